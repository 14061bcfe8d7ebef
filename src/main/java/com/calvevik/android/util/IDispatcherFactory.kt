/*
 * Supplies coroutine dispatchers through a factory interface, with a shared companion instance
 * that backs each dispatcher with a scheduled thread pool.
 */
package com.calvevik.android.util

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

interface IDispatcherFactory {

    fun newDispatcher(threadsCount: Int): CoroutineDispatcher

    companion object {
        val instance: IDispatcherFactory = object : IDispatcherFactory {
            // Each call builds a separate pool with threadsCount threads, so no two dispatchers
            // share threads.
            override fun newDispatcher(threadsCount: Int): CoroutineDispatcher =
                Executors.newScheduledThreadPool(threadsCount)
                    .asCoroutineDispatcher()
        }
    }

}
