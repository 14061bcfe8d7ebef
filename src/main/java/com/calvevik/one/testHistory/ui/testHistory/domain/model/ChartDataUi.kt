/*
 * Pairs a chart label with the bar entry plotted for it.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

import com.github.mikephil.charting.data.BarEntry

data class ChartDataUi(
        val title: String,
        val barEntry: BarEntry,
)
