/*
 * Supplies a DataCapConfigurationStore and creates a new one from the given context on every call.
 */
package com.calvevik.one.core.model.state.dataCapConfig

import android.content.Context

object DataCapConfigurationStoreModule {

	fun provideDataCapConfigurationStore(context: Context): DataCapConfigurationStore =
		DataCapConfigurationStore(context)
}
