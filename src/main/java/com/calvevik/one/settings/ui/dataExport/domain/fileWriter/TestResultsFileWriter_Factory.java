/*
 * Supplies TestResultsFileWriter instances from a Gson provider and a DataExportFileProvider
 * provider. Each get() resolves both and constructs a new writer. Paired with the factories above,
 * this yields the module's Gson and a new file provider built from the Context.
 */
package com.calvevik.one.settings.ui.dataExport.domain.fileWriter;

import com.google.gson.Gson;
import com.calvevik.one.settings.ui.dataExport.domain.DataExportFileProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestResultsFileWriter_Factory implements Factory<TestResultsFileWriter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DataExportFileProvider> fileProvider;

  public TestResultsFileWriter_Factory(Provider<Gson> gsonProvider,
      Provider<DataExportFileProvider> fileProvider) {
    this.gsonProvider = gsonProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public TestResultsFileWriter get() {
    // Gson is resolved before the file provider because arguments are evaluated left to right.
    return newInstance(gsonProvider.get(), fileProvider.get());
  }

  public static TestResultsFileWriter_Factory create(Provider<Gson> gsonProvider,
      Provider<DataExportFileProvider> fileProvider) {
    return new TestResultsFileWriter_Factory(gsonProvider, fileProvider);
  }

  /**
   * Passes the Gson and the file provider straight to the writer's constructor, in that order.
   */
  public static TestResultsFileWriter newInstance(Gson gson, DataExportFileProvider fileProvider) {
    return new TestResultsFileWriter(gson, fileProvider);
  }
}
