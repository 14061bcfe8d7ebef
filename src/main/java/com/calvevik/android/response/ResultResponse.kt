/*
 * IResult implementation whose error and success handlers both ignore what they receive.
 */
package com.calvevik.android.response

class ResultResponse<T> : IResult<T> {
    override fun onError(throwable: Throwable) {
    }

    override fun onSuccess(result: T?) {
    }
}
