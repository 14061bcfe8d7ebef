package com.calvevik.one

import android.os.Looper
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.application.App
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds, for work that other dispatchers hand back. */
fun idleUntil(timeoutMillis: Long = 5_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The remote-config defaults that Splash installs before any screen reads them. */
fun installRemoteConfigDefaults() {
    val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.firebase_remote_config_defaults)
    idleUntil { defaults.isComplete }
}

/** A 10 Mbps download measured at the given place, stored as the only results (the database outlives a test). */
fun storeDownloads(vararg places: Pair<Double, Double>?): List<ResultEntity> {
    val repository = ResultRepository((RuntimeEnvironment.getApplication() as App).database)
    val download = HttpResult(null, null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
    return runBlocking {
        repository.clearResultsTable()
        places.mapIndexed { index, place ->
            repository.insertResult(
                ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3",
                TestResultsImpl("$index").apply { isCached = false; set(DOWNLOAD, download) }, place?.first, place?.second
            )
        }
    }
}
