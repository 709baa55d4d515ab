/*
 * Records a caught crash as a RecordBase entry holding the thread name and the stack text.
 * Equality and hashing use both strings, so two records match only when both are equal.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name identifies the subclass when it is encoded polymorphically as a RecordBase.
 */
@SerialName("CrashCaught")
@Serializable
public class CrashCaught public constructor(
    public val threadName: String,
    public val stackDetail: String,
) : RecordBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashCaught) return false
        if (threadName != other.threadName) return false
        if (stackDetail != other.stackDetail) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = threadName.hashCode()
        result = 31 * result + stackDetail.hashCode()
        return result
    }

    public override fun toString(): String {
        return "RecordCrash(threadName=$threadName, stackDetail=$stackDetail)"
    }

    public companion object
}
