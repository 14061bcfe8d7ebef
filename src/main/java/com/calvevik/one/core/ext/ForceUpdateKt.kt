/*
 * The receiver must really be a MutableLiveData for the cast to succeed, and setting value must
 * happen on the main thread.
 */
package com.calvevik.one.core.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> LiveData<T>.forceUpdate(value: T) {
    (this as MutableLiveData).value = value
}
