/*
 * Supplies one value on demand, chosen by an integer kind fixed at construction, so a single class
 * can stand in for many no-argument factories. Each call to invoke re-runs the chosen case, so
 * cases that build objects or draw random values give a fresh result every time. The results
 * include kotlinx serializers for lists, maps and an enum, random identifiers, tinted highlight
 * colours, singleton instances and plain constants.
 */
package unnamed;

import java.util.UUID;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

import me.ralvodex.app.RalvoDexApplication;

public final class IntListSerializerFactory implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch of invoke; it is never changed after construction, so each instance
     * always produces the same kind of value.
     */
    public final int kind;

    public IntListSerializerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so there is no fall-through and the order of the case
        // labels does not matter. Kinds with no case of their own (for example a negative kind)
        // use the default branch.
        switch (this.kind) {
            case 0:
                return pw6.a;
            case 1:
                // Assuming nextInt(n) returns 0 to n-1 as java.util.Random does, the result runs
                // from 65536 up to 2147418111 + 65536 = 2147483647, which is Integer.MAX_VALUE. It
                // therefore stays positive, never overflows, and never falls below 65536.
                return Integer.valueOf(AbstractRandom.IMPL.getImpl().nextInt(2147418112) + 65536);
            case 2:
                return UUID.randomUUID().toString();
            case 5:
                RalvoDexApplication fallback = null;
                RalvoDexApplication application = IconLibrary.application;
                // Both arms yield the stored application object or null, so callers must handle a
                // null result when none has been set.
                return application != null ? application : fallback;
            case 6:
                ProviderEntry active_entry = ProviderRegistry.active;
                return PrimaryProvider.INSTANCE;
            case 8:
                ProviderEntry active_entry2 = ProviderRegistry.active;
                return SecondaryProvider.INSTANCE;
            case 9:
                // Cases 9 to 11 share the same default highlight and differ only in alpha: 0.82,
                // 0.72 and 0.9.
                return Highlight.withAlpha(Highlight.DEFAULT, 0.82f);
            case 10:
                return Highlight.withAlpha(Highlight.DEFAULT, 0.72f);
            case 11:
                return Highlight.withAlpha(Highlight.DEFAULT, 0.9f);
            case 12:
                return 2;
            case 14:
                return new Attributes(0);
            case 17:
                return new SolidColorBrush(SwipeDialog.colorOf(1308617531));
            case 18:
                return pw6.a;
            case 19:
                return new StateHolder();
            case 20:
                // This kind deliberately yields null rather than the default value.
                return null;
            case 3:
                Agent current_agent = AgentRegistry.current;
                ContentSection content_section_instance = ContentSection.INSTANCE;
                return content_section_instance;
            case 4:
                ChatSettingsCompanion chat_settings_options = ChatSettings.Companion;
                ArrayListSerializer chat_roles_serializer = new ArrayListSerializer(ChatRole.Companion.serializer());
                return chat_roles_serializer;
            case 7:
                // The first component is -Float.MAX_VALUE, the lowest finite float, so any finite
                // value compared against it is greater or equal.
                FloatTriple new_vec_3f_min = new FloatTriple(-3.4028235E38F, 0.0F, 0.0F);
                return new_vec_3f_min;
            case 13:
                AppSettingsSnapshotCompanion app_settings_snapshot_options = AppSettingsSnapshot.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 15:
                ConstantValueCompanion assert_config_options = ConstantValue.Companion;
                // The serial name string and the order of OperatorType.values() together define
                // the enum encoding, so renaming or reordering constants changes what is accepted.
                return EnumsKt.createSimpleEnumSerializer("me.ralvodex.app.core.model.OperatorType", OperatorType.values());
            case 16:
                AudioContentCompanion audio_content_options = AudioContent.Companion;
                return ContentType.Companion.serializer();
            case 21:
                ModuleOptionsCompanion module_options = ModuleOptions.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                ModuleOptionsCompanion module_options4 = ModuleOptions.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                ResponseWrapperCompanion result_options = ResponseWrapper.Companion;
                SuccessSerializer local_success_serializer = SuccessSerializer.INSTANCE;
                return new ArrayListSerializer(local_success_serializer);
            case 24:
                ClientCapabilitiesCompanion client_capabilities_options = ClientCapabilities.Companion;
                // Builds a map serializer keyed by strings whose values are JSON objects.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE);
            case 25:
                ClipboardHooksCompanion app_settings_clipboard_hooks = ClipboardHooks.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                return SpacingKey.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 27:
                ContextCompanion context_options = CompleteRequestParams.Context2.Companion;
                StringSerializer string_serializer = StringSerializer.INSTANCE;
                // One string serializer instance is reused for both keys and values.
                return new LinkedHashMapSerializer(string_serializer, string_serializer);
            case 28:
                CompletionCompanion completion_options = CompleteResult.Completion.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                // Kinds 0 and 18 also return this same value.
                return pw6.a;
        }
    }
}
