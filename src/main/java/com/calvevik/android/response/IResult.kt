/*
 * Callback contract that reports either a failure throwable or a success result that may be null.
 */
package com.calvevik.android.response

interface IResult<T> {
    fun onError(throwable: Throwable)
    fun onSuccess(result: T?)
}
