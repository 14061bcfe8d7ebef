package com.calvevik.one.core.navigation.model

/**
 * Three module constants; sharing its name with dagger's annotation forces one to be qualified.
 */
enum class Module {
    SPEED_TEST,
    PRIVACY_POLICY,
    CHALLENGE
}
