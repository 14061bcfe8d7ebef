/*
 * Maps whether an update is forcible to its integer code, 0 or 1.
 */
package com.calvevik.one.updateappmanager.huawei.model

enum class HuaweiUpdate(val value: Int) {
    NOT_FORCIBLE(0),
    FORCIBLE(1),
}
