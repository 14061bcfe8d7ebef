/*
 * Stand-in for WorkManager's RxWorker (work-rxjava2 is served here only at 2.11.2, which does not fit
 * work 2.7.1; see the README). When the work starts it subscribes to createWork() on the worker's
 * background executor and completes the worker's future with the Single's result or error.
 */
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
  private Disposable disposable;

  public RxWorker(Context appContext, WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  public abstract Single<ListenableWorker.Result> createWork();

  @Override
  public ListenableFuture<ListenableWorker.Result> startWork() {
    final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
    disposable = createWork()
        .subscribeOn(Schedulers.from(getBackgroundExecutor()))
        .subscribe(future::set, future::setException);
    return future;
  }

  @Override
  public void onStopped() {
    if (disposable != null) {
      disposable.dispose();
    }
  }
}
