/*
 * Exception with a fixed message, for when the onboarding gates cannot be installed.
 */
package com.calvevik.one.presentation.main2.activity.domain.model.exception

class OnboardingGateInstallationException : Exception("Failed to install onboarding gates")
