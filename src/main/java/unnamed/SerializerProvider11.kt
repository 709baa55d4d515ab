/*
 * Answers each invoke call with the object chosen by kind: list and linked-set serializers, JSON
 * element serializers, enum serializers for Icon.Theme and IncludeContext, a configured Json, a
 * text message, fresh Source and OffsetState at zero, or values read from holders. The file-level
 * suppression lets it construct kotlinx internal serializer classes directly. Branches that call
 * constructors make a new instance on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElementSerializer

// Lazily created values and serializers, selected by kind
class SerializerProvider11(
    val kind: Int,
) : Action {

    /**
     * Host is accepted but not stored; only kind affects invoke.
     */
    constructor(host: ProviderHost, kind: Int) : this(kind)

    override fun invoke(): Any? {
        val selector = kind
        val unit = Unit
        return when (selector) {
            // Kinds 24, 25 and 0 share one branch and give equivalent serializers.
            24, 25, 0 -> {
                ArrayListSerializer(StringSerializer)
            }
            26 -> {
                ArrayListSerializer(ListItemSerializer)
            }
            28 -> {
                LinkedHashSetSerializer(SetEntrySerializer)
            }
            27 -> {
                LinkedHashSetSerializer(SetItemSerializer)
            }
            9 -> null
            19 -> {
                // Kinds 15 to 19 each return the result of a different JsonElementSerializer
                // accessor.
                JsonElementSerializer.e()
            }
            18 -> {
                JsonElementSerializer.f()
            }
            17 -> {
                JsonElementSerializer.c()
            }
            16 -> {
                JsonElementSerializer.b()
            }
            15 -> {
                JsonElementSerializer.d()
            }
            6 -> {
                ArrayListSerializer(ActionFunction)
            }
            23 -> {
                Source(0, 0)
            }
            22 -> {
                OffsetState(0, 0)
            }
            // Kind 21 returns the message as a plain string; nothing is thrown here.
            21 -> {
                "ContentNegotiation is already installed. MCP requires json(McpJson) for correct JSON-RPC serialization (explicitNulls = false, encodeDefaults = true). Ensure your ContentNegotiation configuration includes json(McpJson)."
            }
            20 -> {
                Json(builderAction = SwitchLambda2(12))
            }
            10 -> {
                Globals.create()
            }
            4 -> {
                ContextHolder.instance.value
            }
            8 -> DefaultMarker.instance
            11 -> FloatValue(48.0F)
            14 -> {
                // The serial name is the fully qualified type name, and the empty array adds no
                // annotations.
                ObjectSerializer(
                    "io.modelcontextprotocol.kotlin.sdk.types.JSONRPCEmptyMessage",
                    JSONRPCEmptyMessage,
                    arrayOf<Annotation>(),
                )
            }
            1 -> {
                Icon.Theme.serializer()
            }
            3 -> {
                Schema3.Companion.serializer()
            }
            5 -> {
                // Unchecked cast: a holder value of another type throws ClassCastException here.
                LazyDefaults.holder.value as DefaultValue
            }
            2 -> {
                // Serial names light and dark pair with the Theme constants by position, so
                // reordering the enum changes the mapping.
                createAnnotatedEnumSerializer(
                    "io.modelcontextprotocol.kotlin.sdk.types.Icon.Theme",
                    Icon.Theme.values(),
                    arrayOf<String?>("light", "dark"),
                    arrayOf<Array<Annotation>?>(null, null),
                    null,
                )
            }
            7 -> {
                // Same scheme: none, thisServer and allServers follow IncludeContext's declaration
                // order.
                createAnnotatedEnumSerializer(
                    "io.modelcontextprotocol.kotlin.sdk.types.IncludeContext",
                    IncludeContext.values(),
                    arrayOf<String?>("none", "thisServer", "allServers"),
                    arrayOf<Array<Annotation>?>(null, null, null),
                    null,
                )
            }
            // Kinds 12 and 13 return Unit; any kind without a branch reaches
            // CompositionKeyHelper.unsupported.
            12, 13 -> {
                unit
            }
            else -> CompositionKeyHelper.unsupported(null)
        }
    }
}
