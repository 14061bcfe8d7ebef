/*
 * A RecyclerView that can observe a lifecycle; once added as an observer to a lifecycle, its
 * destroy event clears the adapter.
 */
package com.calvevik.one.core.uiComponents

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

class LifecycleAwareRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Setting null detaches the adapter, so this view stops referencing it.
        adapter = null
    }
}
