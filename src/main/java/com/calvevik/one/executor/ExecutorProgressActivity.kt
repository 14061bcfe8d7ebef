package com.calvevik.one.executor

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.calvevik.one.executor.ui.theme.AppComposableTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExecutorProgressActivity : Hilt_ExecutorProgressActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes such as rotation.
     */
    val model: ExecutorProgressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Until status first emits, the composable receives an empty string.
            val status by model.status.observeAsState(initial = "")
            AppComposableTheme {
                InternetConnection(status = status)
            }
        }
    }
}
