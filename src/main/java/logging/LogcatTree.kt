/*
 * Routes Logger calls to android.util.Log at the matching priority; logWithThrowable goes to warn,
 * while logThrowable and errorWithThrowable go to error. Each call first takes the thread's tag
 * and clears it, then formats the message with its arguments.
 */
package logging

import android.util.Log

/**
 * Writes each log call to Android's log, tagged with the tag set by Logger.withTag (else "App").
 * The tag applies to one call only.
 */
class LogcatTree : Logger.LogTree() {

    /**
     * Removes the tag only when one was set; on null the also block is skipped and App is used.
     */
    private fun tag(): String = threadTag.get()?.also { threadTag.remove() } ?: "App"

    /**
     * Formats only when there are arguments, so a message with a literal % and no arguments is
     * logged unchanged, and a null message becomes empty. Example: ("%d ms", 12) logs "12 ms".
     */
    private fun text(message: String?, args: Array<out Any?>) =
        if (message != null && args.isNotEmpty()) message.format(*args) else message.orEmpty()

    override fun verbose(message: String?, vararg args: Any?) {
        Log.v(tag(), text(message, args))
    }

    override fun debug(message: String?, vararg args: Any?) {
        Log.d(tag(), text(message, args))
    }

    override fun logThrowable(t: Throwable?) {
        // The throwable's own message is the log text; a null throwable logs empty text with no
        // stack trace.
        Log.e(tag(), t?.message.orEmpty(), t)
    }

    override fun logWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        Log.w(tag(), text(message, args), t)
    }

    override fun info(message: String?, vararg args: Any?) {
        Log.i(tag(), text(message, args))
    }

    override fun warn(message: String?, vararg args: Any?) {
        Log.w(tag(), text(message, args))
    }

    override fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        Log.e(tag(), text(message, args), t)
    }
}
