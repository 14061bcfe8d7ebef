/*
 * Fans each log call out to every planted LogTree. ForestLogger is itself a LogTree: each method
 * loops over a volatile array snapshot without locking, while plant() adds under a lock on the
 * list and then republishes the array. withTag() writes a tag into each planted tree's per-thread
 * slot and returns the forest, so withTag(tag).info(...) reaches every tree.
 */
package logging

class Logger {

    abstract class LogTree{

        /**
         * Holds one tag per thread, so a tag set on one thread is not visible on others.
         */
        internal val threadTag = ThreadLocal<String>()

        abstract fun verbose(message: String?, vararg args: Any?)

        abstract fun debug(message: String?, vararg args: Any?)

        abstract fun logThrowable(t: Throwable?)

        abstract fun logWithThrowable(t: Throwable?, message: String?, vararg args: Any?)

        abstract fun info(message: String?, vararg args: Any?)

        abstract fun warn(message: String?, vararg args: Any?)

        abstract fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?)
    }

    companion object ForestLogger: LogTree() {

        private val trees = mutableListOf<LogTree>()

        /**
         * Replaced as a whole and never changed in place, so a loop over one snapshot is
         * unaffected by a concurrent plant().
         */
        @Volatile
        private var treeArray = arrayOf<LogTree>()

        override fun verbose(message: String?, vararg args: Any?) {
            for(tree in treeArray) tree.verbose(message, *args)
        }

        override fun debug(message: String?, vararg args: Any?) {
            for(tree in treeArray) tree.debug(message, *args)
        }

        override fun logThrowable(t: Throwable?) {
            for(tree in treeArray) tree.logThrowable(t)
        }

        override fun logWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for(tree in treeArray) tree.logWithThrowable(t, message, *args)
        }

        override fun info(message: String?, vararg args: Any?) {
            for(tree in treeArray) tree.info(message, *args)
        }

        override fun warn(message: String?, vararg args: Any?) {
            for(tree in treeArray) tree.warn(message, *args)
        }

        override fun errorWithThrowable(t: Throwable?, message: String?, vararg  args: Any?) {
            for(tree in treeArray) tree.errorWithThrowable(t, message, *args)
        }

        /**
         * Sets the given tag for the current thread on every tree.
         */
        /** Adds a tree; every later log call reaches it as well. */
        fun plant(tree: LogTree) {
            synchronized(trees) {
                trees.add(tree)
                treeArray = trees.toTypedArray()
            }
        }

        /**
         * Only trees planted before this call receive the tag, and it stays set on the calling
         * thread until replaced.
         */
        fun withTag(tag: String): LogTree {
            treeArray.forEach {
                it.threadTag.set(tag)
            }

            return this
        }
    }
}
