package com.calvevik.one.core.model.state

/**
 * Enumeration class representing diferent Classes for measurement.
 */
enum class RealSpeedTestClass(private val isTT: Boolean) {
    TT(true),
    MOBILE(false);

    /**
     * Only TT returns true; MOBILE returns false.
     */
    fun isTT(): Boolean = this.isTT
}
