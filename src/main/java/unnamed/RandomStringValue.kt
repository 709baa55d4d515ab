/*
 * Serializable settings for producing random strings: target length, the character pool to draw
 * from, a refresh strategy with its interval, and a stable key. resolveCharset turns the chosen
 * mode into a concrete pool string and removes duplicates from custom pools.
 * withGeneratedStableKey returns a copy with a random UUID key when no key is set.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * 随机字符串值配置
 * 
 * 定义随机字符串的长度、字符集和刷新策略
 */
@Serializable
data class RandomStringValue(
    /** 目标长度 */
    val length: Int = DEFAULT_LENGTH,
    /** 字符集模式 */
    val charsetMode: CharsetMode = CharsetMode.ALPHANUMERIC,
    /** 自定义字符集（仅当 charsetMode 为 CUSTOM 时有效） */
    val customCharset: String = "",
    /** 刷新策略 */
    val strategy: RefreshStrategy = RefreshStrategy.EVERY_CALL,
    /** 稳定键 */
    val stableKey: String = "",
    /** 刷新间隔（秒） */
    val refreshIntervalSeconds: Long = DEFAULT_REFRESH_INTERVAL_SECONDS
) {
    /**
     * The length bounds and the refresh-interval default (86400 seconds, which is 24 hours) are
     * kept here. The charset constants are the pools that resolveCharset returns for the
     * predefined modes.
     */
    companion object {
        /** 默认长度 */
        const val DEFAULT_LENGTH = 16
        
        /** 最小长度 */
        const val MIN_LENGTH = 1
        
        /** 最大长度 */
        const val MAX_LENGTH = 256
        
        /** 默认刷新间隔：24 小时 */
        const val DEFAULT_REFRESH_INTERVAL_SECONDS = 86400L
        
        /** 标准字符集：数字 */
        const val DIGITS_CHARSET = "0123456789"
        
        /** 标准字符集：小写字母 */
        const val LOWERCASE_CHARSET = "abcdefghijklmnopqrstuvwxyz"
        
        /** 标准字符集：大小写字母 */
        const val LETTERS_CHARSET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        
        /** 标准字符集：字母数字 */
        const val ALPHANUMERIC_CHARSET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        
        /** 标准字符集：Hex 小写 */
        const val HEX_LOWER_CHARSET = "0123456789abcdef"
    }
    
    /**
     * 获取有效的字符集字符串
     * 
     * @return 根据 charsetMode 返回相应的字符集
     */
    fun resolveCharset(): String {
        // There is no else branch, so each CharsetMode value needs its own case here.
        return when (charsetMode) {
            CharsetMode.DIGITS -> DIGITS_CHARSET
            CharsetMode.LOWERCASE -> LOWERCASE_CHARSET
            CharsetMode.LETTERS -> LETTERS_CHARSET
            CharsetMode.ALPHANUMERIC -> ALPHANUMERIC_CHARSET
            // For CUSTOM, distinct keeps the first occurrence of each character in order, so
            // "aab-a" resolves to "ab-".
            CharsetMode.HEX_LOWER -> HEX_LOWER_CHARSET
            // 自定义字符集去除重复字符
            CharsetMode.CUSTOM -> customCharset.asSequence().distinct().joinToString("")
        }
    }

    /** stableKey 为空白时生成随机 UUID 作为稳定键 */
    fun withGeneratedStableKey(): RandomStringValue {
        // isBlank also treats whitespace-only keys as missing. copy keeps every other field and
        // leaves the receiver unchanged.
        if (stableKey.isBlank()) {
            return copy(stableKey = UUID.randomUUID().toString())
        }
        // An existing key is kept, so calling this again returns the same instance.
        return this
    }
}
