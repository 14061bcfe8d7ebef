/*
 * Mutable bag of settings for a test run in which every option starts out null, so a caller can
 * tell an unset option from one set to a value. Most switches are Int rather than Boolean, and
 * several come in pairs: a use flag next to the string it turns on.
 */
package com.calvevik.android.model

/**
 * Every parameter has a default, so Configuration() is a valid empty object; as a plain class it
 * compares by identity.
 */
class Configuration(
        var concurrentStreams: Int? = null,
        var hostname: String? = null,
        var noCacheControl: Int? = null,
        var printObjectStats: Int? = null,
        var followLocation: Int? = null,
        var numberOfServers: Int? = null,
        var useUserAgent: Int? = null,
        var userAgent: String? = null,
        var useCipherSuite: Int? = null,
        var cipherSuite: String? = null,
        var useAccept: Int? = null,
        var accept: String? = null,
        var useAcceptEncoding: Int? = null,
        var acceptEncoding: String? = null,
        var connectionTimeout: Long? = null,
        var transferTimeout: Long? = null,
        var dnsCacheTimeout: Long? = null,
        var dnsUseGlobalCache: Long? = null,
        var prefetchNameLookup: Int? = null,
        var ipVersionRequired: Int? = null,
        var maximumConnectionsPerHost: Long? = null,
        var testFailsIfAnyDomainFails: Int? = null,
        var debug: Int? = null
        )
