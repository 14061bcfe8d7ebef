package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.TelephonyManager
import com.calvevik.android.model.state.ICellInfoUpdateRequest
import java.util.concurrent.Executors

/**
 * Only the constructor acts. Each instance makes one request, and its answer goes to the shared
 * CellInfoUpdateListener.
 */
@SuppressLint("MissingPermission")
class CellInfoUpdateRequest(
    telephonyManager: TelephonyManager,
) : ICellInfoUpdateRequest {

    init {
        // requestCellInfoUpdate is only available from Android Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A single-thread executor is shared by all requests, and the callback runs on it.
            telephonyManager.requestCellInfoUpdate(
                callbackExecutor,
                CellInfoUpdateListener
            )
        }
    }

    private companion object {
        private val callbackExecutor = Executors.newSingleThreadExecutor()
    }
}
