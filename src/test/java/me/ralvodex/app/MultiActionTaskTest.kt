package me.ralvodex.app

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ComparisonOp
import unnamed.MultiActionTask

class MultiActionTaskTest {
    // Case 10: a rule's comparison of two values; a failure (bad regex, no value) reads as false.
    private fun compare(op: ComparisonOp, first: String?, second: String?) =
        MultiActionTask(op, mutableStateOf(first), mutableStateOf(second), 10).invoke()

    @Test
    fun comparesValuesAndTurnsFailuresIntoFalse() {
        assertEquals(true, compare(ComparisonOp.GreaterOrEqual, "b", "a"))
        assertEquals(false, compare(ComparisonOp.Less, "b", "a"))
        assertEquals(true, compare(ComparisonOp.Matches, "a\\d+", "a42"))
        assertEquals(false, compare(ComparisonOp.Matches, "[", "["))
        assertEquals(false, compare(ComparisonOp.NotEqual, null, "a"))
    }
}
