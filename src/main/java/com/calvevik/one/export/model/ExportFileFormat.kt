/*
 * The export output choices. @Keep stops the shrinker from removing or renaming these constants.
 */
package com.calvevik.one.export.model

import androidx.annotation.Keep

@Keep
enum class ExportFileFormat {
    CSV, JSON, BOTH
}
