/*
 * Supplies the ViewModelProvider with an ExportViewModel built from the repository and the two
 * interactors held by the factory.
 */
package com.calvevik.one.export.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.export.model.interactor.DownloadFileInteractor
import com.calvevik.one.export.model.interactor.FileExportInteractor
import com.calvevik.one.export.presentation.ExportViewModel

internal class ExportViewModelFactory(
    private val repository: ResultRepository,
    private val exportInteractor: FileExportInteractor,
    private val downloadFileInteractor: DownloadFileInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and an ExportViewModel is always returned. Because of the unchecked
     * cast, a request for any other type fails only later, where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ExportViewModel(repository, exportInteractor, downloadFileInteractor) as T
    }
}
