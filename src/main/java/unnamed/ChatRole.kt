/*
 * Serializable enum that tags each chat message with the side that produced it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class ChatRole {
    /** 来自用户的输入 */
    User,

    /** AI的回复 */
    Assistant,
}
