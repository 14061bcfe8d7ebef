/*
 * Declares a binding that exposes TestSchedulerWorker_AssistedFactory as a WorkerAssistedFactory
 * for a ListenableWorker subtype.
 */
package com.calvevik.one.scheduler;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface TestSchedulerWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(TestSchedulerWorker_AssistedFactory assistedFactory);
}
