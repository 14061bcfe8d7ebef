/*
 * Shows a Compose screen with a fixed internet connection label and a status string taken from the
 * activity's ViewModel. Hilt supplies ExecutorProgressViewModel through the viewModels delegate.
 * Its status LiveData is observed as Compose state, so InternetConnection is redrawn inside
 * AppComposableTheme whenever the value changes. A preview renders the same composable with a
 * sample string.
 */
package com.calvevik.one.executor

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.calvevik.one.executor.ui.theme.AppComposableTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text

@AndroidEntryPoint
class ExecutorProgressActivity : Hilt_ExecutorProgressActivity() {

    /**
     * The viewModels delegate creates the model lazily on first access and keeps it across
     * configuration changes.
     */
    val model: ExecutorProgressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // LiveData may not have a value yet, so the empty initial value shows a blank status
            // until the first one arrives.
            val status by model.status.observeAsState(initial = "")
            AppComposableTheme {
                InternetConnection(status = status)
            }
        }
    }
}

/**
 * Design-time preview only, with a fixed sample status in place of the LiveData value.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    AppComposableTheme {
        InternetConnection("Android")
    }
}

/**
 * Shows the internet connection label from resources, with the given status shown as passed.
 */
@Composable
fun InternetConnection(status: String) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(AppMargin.default),
        contentAlignment = Alignment.Center
    ) {
        // Each child's align overrides the Box's Center default. This puts the label at top centre
        // and the status at centre start.
        Text(
            text = stringResource(R.string.internet_connection),
            modifier = Modifier.align(Alignment.TopCenter)
        )
        Text(
            text = status,
            modifier = Modifier.align(Alignment.CenterStart)
        )
    }
}
