/*
 * Fixed catalogue of the app's screens, each paired with a human-readable tag. Entries are grouped
 * by feature area, and every tag string in the list differs from the others, so a tag identifies
 * exactly one screen.
 */
package com.calvevik.one.core.util.analytics.model

/**
 * The tag is the readable label for the entry, kept separate from the constant name so the
 * constant can change without changing the label.
 */
enum class AnalyticsScreenName(val tag: String) {
    //Data Usage / Data Sharing Screens
    DATA_LIMIT("Data Usage Onboarding"),
    DATA_LIMIT_INPUT("Data Usage Input"),

    //Data Sharing Screens
    DATA_SHARING_ONBOARDING("User Details - Onboarding"),
    /**
     * These data-sharing entries carry a "User Details" prefix in their tags, not "Data Sharing"
     * as their constant names suggest.
     */
    DATA_SHARING_SPEED_TEST("User Details - Speed Test"),
    DATA_SHARING_CHALLENGE("User Details - Challenge"),
    DATA_SHARING_SETTINGS("User Details - Settings"),

    //Scheduler screens
    SCHEDULER("Scheduler Onboarding"),
    SCHEDULER_INPUT("Scheduler Input"),

    //Home Screen
    HOME("Home"),

    //Speed Test Screens
    SPEED_TEST_INFO("Speed Test Intro"),

    //Challenge Screens
    CHALLENGE_TEST_INFO("Challenge Test Intro"),
    /**
     * The two test-condition steps are separate entries, so each step has its own distinct tag.
     */
    TEST_CONDITIONS_1("Challenge Test Conditions 1"),
    TEST_CONDITIONS_2("Challenge Test Conditions 2"),
    CHALLENGE_COMPLETE("Challenge Complete"),

    //Test Screen
    TEST("Main Test"),

    //History Screens
    TEST_HISTORY_SPEED_TEST("Speed Test History"),
    TEST_HISTORY_CHALLENGE("Challenge History"),

    //Test Result Screens
    TEST_RESULT_CHALLENGE("Challenge Result"),
    TEST_RESULT_SPEED_TEST("Speed Test Result"),


    //Settings Screen
    SETTINGS("Settings"),
    TEST_DEFINITIONS("Test Definitions"),
    DATA_EXPORT("Data Export"),
    /**
     * The three web-view screens share a "Webview (...)" tag format that names the page inside the
     * parentheses.
     */
    PRIVACY_POLICY("Webview (Privacy Policy)"),
    ABOUT("Webview (About)"),
    CONTACT_US("Webview (Contact us)"),
    CONTACT_OPTIONS("Contact Us Options"),
    VERSION_INFORMATION("Version Information"),
    LICENCES("Licences"),

    //Map
    MAP("Map"),
    HUAWEI_MAP("Huawei Map"),

    //Blocked
    BLOCKING("Blocking"),

    THEME("Theme switcher")
}
