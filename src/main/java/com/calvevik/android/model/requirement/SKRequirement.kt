package com.calvevik.android.model.requirement

import java.io.Serializable

/**
 * A condition that a submission category sets on a test run; the agent checks each one before a
 * V2 run and files the submission as OTHER when one fails.
 */
interface SKRequirement : Serializable
