package me.ralvodex.app

import kotlinx.coroutines.*
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.JobCanceller

/** cancelAll tells its callback only after each child has finished its cleanup. */
class JobCancellerTest {
    @Test
    fun callbackRunsAfterChildrenFinish() = runBlocking {
        val supervisor = SupervisorJob()
        var cleaned = false
        var cleanedWhenTold = false
        launch(supervisor) {
            try { awaitCancellation() } finally { withContext(NonCancellable) { delay(50); cleaned = true } }
        }
        yield()
        JobCanceller({ cleanedWhenTold = cleaned }, supervisor).cancelAll()
        assertTrue(cleanedWhenTold)
    }
}
