/*
 * Builds the map screen's data: every stored summary-and-result pair goes into one MapUiItem that
 * holds the total count and markers for the pairs that have coordinates.
 */
package com.calvevik.one.maps.v2.map.domain

import android.content.Context
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.maps.v2.map.domain.mapper.toMapMarkers
import com.calvevik.one.maps.v2.map.domain.model.MapUiItem
import io.reactivex.Single
import logging.Logger

class GetMapMarkerUseCase(
    private val testResultRepository: TestResultRepository,
    private val context: Context,
    private val dateTimeHelper: DateTimeHelper
) {
    operator fun invoke(): Single<MapUiItem> {
        // Counts all pairs, not only the markers: three pairs with one lacking coordinates give
        // resultCount 3 and two markers.
        return testResultRepository.getAllSummariesAndResults()
            .map { summariesAndResults ->
                MapUiItem(
                    resultCount = summariesAndResults.size,
                    mapMarkers = summariesAndResults.toMapMarkers(context, dateTimeHelper)
                )
            }
            .toSingle().doOnError {
                // Only logs the error, which still reaches the subscriber.
                Logger.logThrowable(it)
            }
    }
}
