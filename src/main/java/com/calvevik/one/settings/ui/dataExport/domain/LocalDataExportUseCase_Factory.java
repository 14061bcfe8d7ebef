/*
 * Supplies LocalDataExportUseCase instances wired with a result repository, a date-time helper, a
 * FileWriter and a FileManager. The four providers are kept from construction. Each get() resolves
 * all of them and passes the results through newInstance, so the use case always receives fresh
 * lookups of its collaborators.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import com.calvevik.one.core.data.dataExport.manager.FileManager;
import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;
import com.calvevik.one.settings.ui.dataExport.domain.fileWriter.FileWriter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalDataExportUseCase_Factory implements Factory<LocalDataExportUseCase> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<FileWriter> fileWriterProvider;

  private final Provider<FileManager> fileManagerProvider;

  public LocalDataExportUseCase_Factory(Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<FileWriter> fileWriterProvider,
      Provider<FileManager> fileManagerProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.fileWriterProvider = fileWriterProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public LocalDataExportUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, date helper, file writer, file manager. A provider that fails stops the later
    // ones from being queried.
    return newInstance(resultRepositoryProvider.get(), dateTimeHelperProvider.get(), fileWriterProvider.get(), fileManagerProvider.get());
  }

  public static LocalDataExportUseCase_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<FileWriter> fileWriterProvider,
      Provider<FileManager> fileManagerProvider) {
    return new LocalDataExportUseCase_Factory(resultRepositoryProvider, dateTimeHelperProvider, fileWriterProvider, fileManagerProvider);
  }

  /**
   * Argument order must match the LocalDataExportUseCase constructor exactly, since the parameters
   * have distinct types but the constructor is called positionally.
   */
  public static LocalDataExportUseCase newInstance(TestResultRepository resultRepository,
      DateTimeHelper dateTimeHelper, FileWriter fileWriter, FileManager fileManager) {
    return new LocalDataExportUseCase(resultRepository, dateTimeHelper, fileWriter, fileManager);
  }
}
