package com.calvevik.one.executor

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text

import com.calvevik.one.executor.ui.theme.AppComposableTheme

/**
 * Preview only. It passes a sample name inside the app theme so the preview shows the text with
 * the app's styles.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    AppComposableTheme {
        InternetConnection("Android")
    }
}

/**
 * Shows the internet connection label from resources, with the given name shown as passed.
 */
@Composable
fun InternetConnection(name: String) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(AppMargin.default),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.internet_connection),
            modifier = Modifier.align(Alignment.TopCenter)
        )
        Text(
            text = name,
            modifier = Modifier.align(Alignment.CenterStart)
        )
    }
}
