/*
 * Exception with a fixed message; it takes no arguments and holds no cause.
 */
package com.calvevik.android.exception

public class SKRequirementsFailedException : Exception("Field validation failed for required fields in submission category")
