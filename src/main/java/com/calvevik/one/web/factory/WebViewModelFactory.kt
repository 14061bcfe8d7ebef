/*
 * Hands ViewModelProvider a new WebViewModel, cast unchecked to whatever model class was
 * requested, so it fits only WebViewModel requests.
 */
package com.calvevik.one.web.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvevik.one.web.presentation.WebViewModel

/**
 * WebViewModelFactory Class
 * Responsible for instantiating WebViewModel.
 */
class WebViewModelFactory : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return WebViewModel() as T
    }

}
