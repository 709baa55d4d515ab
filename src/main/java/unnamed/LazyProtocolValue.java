/*
 * Index-selected Action that builds values for a request and notification protocol layer. It
 * produces tables from method names to the serializers for their request or notification types,
 * fixed log message strings, Unit, a map serializer, empty immutable provider lists and new ids.
 * Each instance is bound to one index, and invoke switches on it on every call, so the
 * map-building branches allocate a new map each time. Any index without a case, negative or above
 * 28, falls to default and returns a generated id string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class LazyProtocolValue implements Action {
    /**
     * Chooses the invoke branch; cases cover 0 to 28, and any other value produces a generated id.
     */
    public final int index;

    public LazyProtocolValue(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return null;
            case 1:
                // Keys are the method names from MethodKindValues and values the serializer for
                // that method's request type; ping and the four task methods also appear in the
                // case 2 table with the same serializer types.
                return MapUtils.mapOf(new KeyValue[]{
                        new KeyValue(MethodKindValues.CompletionComplete.getValue(), CompleteRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.Initialize.getValue(), InitializeRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.Ping.getValue(), PingRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.LoggingSetLevel.getValue(), SetLevelRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.PromptsGet.getValue(), GetPromptRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.PromptsList.getValue(), ListPromptsRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.ResourcesList.getValue(), ListResourcesRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.ResourcesRead.getValue(), ReadResourceRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.ResourcesSubscribe.getValue(), SubscribeRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.ResourcesUnsubscribe.getValue(), UnsubscribeRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.ResourcesTemplatesList.getValue(), ListResourceTemplatesRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.ToolsCall.getValue(), CallToolRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.ToolsList.getValue(), ListToolsRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksGet.getValue(), GetTaskRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksResult.getValue(), GetTaskResultRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksList.getValue(), ListTasksRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksCancel.getValue(), CancelTaskRequest.Companion.serializer())
                });
            case 2:
                // Second request table, holding the elicitation, roots, sampling, ping and task
                // methods.
                return MapUtils.mapOf(new KeyValue[]{
                        new KeyValue(MethodKindValues.ElicitationCreate.getValue(), ElicitRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.Ping.getValue(), PingRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.RootsList.getValue(), ListRootsRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.SamplingCreateMessage.getValue(), CreateMessageRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksGet.getValue(), GetTaskRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksResult.getValue(), GetTaskResultRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksList.getValue(), ListTasksRequest.Companion.serializer()),
                        new KeyValue(MethodKindValues.TasksCancel.getValue(), CancelTaskRequest.Companion.serializer())
                });
            case 3:
                // Notification table; it shares the cancelled, progress and task status entries
                // with case 4, but the initialized and roots-list-changed names resolve only here.
                return MapUtils.mapOf(new KeyValue[]{
                        new KeyValue(MethodKindValues.NotificationsCancelled.getValue(), CancelledNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsProgress.getValue(), ProgressNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsInitialized.getValue(), InitializedNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsRootsListChanged.getValue(), RootsListChangedNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsTasksStatus.getValue(), TaskStatusNotification.Companion.serializer())
                });
            case 4:
                // The message, resource, tool, prompt and elicitation-complete notification names
                // resolve only through this table.
                return MapUtils.mapOf(new KeyValue[]{
                        new KeyValue(MethodKindValues.NotificationsCancelled.getValue(), CancelledNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsProgress.getValue(), ProgressNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsMessage.getValue(), LoggingMessageNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsResourcesUpdated.getValue(), ResourceUpdatedNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsResourcesListChanged.getValue(), ResourceListChangedNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsToolsListChanged.getValue(), ToolListChangedNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsPromptsListChanged.getValue(), PromptListChangedNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsElicitationComplete.getValue(), ElicitationCompleteNotification.Companion.serializer()),
                        new KeyValue(MethodKindValues.NotificationsTasksStatus.getValue(), TaskStatusNotification.Companion.serializer())
                });
            case 5:
                // String branches return constant text, the same literal on every call.
                return "Handling list resources request";
            case 6:
                // Index 6 throws NullPointerException through throw null and returns no value.
                throw null;
            case 7:
                return "Subscribing to resources";
            case 8:
                return "Failed to subscribe to resources: Server does not support resources capability";
            case 9:
                return "Handling list resource templates request";
            case 10:
                return "Unsubscribing from resources";
            case 11:
                return "Failed to unsubscribe from resources: Server does not support resources capability";
            case 12:
                return "Removing closed session from active sessions list";
            case 13:
                return "Handling list prompts request";
            case 14:
            // Indices 14, 15, 21 and 22 all yield Unit.INSTANCE.
            case 15:
                return Unit.INSTANCE;
            case 16:
                return "Server session connecting to transport";
            case 17:
                return "Server session successfully connected to transport";
            case 18: {
                JsonObjectMapHolderCompanion companion = JsonObjectMapHolder.Companion;
                // Serializer for maps with string keys and JSON object values; the preceding
                // companion read initializes JsonObjectMapHolder first.
                return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE);
            }
            case 19:
                return "Server connection closing";
            case 20:
                return "Server capability assertion failed: logging not supported";
            case 21:
            case 22:
                return Unit.INSTANCE;
            case 23:
                return "Server capability assertion failed: sampling not supported";
            case 24:
                return "Handling initialization request from client";
            case 25: {
                Iterator iterator;
                try {
                    // The source is an empty array, so the iterator yields nothing; any Throwable
                    // raised here is rewrapped as ServiceConfigurationError.
                    iterator = Arrays.asList(new ServiceProvider[0]).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // Iterator to sequence to list to immutable list; with zero providers the result
                // is an empty immutable list.
                return ListUtils.toImmutable(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
            }
            case 26: {
                Iterator iterator2;
                try {
                    // Same construction as case 25, for ServiceFactory providers and again from an
                    // empty array.
                    iterator2 = Arrays.asList(new ServiceFactory[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return ListUtils.toImmutable(SequenceUtils.toList(SequenceUtils.asSequence(iterator2)));
            }
            case 27: {
                DelegatingSerializableCompanion companion = DelegatingSerializable.Companion;
                // The DelegatingSerializable companion read initializes that class before the
                // DelegateSerializable serializer is returned.
                return DelegateSerializable.Companion.serializer();
            }
            case 28:
                // A new DefaultHolder on each call rather than a shared one.
                return new DefaultHolder();
            default:
                return IdGenerator.newId().toString();
        }
    }
}
