package pingstats

/**
 * Statistics over one host's round-trip times, in milliseconds.
 */
class PingStatistics private constructor(private val roundTrips: List<Double>) {

    /**
     * The mean round trip; null when no reply came back.
     */
    fun latency(): Double? = if (roundTrips.isEmpty()) null else roundTrips.average()

    companion object {
        fun from(roundTrips: List<Double>) = PingStatistics(roundTrips)
    }
}
