/*
 * Holds compile-time string constants used as configuration key names, and nothing else. Because
 * each const val is inlined into the code that reads it, changing a string here changes which key
 * those callers look up, while renaming a constant changes only the symbol.
 */
package com.calvevik.one.core.configuration

object FirebaseConstants {
    // Keys
    const val KEY_ABOUT = "include_about"
    const val KEY_ABOUT_URL = "about_url"

    const val KEY_APP_UPDATE_CONFIG = "app_update_config"

    const val KEY_TEST_SCHEDULE = "test_schedule"
    /**
     * The constant name and its string differ here, so search by the string value when tracing
     * which stored entry is read.
     */
    const val KEY_BLOCKING_CONTENT = "end_of_life_content"
    const val KEY_BLOCKING_SCREEN_ENABLED = "include_end_of_life"
    /**
     * The string is singular while the name is plural; code matching on the raw string must use it
     * exactly as written.
     */
    const val KEY_CHALLENGE_TESTS = "include_challenge"
    const val KEY_CHARTS = "include_charts"
    const val KEY_COMPLAINT = "include_complaint"
    const val KEY_COMPLAINT_URL = "complaint_url"
    const val KEY_CONTACT = "include_contact"
    const val KEY_CONTACT_URL = "contact_url"
    const val KEY_DATA_EXPORT = "include_data_export"
    const val KEY_DATA_USAGE = "include_data_usage"
    /**
     * The string spells failover as one word, unlike the constant name.
     */
    const val KEY_EXECUTOR_SUPPORTS_FAIL_OVER = "executor_supports_failover"
    const val KEY_LEGAL = "include_legal"
    const val KEY_LICENCES = "include_licences"
    const val KEY_MAPS = "include_maps"
    const val KEY_ONBOARDING = "include_onboarding"
    const val KEY_PRIVACY = "include_privacy"
    const val KEY_PRIVACY_URL = "privacy_url"
    const val KEY_REPORTS = "include_reports"
    const val KEY_REPORTS_URL = "reports_url"
    const val KEY_SCHEDULED_TEST = "include_scheduled_test"
    const val KEY_SCHEDULED_TEST_WINDOW = "scheduled_test_window"
    const val KEY_SHARE_URL = "share_url"
    const val KEY_SOCIAL_SHARING = "include_social_sharing"
    const val KEY_TERMS = "include_terms"
    const val KEY_TEST_DEFINITIONS = "include_test_definitions"
    const val KEY_TEST_INFO = "include_test_info"
    const val KEY_TEST_TOGGLES = "include_test_toggles"
    const val KEY_THEME = "include_theme"
    const val KEY_VERSION_INFORMATION = "include_version_information"
    const val KEY_MENU_ITEMS = "menu_items"
    const val KEY_CONTACT_INFORMATION = "include_contact_information"
    const val KEY_MEASUREMENT_DASHBOARD = "include_measurement_dashboard"
    const val KEY_LEGAL_URL = "legal_url"
    /**
     * This key and KEY_REQUIRE_LOCATION_PERMISSIONS below hold different strings, so they name two
     * separate entries rather than one.
     */
    const val KEY_REQUIRES_LOCATION_PERMISSIONS = "requires_location_permission"
    const val KEY_DISPLAY_SERVER_DISTANCE = "display_server_distance"
    const val KEY_REQUIRE_LOCATION_PERMISSIONS = "require_location_permissions"
    const val KEY_ONBOARDING_CONFIG = "onboarding_config"
    const val KEY_ONBOARDING_MOBILE_DATA_SETTINGS = "onboarding_mobile_data_settings"
    const val KEY_DATA_LIMIT_OPTIONS = "data_limit_options"
    const val KEY_USE_RANDOM_RESET_DAY = "use_random_data_reset_day"
    const val KEY_DEFAULT_DATA_CAP = "default_data_cap"
    const val KEY_SCHEMA_VERSION = "schema_version"
    /**
     * Keys must stay unique strings; two constants sharing a value would read the same entry.
     */
    const val KEY_SPEEDTEST_CONFIG = "speedtest_config"
}
