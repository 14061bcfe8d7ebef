package com.calvevik.one.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]

        if (creator == null) {
            // No exact match: fall back to the first registered class the requested one is assignable from
            val entry = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }

            // The first registered class that is a subtype of the requested one wins, so map
            // iteration order decides between several matches; none matching throws.
            creator = entry?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        }

        return creator.get() as T
    }
}
