package com.calvevik.android.model.result

/**
 * An upload test on the measurement unit reports the same readings as a download test.
 */
typealias TTUploadResult = TTDownloadResult
