/*
 * Keeps the data cap settings and usage counters in one private preferences file and rebuilds them
 * as a DataCapConfiguration. getConfiguration fills each missing value with a default, and the
 * default reset day is chosen through remote config. putConfiguration passes the cap and the reset
 * day through fromValue before saving. Both methods turn a day of the month into the next reset at
 * local midnight, and both lock on the same instance.
 */
package com.calvevik.one.core.model.state.dataCapConfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.util.SharedPreferencesHelper
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import kotlin.random.Random
import org.joda.time.DateTime

class DataCapConfigurationStore(context: Context) {

	private val sharedPreferences = context.getSharedPreferences(DATA_CAP_CONFIGURATION_STORE, Context.MODE_PRIVATE)

	companion object {
		private const val DATA_CAP_CONFIGURATION_STORE = "data::cap::configuration::preferences"

		private const val KEY_DATA_CAP_VALUE = "data::cap::value"
		private const val KEY_DATA_CAP_RESET_DAY = "data::cap::reset::day"
		private const val KEY_DATA_CAP_ENABLED = "data::cap::enabled"
		private const val KEY_IS_FIRST_RUN = "data::cap::first::run"
		private const val KEY_DATA_CAP_RESET_EPOCH = "data::cap::reset::epoch"
		private const val KEY_DATA_CAP_MONTHLY_USAGE = "data::cap::monthly::usage"
		private const val KEY_DATA_CAP_TOTAL_USAGE = "data::cap::total::usage"

		// Exclusive upper bound for Random.nextInt, so random reset days span 1 to 28 and exist in
		// every month.
		private const val UNTIL_29_EXCLUDED = 29
	}

	@Synchronized
	fun getConfiguration(): DataCapConfiguration {

		val configuration = FirebaseRemoteConfig.getInstance()
		val defaultResetDate: Int =
			if (configuration.getBoolean("use_random_data_reset_day")) {
				Random.nextInt(1, UNTIL_29_EXCLUDED)
			} else {
				1
			}

		// Falls back to the default reset day if the user has not set the Data Cap.
		val dataCapResetDay = SharedPreferencesHelper.getInt(sharedPreferences, KEY_DATA_CAP_RESET_DAY, defaultResetDate)
		val now = DateTime.now()

		val resetDay = try {
			DateTime(now.yearOfEra, now.monthOfYear, dataCapResetDay, 0, 0)
		} catch (e: Exception) {
			// will only occur if we try to set a day greater than the number of days that month.
			DateTime(now.yearOfEra, now.monthOfYear, now.dayOfMonth().maximumValue, 0, 0)
		}

		// Picks the next reset. If today is the 15th and the reset day is 10, midnight on the 10th
		// has already passed, so the epoch moves to the 10th of next month. A reset day of 20
		// stays in this month.
		val dateTimeEpoch =
			if (resetDay.isBefore(now)) resetDay.plusMonths(1).millis else resetDay.millis

		return DataCapConfiguration(
			isFirstRun = SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_IS_FIRST_RUN, true),
			dataCapEnabled = SharedPreferencesHelper.getBoolean(sharedPreferences, KEY_DATA_CAP_ENABLED, true),
			dataCapValue = SharedPreferencesHelper.getLong(
				sharedPreferences,
				KEY_DATA_CAP_VALUE,
				DataCap.CAP_1GB.capValue
			),
			dataCapResetDay = dataCapResetDay,
			dataCapResetEpoch = SharedPreferencesHelper.getLong(sharedPreferences, KEY_DATA_CAP_RESET_EPOCH, dateTimeEpoch),
			dataCapMonthlyUsage = SharedPreferencesHelper.getLong(sharedPreferences, KEY_DATA_CAP_MONTHLY_USAGE, 0L),
			dataCapTotalUsage = SharedPreferencesHelper.getLong(sharedPreferences, KEY_DATA_CAP_TOTAL_USAGE, 0L)
		)
	}

	@Synchronized
	fun putConfiguration(input: DataCapConfiguration) {

		val dataCapEnabled = input.dataCapEnabled
		val dataCapValue = input.dataCapValue
		val dataCapResetDay = input.dataCapResetDay
		val isFirstRun = input.isFirstRun
		val dataCapMonthlyUsage = input.dataCapMonthlyUsage
		val dataCapTotalUsage = input.dataCapTotalUsage

		val now = DateTime.now()
		val resetDay = try {
			DateTime(
				now.yearOfEra,
				now.monthOfYear,
				ResetDay.fromValue(dataCapResetDay).day, 0, 0
			)
		} catch (e: Exception) {
			// Falls back to the last day of the current month, the same way getConfiguration
			// handles a day too large for the month.
			DateTime(now.yearOfEra, now.monthOfYear, now.dayOfMonth().maximumValue, 0, 0)
		}

		val dateTimeEpoch =
			if (resetDay.isBefore(now)) resetDay.plusMonths(1).millis else resetDay.millis

		SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_DATA_CAP_ENABLED, dataCapEnabled)
		SharedPreferencesHelper.putBoolean(sharedPreferences, KEY_IS_FIRST_RUN, isFirstRun)
		// The cap and reset day are saved as fromValue returns them, not as given, and the epoch
		// is taken from the current date rather than from the input.
		SharedPreferencesHelper.putLong(sharedPreferences, KEY_DATA_CAP_VALUE, DataCap.fromValue(dataCapValue).capValue)
		SharedPreferencesHelper.putInt(sharedPreferences, KEY_DATA_CAP_RESET_DAY, ResetDay.fromValue(dataCapResetDay).day)
		SharedPreferencesHelper.putLong(sharedPreferences, KEY_DATA_CAP_RESET_EPOCH, dateTimeEpoch)
		SharedPreferencesHelper.putLong(sharedPreferences, KEY_DATA_CAP_MONTHLY_USAGE, dataCapMonthlyUsage)
		SharedPreferencesHelper.putLong(sharedPreferences, KEY_DATA_CAP_TOTAL_USAGE, dataCapTotalUsage)
	}
}
