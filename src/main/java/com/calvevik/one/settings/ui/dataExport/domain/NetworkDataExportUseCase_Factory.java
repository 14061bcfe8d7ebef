/*
 * Supplies NetworkDataExportUseCase instances from five providers: the result repository, the data
 * export repository, a Boolean anonymise flag, a local store and a date-time helper. Each get()
 * resolves every provider in declaration order and builds a new use case. The flag travels as a
 * boxed Boolean until newInstance unboxes it.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import com.calvevik.android.model.state.ILocalStore;
import com.calvevik.one.core.data.dataExport.DataExportRepository;
import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkDataExportUseCase_Factory implements Factory<NetworkDataExportUseCase> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<DataExportRepository> dataExportRepositoryProvider;

  /**
   * Kept as Provider<Boolean> rather than a primitive because providers only carry objects. The
   * value is unboxed on each get().
   */
  private final Provider<Boolean> anonymiseProvider;

  private final Provider<ILocalStore> localStoreProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public NetworkDataExportUseCase_Factory(Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DataExportRepository> dataExportRepositoryProvider,
      Provider<Boolean> anonymiseProvider, Provider<ILocalStore> localStoreProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.dataExportRepositoryProvider = dataExportRepositoryProvider;
    this.anonymiseProvider = anonymiseProvider;
    this.localStoreProvider = localStoreProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public NetworkDataExportUseCase get() {
    // The third argument unboxes anonymiseProvider.get(). A null flag raises NullPointerException
    // before the two later providers are queried.
    return newInstance(resultRepositoryProvider.get(), dataExportRepositoryProvider.get(), anonymiseProvider.get(), localStoreProvider.get(), dateTimeHelperProvider.get());
  }

  public static NetworkDataExportUseCase_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DataExportRepository> dataExportRepositoryProvider,
      Provider<Boolean> anonymiseProvider, Provider<ILocalStore> localStoreProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new NetworkDataExportUseCase_Factory(resultRepositoryProvider, dataExportRepositoryProvider, anonymiseProvider, localStoreProvider, dateTimeHelperProvider);
  }

  /**
   * Parameter order here must line up with the NetworkDataExportUseCase constructor, which
   * receives the arguments positionally.
   */
  public static NetworkDataExportUseCase newInstance(TestResultRepository resultRepository,
      DataExportRepository dataExportRepository, boolean anonymise, ILocalStore localStore,
      DateTimeHelper dateTimeHelper) {
    return new NetworkDataExportUseCase(resultRepository, dataExportRepository, anonymise, localStore, dateTimeHelper);
  }
}
