/*
 * Declares fetching one unit's details, with optional inclusions, as a single-result Rx stream.
 */
package com.calvevik.android.model.units

import com.calvevik.android.model.units.model.UnitResponse
import io.reactivex.rxjava3.core.Single

interface UnitsRepository {

    fun getUnitDetails(unitId: String, includes: Set<UnitInclusions>?): Single<UnitResponse>

}
