/*
 * Declares the bridge for a native HTTP speed test. The two execute methods start a download or
 * upload run with host, timing and payload settings plus a listener. The progress, complete and
 * log methods take log text or HttpTestResultCppStruct values, and terminateTest stops a run.
 */
package com.calvevik.android.model.interactor

import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.jni.HttpTestResultCppStruct

interface IHttpNativeInteractor {

    fun logFromCppSide(msgFromCpp: String)

    fun downloadTestProgress(httpTestResultCppStruct: HttpTestResultCppStruct)

    fun downloadTestComplete(httpTestResultCppStruct: HttpTestResultCppStruct)
    fun uploadTestProgress(httpTestResultCppStruct: HttpTestResultCppStruct)

    fun uploadTestComplete(httpTestResultCppStruct: HttpTestResultCppStruct)

    fun terminateTest()

    /**
     * numConcurrentConnections defaults to 3 when it is omitted, and every other setting must be
     * passed explicitly.
     */
    fun executeDownloadSpeedTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int = 3,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        listener: InteractorLifecycleListener<HttpResult>
    )

    fun executeUploadSpeedTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int = 3,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        listener: InteractorLifecycleListener<HttpResult>
    )

}
