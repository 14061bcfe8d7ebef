package com.calvevik.one.updateappmanager.huawei

/**
 * The AppGallery update check failed with this message.
 */
class UpdateFailedException(errorMessage: String) : Exception(errorMessage)
