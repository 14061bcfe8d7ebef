/*
 * Declares the Hilt WorkerAssistedFactory for TestSchedulerWorker, through which WorkManager
 * supplies the runtime Context and WorkerParameters while the worker's other dependencies come
 * from injection.
 */
package com.calvevik.one.scheduler;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates instances of {@link TestSchedulerWorker}
 */
public interface TestSchedulerWorker_AssistedFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context appContext, WorkerParameters params);
}
