package com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.model

/**
 * Emitted when test history has been deleted.
 */
class TestHistoryDeletedEvent
