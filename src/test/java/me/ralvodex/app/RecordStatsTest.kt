package me.ralvodex.app

import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConfigRepository
import unnamed.ConfigResource.Base64
import unnamed.ConfigResource.Cipher
import unnamed.CountsCollector
import unnamed.RecordEntity
import unnamed.WebRecordStatsDto

@RunWith(RobolectricTestRunner::class)
class RecordStatsTest {
    @Test
    fun countsCoverEveryRecordOrOnePackage() {
        val repository = ConfigRepository(RuntimeEnvironment.getApplication())
        var all: WebRecordStatsDto? = null
        var one: WebRecordStatsDto? = null
        thread {
            listOf(
                RecordEntity(type = Base64, record = "{}", packageName = "a", isRead = true, time = "t"),
                RecordEntity(type = Cipher, record = "{}", packageName = "a", isMark = true, time = "t"),
                RecordEntity(type = Cipher, record = "{}", packageName = "a", time = "t"),
                RecordEntity(type = Cipher, record = "{}", packageName = "b", isMark = true, time = "t"),
            ).forEach { repository.recordDao.insert(it) }
            all = runBlocking { CountsCollector(" ", repository).collect() }
            one = runBlocking { CountsCollector("a", repository).collect() }
        }.join()
        assertEquals(WebRecordStatsDto(4, 3, 2, mapOf("Cipher" to 3, "Base64" to 1), mapOf("a" to 3, "b" to 1)), all)
        assertEquals(WebRecordStatsDto(3, 2, 1, mapOf("Cipher" to 2, "Base64" to 1), mapOf("a" to 3)), one)
    }
}
