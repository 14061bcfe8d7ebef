/*
 * Stores up to ten integer settings indexed by id, with a bitmask recording which ids were set.
 * The getters return a stored value only when its bit is set and otherwise return a default.
 * merge() copies only the ids that are set in the other instance.
 */
package http2

/**
 * Settings describe characteristics of the sending peer, which are used by the receiving peer.
 */
internal class Settings2 {
    private var presentFlags = 0
    private val values = IntArray(10)

    fun valueAt(i: Int) = values[i]

    fun headerTableSize(): Int = if (presentFlags and (1 shl 1) != 0)
        values[1]
    else
        -1

    fun initialWindowSize(): Int = if (presentFlags and (1 shl 7) != 0)
        values[7]
    else
        65535

    fun maxConcurrentStreams(): Int =
        if (presentFlags and (1 shl 4) != 0)
            values[4]
        else
            Int.MAX_VALUE

    fun maxFrameSize(defaultValue: Int): Int = if (presentFlags and (1 shl 5) != 0)
        values[5]
    else
        defaultValue

    fun isSet(id: Int): Boolean = presentFlags and (1 shl id) != 0

    fun merge(other: Settings2) {
        for (i in 0 until 10) {
            if (other.isSet(i)) set(i, other.valueAt(i))
        }
    }

    /**
     * Ids outside 0..9 are silently ignored; set(3, 100) sets bit value 8 in presentFlags.
     */
    operator fun set(id: Int, value: Int): Settings2 {
        if (id >= 0 && id < values.size) {
            presentFlags = presentFlags or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * Counts distinct set ids, so setting one id twice counts once.
     */
    fun size(): Int = Integer.bitCount(presentFlags)

    companion object SettingsCompanion
}
