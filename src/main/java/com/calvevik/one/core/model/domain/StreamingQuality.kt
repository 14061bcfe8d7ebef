/*
 * Lists streaming quality tiers, each tied to a string resource for its label.
 */
package com.calvevik.one.core.model.domain

import com.calvevik.one.core.R

enum class StreamingQuality(val labelResId: Int) {
    SD(R.string.sd),
    HD(R.string.hd),
    FHD(R.string.fhd),
    QHD(R.string.qhd),
    UHD(R.string.uhd),
}
