/*
 * Chooses chart pages from the remote schedule. types keeps the ResultType entries whose tests are
 * enabled, in declaration order. fragments pairs each type with one fragment created at
 * construction: a pie chart for STREAMING and a bar chart for every other type. Titles and icons
 * are read from types at the same index. onPeriodChanged passes a new period to every page.
 */
package com.calvevik.one.charting.presentation.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.charting.presentation.fragment.BarChartFragment
import com.calvevik.one.charting.presentation.fragment.BaseChartFragment
import com.calvevik.one.charting.presentation.fragment.PieChartFragment
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerConfiguration
import com.calvevik.one.core.scheduler.download
import com.calvevik.one.core.scheduler.latency
import com.calvevik.one.core.scheduler.upload
import com.calvevik.one.core.scheduler.webGet
import com.calvevik.one.core.scheduler.youTube

/**
 * One page per result type of the tests that the remote schedule enables: bar charts, and a pie
 * chart of the streaming qualities.
 */
class ChartPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    remoteScheduleConfiguration: RemoteScheduleConfiguration?
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * With no configuration or no scheduler configuration, all seven types are kept. LATENCY,
     * JITTER and PACKET_LOSS all follow the latency test. For example, if only download and
     * latency are enabled, there are four pages: DOWNLOAD, LATENCY, JITTER and PACKET_LOSS.
     */
    private val types: List<ResultType> = (remoteScheduleConfiguration?.schedulerConfiguration()).let { schedule ->
        ResultType.entries.filter {
            schedule == null || when (it) {
                ResultType.DOWNLOAD -> schedule.download().enabled
                ResultType.UPLOAD -> schedule.upload().enabled
                ResultType.LATENCY, ResultType.JITTER, ResultType.PACKET_LOSS -> schedule.latency().enabled
                ResultType.BROWSING -> schedule.webGet().enabled
                ResultType.STREAMING -> schedule.youTube().enabled
            }
        }
    }

    /**
     * The fragments are built once and in step with types, so position n in getItem, getPageTitle
     * and getIcon always refers to the same type.
     */
    private val fragments: List<BaseChartFragment> = types.map {
        if (it == ResultType.STREAMING) PieChartFragment.create(it) else BarChartFragment.create(it)
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = context.getString(types[position].titleResId)

    fun getIcon(position: Int): Drawable? = ContextCompat.getDrawable(context, types[position].iconResId)

    fun onPeriodChanged(period: Period) {
        // The period is set on every fragment, including pages not shown, so every page has it by
        // the time it is displayed.
        fragments.forEach { it.period = period }
    }
}
