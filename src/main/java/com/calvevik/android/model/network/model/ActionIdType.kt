/*
 * Marks an ActionId value as either a string or an int.
 */
package com.calvevik.android.model.network.model

enum class ActionIdType {
    STRING,
    INT
}
