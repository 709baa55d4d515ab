package me.ralvodex.app

import androidx.datastore.preferences.core.preferencesOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigResource
import unnamed.IndexOfAnyFinder
import unnamed.LoadMode
import unnamed.ResourceEntry
import unnamed.SettingsLookupSuspend
import unnamed.SettingsStore
import unnamed.TypeCount

/** The settings mappings of SettingsLookupSuspend and IndexOfAnyFinder's multi-string search. */
@RunWith(RobolectricTestRunner::class)
class SettingsLookupTest {
    private fun lookup(value: Any, case: Int): Any? {
        var out: Any? = null
        runBlocking { flowOf(value).collect(SettingsLookupSuspend(FlowCollector { out = it }, case)) }
        return out
    }

    @Test
    fun unknownStoredValuesFallBack() {
        assertEquals(LoadMode.Root, lookup(preferencesOf(SettingsStore.workModeKey to "Bogus"), 2))
        assertEquals(18080, lookup(preferencesOf(), 0))
        // One unknown type name is dropped; the other rows stay.
        assertEquals(listOf(ResourceEntry(ConfigResource.Toast, 3)),
            lookup(listOf(TypeCount("Gone", 9), TypeCount("Toast", 3)), 5))
    }

    @Test
    fun earliestMatchWinsAndListOrderBreaksTies() {
        val find = IndexOfAnyFinder(listOf("cd", "bc", "b"))
        // A negative start is read as 0; at index 1 "bc" comes before "b" in the list.
        assertEquals(1 to 2, find.invoke("abcd", -5))
        assertEquals(null, find.invoke("abcd", 3))
    }
}
