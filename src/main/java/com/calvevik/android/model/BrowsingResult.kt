/*
 * Holds the outcome of one browsing test: whether it succeeded or was cancelled, the target host
 * and its address, stream and object counts, per-object success and failure tallies, timing
 * figures, throughput and bytes moved. The fifteen constructor values are fixed, while the two
 * timestamp strings live in the class body, stay null unless the secondary constructor fills them,
 * and can be reassigned later. equals, hashCode and toString are written out by hand and cover all
 * seventeen values, timestamps included, so two results match only when every figure and both
 * timestamps agree.
 */
package com.calvevik.android.model

class BrowsingResult (
        val success: Boolean,
        val cancelled: Boolean,
        val hostname: String,
        val hostAddress: String,
        val streamCount: Int,
        val objectCount: Int,
        val successes: Int,
        val failures: Int,
        val testDuration: Double,
        val throughput: Long,
        val timeToResolve: Long,
        val timeToConnect: Long,
        val timeToFirstByte: Long,
        val timeToLoadPage: Long,
        val bytesTransferred: Long
) {
        /**
         * Null for any result built through the primary constructor; because both timestamps feed
         * hashCode, changing one after the object is stored in a hash-based set or map leaves it
         * under its old hash.
         */
        var localDateTime: String? = null
        var utcDateTime: String? = null
        /**
         * Delegates to the primary constructor first, then sets both timestamps, so objects built
         * here never start with null timestamps.
         */
        constructor(localDateTime: String, utcDateTime: String, success: Boolean, cancelled: Boolean, hostname: String, hostAddress: String, streamCount: Int, objectCount: Int, successes: Int, failures: Int, testDuration: Double, throughput: Long, timeToResolve: Long, timeToConnect: Long, timeToFirstByte: Long, timeToLoadPage: Long, bytesTransferred: Long)
                : this(success, cancelled, hostname, hostAddress, streamCount, objectCount, successes, failures, testDuration, throughput, timeToResolve, timeToConnect, timeToFirstByte, timeToLoadPage, bytesTransferred)
        {
                this.localDateTime = localDateTime
                this.utcDateTime = utcDateTime
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // A null other gives a null class, which never matches, so comparing against null
                // returns false here; the cast on the next line relies on this check having
                // passed.
                if (javaClass != other?.javaClass) return false
                other as BrowsingResult
                if (localDateTime != other.localDateTime) return false
                if (utcDateTime != other.utcDateTime) return false
                if (success != other.success) return false
                if (cancelled != other.cancelled) return false
                if (hostname != other.hostname) return false
                if (hostAddress != other.hostAddress) return false
                if (streamCount != other.streamCount) return false
                if (objectCount != other.objectCount) return false
                if (successes != other.successes) return false
                if (failures != other.failures) return false
                if (testDuration != other.testDuration) return false
                if (throughput != other.throughput) return false
                if (timeToResolve != other.timeToResolve) return false
                if (timeToConnect != other.timeToConnect) return false
                if (timeToFirstByte != other.timeToFirstByte) return false
                if (timeToLoadPage != other.timeToLoadPage) return false
                return bytesTransferred == other.bytesTransferred
        }

        override fun hashCode(): Int {
                // Null timestamps contribute 0, and each later field is folded in as 31 * result +
                // hash; with both timestamps null and success true the running value is 0, then 0,
                // then 1231, the JVM hash of true.
                var result = localDateTime?.hashCode() ?: 0
                result = 31 * result + (utcDateTime?.hashCode() ?: 0)
                result = 31 * result + success.hashCode()
                result = 31 * result + cancelled.hashCode()
                result = 31 * result + hostname.hashCode()
                result = 31 * result + hostAddress.hashCode()
                // Int fields are added as their own value, and any overflow in the running total
                // simply wraps around.
                result = 31 * result + streamCount
                result = 31 * result + objectCount
                result = 31 * result + successes
                result = 31 * result + failures
                result = 31 * result + testDuration.hashCode()
                // Long fields hash by folding their high and low 32 bits together, so distinct
                // values can still share a hash.
                result = 31 * result + throughput.hashCode()
                result = 31 * result + timeToResolve.hashCode()
                result = 31 * result + timeToConnect.hashCode()
                result = 31 * result + timeToFirstByte.hashCode()
                result = 31 * result + timeToLoadPage.hashCode()
                result = 31 * result + bytesTransferred.hashCode()
                return result
        }

        /**
         * The two nullable timestamps print as null when unset, and hostname and hostAddress are
         * wrapped in single quotes.
         */
        override fun toString(): String {
                return "BrowsingResult(localDateTime=$localDateTime, utcDateTime=$utcDateTime, success=$success, cancelled=$cancelled, hostname='$hostname', hostAddress='$hostAddress', streamCount=$streamCount, objectCount=$objectCount, successes=$successes, failures=$failures, testDuration=$testDuration, throughput=$throughput, timeToResolve=$timeToResolve, timeToConnect=$timeToConnect, timeToFirstByte=$timeToFirstByte, timeToLoadPage=$timeToLoadPage, bytesTransferred=$bytesTransferred)"
        }
}
