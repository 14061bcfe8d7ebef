package com.calvevik.one

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import com.calvevik.one.application.App
import com.calvevik.one.core.data.db.AppDatabase
import com.calvevik.one.core.data.db.DatabaseModule
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment
import com.calvevik.one.settings.ui.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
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

/** The remote-config defaults that Splash installs before any screen reads them, with the given values in place of theirs. */
fun installRemoteConfigDefaults(values: Map<String, String> = emptyMap()) {
    val xml = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.firebase_remote_config_defaults)
    val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(xml + values)
    idleUntil { defaults.isComplete }
}

/** The V2 test schedule shortened, so that a whole run fits a test: 2 s transfers, 20 latency packets, 2 s of streaming. */
fun installShortTestSchedule() {
    val schedule = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.firebase_remote_config_defaults)
        .getValue("test_schedule").replace("\"duration\": 10000", "\"duration\": 2000")
        .replace("\"packet_count\": 200", "\"packet_count\": 20").replace("\"max_time\": 10000", "\"max_time\": 2000")
    installRemoteConfigDefaults(mapOf("test_schedule" to schedule))
}

/** The screen that MainActivity2 shows in its fragment container. */
fun FragmentActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

/** The texts that a view and its children show. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    this is TextView -> listOf(text.toString())
    else -> emptyList()
}

/**
 * MainActivity2 as the launcher opens it, past the onboarding gates (each kept as offered), on its first screen, once
 * the V1 results it migrates as it starts have moved.
 */
fun openMainActivity2(controller: ActivityController<MainActivity2> = Robolectric.buildActivity(MainActivity2::class.java).setup()): MainActivity2 {
    val activity = controller.get()
    val v1Results = ResultRepository((activity.application as App).database)
    idleUntil { runBlocking { v1Results.loadAllResults() }.isNullOrEmpty() }
    while (true) {
        idleUntil { activity.screen()?.view != null }
        val gate = activity.screen()!!
        when (gate) {
            is DataLimitOptionsFragment -> gate.requireView().findViewById<View>(R.id.btnKeepLimit).performClick()
            is DataSharingFragment -> gate.requireView().findViewById<View>(R.id.btnSkip).performClick()
            is SchedulerOptionsFragment -> gate.requireView().findViewById<View>(R.id.btnAccept).performClick()
            else -> return activity
        }
        idleUntil { activity.screen() !== gate }
    }
}

/** Taps the bottom navigation's item at the given position and waits for its screen. */
fun MainActivity2.tab(position: Int): Fragment {
    val navigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)
    val before = screen()
    // Its screen is already the root shown.
    if (navigation.selectedItemId == navigation.menu.getItem(position).itemId && before?.view != null) return before
    navigation.selectedItemId = navigation.menu.getItem(position).itemId
    idleUntil { screen() !== before && screen()?.view != null }
    return screen()!!
}

/** Opens the row of that title on the Settings tab and gives the screen it opens. */
fun MainActivity2.openSetting(title: String): Fragment {
    tab(4)
    // Back from a settings page pops to the list once the main looper runs.
    idleUntil { screen() is SettingsFragment && screen()?.view != null }
    val settings = screen()
    val rows = settings!!.requireView().findViewById<RecyclerView>(R.id.recyclerSettings)
    fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { title in it.shownTexts() }
    idleUntil { rows.childCount > 0 }
    // Rows below the fold are laid out once scrolled to.
    var position = 0
    while (row() == null && position < rows.adapter!!.itemCount) rows.scrollToPosition(position++).also { idleUntil(200) { row() != null } }
    row()!!.performClick()
    idleUntil { screen() !== settings && screen()?.view != null }
    return screen()!!
}

/**
 * Makes a worker of the class through the app's WorkManager configuration and starts it as WorkManager's worker
 * wrapper does (on the main thread, whose looper then carries its results back), until it ends.
 */
fun runWorker(className: String): ListenableWorker.Result {
    val app = RuntimeEnvironment.getApplication() as App
    val factory = app.workManagerConfiguration.workerFactory
    val executor = Executors.newSingleThreadExecutor()
    val worker = factory.createWorkerWithDefaultFallback(app, className, WorkerParameters(UUID.randomUUID(), Data.EMPTY,
        emptyList(), WorkerParameters.RuntimeExtras(), 0, executor, WorkManagerTaskExecutor(executor), factory,
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }))!!
    val outcome = worker.startWork()
    idleUntil(60_000) { outcome.isDone }
    return outcome.get()
}

/** The app's V2 database, as the component opens it. */
fun appDatabase(): AppDatabase = DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication())

/**
 * A 10 Mbps download measured at the given place, stored as the only results (the database outlives a test); submitted
 * first, as the V1 agent submits it, to the stand-in (which must be running) where asked; without a run uuid where asked.
 */
fun storeDownloads(vararg places: Pair<Double, Double>?, submitted: Boolean = false, withUuid: Boolean = true): List<ResultEntity> {
    val app = RuntimeEnvironment.getApplication() as App
    val repository = ResultRepository(app.database)
    val download = HttpResult(null, null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
    if (submitted) idleUntil(10_000) { app.sdk.store.installationComplete() }
    return runBlocking {
        repository.clearResultsTable()
        places.mapIndexed { index, place ->
            val results = TestResultsImpl("$index").apply { uuid = "RUN-$index".takeIf { withUuid }; isCached = false; set(DOWNLOAD, download) }
            if (submitted) app.sdk.cacheManager.submit(results, null, null, null, null, false, null, SKSchemaVersion.V1, null)
            repository.insertResult(ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3", results, place?.first, place?.second)
        }
    }
}

/** What a runner's listener got: the progress steps and values, the streaming events, the result and whether it ended in onError. */
class Outcome(val steps: List<Double>, val values: List<Double>, val events: List<YouTubeStatusEventCode>, val result: IResult?, val failed: Boolean)

/** Runs the factory's runner, as the SDK's agent does, until its listener hears the end. */
fun runToEnd(factory: IRunnerFactory<TestType, ITestProperties, IResult>, timeoutMillis: Long = 20_000): Outcome {
    val steps = mutableListOf<Double>()
    val values = mutableListOf<Double>()
    val events = mutableListOf<YouTubeStatusEventCode>()
    var result: IResult? = null
    var done = false
    var failed = false
    val listener = object : IRunner.Listener<IResult> {
        override fun onInitialised(type: TestType) = Unit
        override fun onStarted(type: TestType) = Unit
        override fun onProgress(type: TestType, value: Double, progress: Double, duration: Double) { steps += progress; values += value }
        override fun onProgress(event: YouTubeStatusEvent) { events += event.code }
        override fun onComplete(type: TestType, result: IResult?) = done(result, false)
        override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) = done(result, true)
        override fun onCancelled(type: TestType) = Unit
        fun done(value: IResult?, error: Boolean) { result = value; failed = error; done = true }
    }
    factory.create(TestDescriptor(listener, type = factory.testType, interTestDelay = 0)).execute()
    idleUntil(timeoutMillis) { done }
    assertTrue("the runner ended", done)
    return Outcome(steps, values, events, result, failed)
}
