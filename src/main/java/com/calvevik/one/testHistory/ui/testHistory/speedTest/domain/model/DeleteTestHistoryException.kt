package com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model

/**
 * Thrown when deleting test history fails.
 */
class DeleteTestHistoryException: Exception("Failed to remove test history")
