/*
 * Marks whether a message is a status report or a test.
 */
package com.calvevik.android.model

enum class MessageType {
        STATUS, TEST
}
