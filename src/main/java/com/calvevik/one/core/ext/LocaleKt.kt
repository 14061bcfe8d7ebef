/*
 * Only the language code is checked, so any Chinese region or script counts.
 */
package com.calvevik.one.core.ext

import java.util.Locale

val Locale.isSystemLanguageChinese: Boolean
    get() = language == "zh"
