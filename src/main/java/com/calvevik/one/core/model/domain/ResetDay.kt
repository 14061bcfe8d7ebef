/*
 * Maps a reset day from 1 to 28 to a constant.
 */
package com.calvevik.one.core.model.domain

enum class ResetDay(val day: Int) {
    RESET_1(1),
    RESET_2(2),
    RESET_3(3),
    RESET_4(4),
    RESET_5(5),
    RESET_6(6),
    RESET_7(7),
    RESET_8(8),
    RESET_9(9),
    RESET_10(10),
    RESET_11(11),
    RESET_12(12),
    RESET_13(13),
    RESET_14(14),
    RESET_15(15),
    RESET_16(16),
    RESET_17(17),
    RESET_18(18),
    RESET_19(19),
    RESET_20(20),
    RESET_21(21),
    RESET_22(22),
    RESET_23(23),
    RESET_24(24),
    RESET_25(25),
    RESET_26(26),
    RESET_27(27),
    RESET_28(28),
    ;

    companion object {
        /**
         * Scans entries in order for a matching day; any value outside 1 to 28, such as 0 or 31,
         * falls back to RESET_1.
         */
        fun fromValue(value: Int): ResetDay {
            entries.forEach {
                if (value == it.day) {
                    return it
                }
            }
            return RESET_1
        }
    }
}
