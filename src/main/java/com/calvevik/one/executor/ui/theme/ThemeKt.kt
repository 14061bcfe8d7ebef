/*
 * Wraps composable content in a MaterialTheme with this package's Typography and Shapes. The color
 * palette is chosen by darkTheme, which defaults to the system dark-mode setting. Both palettes
 * take primary, primaryVariant and secondary from the same core color resource. They therefore
 * differ only in the Material light or dark defaults for all other colors.
 */
package com.calvevik.one.executor.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.calvevik.one.core.R

@Composable
fun AppComposableTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        darkColorPalette()
    } else {
        lightColorPalette()
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

/**
 * This is marked Composable because colorResource resolves the color through the current
 * composition's context.
 */
@Composable
fun darkColorPalette(): Colors = darkColors(
    primary = colorResource(id = R.color.company),
    primaryVariant = colorResource(id = R.color.company),
    secondary = colorResource(id = R.color.company)
)

@Composable
fun lightColorPalette(): Colors = lightColors(
    primary = colorResource(id = R.color.company),
    primaryVariant = colorResource(id = R.color.company),
    secondary = colorResource(id = R.color.company)
)
