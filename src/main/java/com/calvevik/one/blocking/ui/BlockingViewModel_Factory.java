/*
 * Dagger factory for BlockingViewModel, holding one Provider for each of its four dependencies:
 * the delegator, a schedulers provider and two use cases. get pulls a value from each provider and
 * passes them to the static newInstance, which calls the constructor. create is the static entry
 * point that wraps four providers in a factory.
 */
package com.calvevik.one.blocking.ui;

import com.calvevik.one.blocking.ui.domain.DisableSchedulerUseCase;
import com.calvevik.one.blocking.ui.domain.GetBlockingDetailsUseCase;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockingViewModel_Factory implements Factory<BlockingViewModel> {
  private final Provider<BlockingDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetBlockingDetailsUseCase> getBlockingDetailsUseCaseProvider;

  private final Provider<DisableSchedulerUseCase> disableSchedulerUseCaseProvider;

  public BlockingViewModel_Factory(Provider<BlockingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetBlockingDetailsUseCase> getBlockingDetailsUseCaseProvider,
      Provider<DisableSchedulerUseCase> disableSchedulerUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getBlockingDetailsUseCaseProvider = getBlockingDetailsUseCaseProvider;
    this.disableSchedulerUseCaseProvider = disableSchedulerUseCaseProvider;
  }

  @Override
  public BlockingViewModel get() {
    // Providers are read in constructor order on every call, so each get builds a new view model.
    // Dependencies are shared only if their providers return the same object.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getBlockingDetailsUseCaseProvider.get(), disableSchedulerUseCaseProvider.get());
  }

  public static BlockingViewModel_Factory create(Provider<BlockingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetBlockingDetailsUseCase> getBlockingDetailsUseCaseProvider,
      Provider<DisableSchedulerUseCase> disableSchedulerUseCaseProvider) {
    return new BlockingViewModel_Factory(delegatorProvider, schedulersProvider, getBlockingDetailsUseCaseProvider, disableSchedulerUseCaseProvider);
  }

  /**
   * Argument order must match the BlockingViewModel constructor. SchedulersProvider here is the
   * dependency type, not a javax.inject Provider.
   */
  public static BlockingViewModel newInstance(BlockingDelegator delegator,
      SchedulersProvider schedulersProvider,
      GetBlockingDetailsUseCase getBlockingDetailsUseCase,
      DisableSchedulerUseCase disableSchedulerUseCase) {
    return new BlockingViewModel(delegator, schedulersProvider, getBlockingDetailsUseCase, disableSchedulerUseCase);
  }
}
