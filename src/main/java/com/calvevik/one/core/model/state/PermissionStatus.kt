package com.calvevik.one.core.model.state

/**
 * Enumeration class representing diferent statuses for permissions.
 */
enum class PermissionStatus {
    CAN_ASK_PERMISSION,
    SHOULD_ASK_PERMISSION,
    SHOULD_ASK_BACKGROUND_PERMISSION,
    /**
     * The name has a double underscore; lookups by name must match it exactly.
     */
    DO_NOT__ASK_PERMISSION,
    PERMISSION_GRANTED,
    PERMISSION_DENIED
}
