/*
 * Robolectric test of LocalStoreImpl over a private SharedPreferences file: values of several
 * types are written, read back against a typed default, and removed by dropCache.
 */
package com.calvevik.android.model.localStore

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStoreImplTest {

    private val store = LocalStoreImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("sdk", Context.MODE_PRIVATE)
    )

    @Test
    fun keepsEachTypeByItsDefaultAndDropsAll() {
        store.set("agent", "a-1")
        store.set("count", 3)
        store.set("ids", setOf("x", "y"))
        store.set("unwritten", 2.5)

        assertEquals("a-1", store.get("agent", ""))
        assertEquals(3, store.get<Int>("count", 0))
        assertEquals(setOf("x", "y"), store.get("ids", emptySet<String>()))
        // set accepts 2.5, yet the read gives null, so a double does not come back from the store.
        assertNull(store.get<Double?>("unwritten", 0.0))
        // A null default yields null even for a key that holds a string.
        assertNull(store.get<String?>("agent", null))

        store.dropCache()
        // After dropCache, the default comes back.
        assertEquals("", store.get("agent", ""))
    }
}
