/*
 * kotlinx.serialization serializer for ServerCapabilities with eight optional, nullable elements:
 * tools, resources, prompts, logging, completions, tasks, experimental and extensions. The static
 * descriptor fixes their indices 0 to 7, and childSerializers, both decoding paths in deserialize
 * and ServerCapabilities.writeSelf all rely on that same order. Decoding gathers each element into
 * a local and a presence bit mask, then hands both to the ServerCapabilities constructor; encoding
 * delegates the element writes to writeSelf between beginStructure and endStructure.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ServerCapabilitiesSerializer implements GeneratedSerializer {
	/**
	 * INSTANCE must stay declared above the static block, because that block passes it to the
	 * descriptor and static fields initialise top to bottom; moved below, the descriptor would
	 * receive null.
	 */
	public static final ServerCapabilitiesSerializer INSTANCE = new ServerCapabilitiesSerializer();
	private static final SerialDescriptor descriptor;

	public ServerCapabilitiesSerializer() {
		super();
	}

	@Override
	public KSerializer[] childSerializers() {
		// Element 7's serializer comes from ServerCapabilities.getChildSerializers() rather than a
		// fixed instance; the other seven are fixed serializers, and every one is wrapped as
		// nullable.
		final ChildSerializer[] childSerializers = ServerCapabilities.getChildSerializers();
		return new KSerializer[]{BuiltinSerializersKt.getNullable(ToolsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResourcesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PromptsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TasksSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[7].getValue())};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor2 = getDescriptor();
		final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
		final ChildSerializer[] childSerializers = ServerCapabilities.getChildSerializers();
		// Bit n of the mask, 1 << n, is set once element n has been decoded.
		final int emptyMask = 0;
		ServerCapabilities.Tools tools = null;
		ServerCapabilities.Resources resources = null;
		ServerCapabilities.Prompts prompts = null;
		JsonObject logging = null;
		JsonObject completions = null;
		ServerCapabilities.Tasks tasks = null;
		JsonObject experimental = null;
		Object extensions = null;
		int i;
		// In sequential mode all eight elements are read once in index order with no previous
		// value, so the mask is set to 255, all eight bits.
		if (beginStructure.decodeSequentially()) {
			final ServerCapabilities.Tools decodedTools = beginStructure.decodeNullableSerializableElement(descriptor2, 0, ToolsSerializer.INSTANCE, null);
			final ServerCapabilities.Resources decodedResources = beginStructure.decodeNullableSerializableElement(descriptor2, 1, ResourcesSerializer.INSTANCE, null);
			final ServerCapabilities.Prompts decodedPrompts = beginStructure.decodeNullableSerializableElement(descriptor2, 2, PromptsSerializer.INSTANCE, null);
			final JsonObject decodedLogging = beginStructure.decodeNullableSerializableElement(descriptor2, 3, JsonObjectSerializer.INSTANCE, null);
			final JsonObject decodedCompletions = beginStructure.decodeNullableSerializableElement(descriptor2, 4, JsonObjectSerializer.INSTANCE, null);
			final ServerCapabilities.Tasks decodedTasks = beginStructure.decodeNullableSerializableElement(descriptor2, 5, TasksSerializer.INSTANCE, null);
			final JsonObject decodedExperimental = beginStructure.decodeNullableSerializableElement(descriptor2, 6, JsonObjectSerializer.INSTANCE, null);
			final Object decodedExtensions = beginStructure.decodeNullableSerializableElement(descriptor2, 7, (DeserializationStrategy)childSerializers[7].getValue(), null);
			i = 255;
			tools = decodedTools;
			resources = decodedResources;
			prompts = decodedPrompts;
			logging = decodedLogging;
			completions = decodedCompletions;
			tasks = decodedTasks;
			experimental = decodedExperimental;
			extensions = decodedExtensions;
		} else {
			i = emptyMask;
			int reading = 1;
			while (reading != 0) {
				// Otherwise indices arrive in any order until -1; a repeated index decodes again
				// with the earlier value passed as the previous one, and an index outside 0 to 7
				// goes to SerialErrors.throwUnknownIndex. Input with only tools and tasks leaves
				// mask 1 | 32 = 33.
				final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
				switch (decodeElementIndex) {
					default: {
						SerialErrors.throwUnknownIndex(decodeElementIndex);
						return null;
					}
					case 7: {
						extensions = beginStructure.decodeNullableSerializableElement(descriptor2, 7, (DeserializationStrategy)childSerializers[7].getValue(), extensions);
						i |= 128;
						continue;
					}
					case 6: {
						experimental = beginStructure.decodeNullableSerializableElement(descriptor2, 6, JsonObjectSerializer.INSTANCE, experimental);
						i |= 64;
						continue;
					}
					case 5: {
						tasks = beginStructure.decodeNullableSerializableElement(descriptor2, 5, TasksSerializer.INSTANCE, tasks);
						i |= 32;
						continue;
					}
					case 4: {
						completions = beginStructure.decodeNullableSerializableElement(descriptor2, 4, JsonObjectSerializer.INSTANCE, completions);
						i |= 16;
						continue;
					}
					case 3: {
						logging = beginStructure.decodeNullableSerializableElement(descriptor2, 3, JsonObjectSerializer.INSTANCE, logging);
						i |= 8;
						continue;
					}
					case 2: {
						prompts = beginStructure.decodeNullableSerializableElement(descriptor2, 2, PromptsSerializer.INSTANCE, prompts);
						i |= 4;
						continue;
					}
					case 1: {
						resources = beginStructure.decodeNullableSerializableElement(descriptor2, 1, ResourcesSerializer.INSTANCE, resources);
						i |= 2;
						continue;
					}
					case 0: {
						tools = beginStructure.decodeNullableSerializableElement(descriptor2, 0, ToolsSerializer.INSTANCE, tools);
						i |= 1;
						continue;
					}
					case -1: {
						reading = 0;
						continue;
					}
				}
			}
		}
		// The structure is closed before the object is built; the mask goes first to the
		// constructor, extensions is cast to Map, and the trailing argument is null.
		beginStructure.endStructure(descriptor2);
		return new ServerCapabilities(i, tools, resources, prompts, logging, completions, tasks, experimental, (Map)extensions, null);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(final Encoder encoder, final Object o) {
		// A value that is not a ServerCapabilities fails this cast with ClassCastException.
		final ServerCapabilities value = (ServerCapabilities)o;
		final SerialDescriptor descriptor = this.getDescriptor();
		final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
		ServerCapabilities.writeSelf(value, beginStructure, descriptor);
		beginStructure.endStructure(descriptor);
	}

	static {
		// addElement's true marks each element optional, so decoded input may omit any of them;
		// the eight names here define the keys and the index order.
		final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ServerCapabilities", ServerCapabilitiesSerializer.INSTANCE, 8);
		serialDescriptor.addElement("tools", true);
		serialDescriptor.addElement("resources", true);
		serialDescriptor.addElement("prompts", true);
		serialDescriptor.addElement("logging", true);
		serialDescriptor.addElement("completions", true);
		serialDescriptor.addElement("tasks", true);
		serialDescriptor.addElement("experimental", true);
		serialDescriptor.addElement("extensions", true);
		descriptor = serialDescriptor;
	}
}
