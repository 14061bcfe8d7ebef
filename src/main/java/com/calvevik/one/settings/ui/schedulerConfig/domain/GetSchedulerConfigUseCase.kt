/*
 * Reads the stored scheduled configuration and builds the settings screen rows in a fixed order.
 * The rows are a constraints title with three switches, a frequency title with one selector, and a
 * notifications title with one switch. Switch rows carry numeric types, 2, 1, 0 and 3. The view
 * model checks type 3 to find the notification switch. The work is deferred in a Single. Errors
 * are logged and still passed to the subscriber.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.TitleUi
import com.calvevik.one.settings.ui.schedulerConfig.domain.model.SchedulerConfigUi
import io.reactivex.Single
import logging.Logger

class GetSchedulerConfigUseCase(
    private val store: SchedulerConfigurationStore,
    private val context: Context
) {

    operator fun invoke(): Single<SchedulerConfigUi> {
        // fromCallable delays the store read until subscription, so it runs on whatever scheduler
        // the caller chooses.
        return Single.fromCallable {
            store.getConfiguration()
        }
            .map { cachedConfig ->
                buildConfigItems(cachedConfig)
            }
            .doOnError {
                // Only logs; the error still reaches the subscriber's error callback.
                Logger.logThrowable(it)
            }
    }

    private fun buildConfigItems(
        cachedConfig: ScheduledConfiguration
    ): SchedulerConfigUi {
        val items = ArrayList<RecyclerItem>()

        items.add(TitleUi(R.string.constraints))
        // The switches for charging, idle and wifi-only get types 2, 1 and 0.
        items.add(SwitchUi(2, R.string.device_charging_title, cachedConfig.waitForCharge))
        items.add(SwitchUi(1, R.string.device_idle_title, cachedConfig.waitForIdle))
        items.add(SwitchUi(0, R.string.wifi_only, cachedConfig.wifiOnly))

        items.add(TitleUi(R.string.frequency))

        // Only these four frequencies are offered, in ascending order.
        val frequencies = availableFrequencies()
        val testFrequency = R.string.test_frequency
        // Falls back to 24 hours when the stored frequency is unset or not offered
        val currentFrequency = frequencies.find { frequency ->
            frequency.value == cachedConfig.frequency
        } ?: SchedulerFrequency.FREQUENCY_24_HOURS

        // For example, a stored 6-hour value selects FREQUENCY_6_HOURS, and a value outside the
        // list shows 24 hours.
        items.add(SchedulerFrequencySelectionUi(testFrequency, frequencies, currentFrequency))

        items.add(TitleUi(R.string.notifications))

        // If the stored flag is true but permission is denied on Android 13+, the switch shows
        // off. Turning it on then goes through the view model's permission path.
        val showNotification = cachedConfig.showNotification && hasNotificationPermission()

        items.add(SwitchUi(3, R.string.show_notification_in_status_bar, showNotification))

        // The enabled flag is returned beside the rows, not as a row.
        return SchedulerConfigUi(cachedConfig.enabled, items)
    }

    private fun hasNotificationPermission(): Boolean {
        // Below Android 13 there is no runtime notification permission to check, so this returns
        // true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    private fun availableFrequencies(): List<SchedulerFrequency> {
        return listOf(
            SchedulerFrequency.FREQUENCY_1_HOUR,
            SchedulerFrequency.FREQUENCY_6_HOURS,
            SchedulerFrequency.FREQUENCY_12_HOURS,
            SchedulerFrequency.FREQUENCY_24_HOURS
        )
    }
}
