package me.ralvodex.app

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.RandomStringValue
import unnamed.RefreshStrategy

/** A stored random-string value decodes with its defaults, and a custom charset drops repeats. */
class RandomStringValueTest {
    @Test
    fun customCharsetKeepsFirstOccurrences() {
        val value = Json.decodeFromString(RandomStringValue.serializer(), """{"charsetMode":"CUSTOM","customCharset":"aabca"}""")
        assertEquals("abc", value.resolveCharset())
        assertEquals(RefreshStrategy.EVERY_CALL, value.strategy)
        assertEquals(16, value.length)
    }
}
