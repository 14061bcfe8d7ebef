package com.calvevik.one.export.model.state

/**
 * Where an export archive goes: saved to Downloads or shared by email.
 */
enum class ExportType {
    FILE, EMAIL, UNKNOWN
}
