/*
 * Two-valued choice between LOCAL and NETWORK, with no behavior attached.
 */
package com.calvevik.one.settings.ui.dataExport.domain.model

enum class ExportType {
    LOCAL,
    NETWORK
}
