/*
 * Supplies a value chosen by a fixed integer id, so that one function-object class can stand in
 * for many parameterless factories. Each invoke call switches on providerId and either returns a
 * constant, builds a new object (state holders, wrappers, serializers, a main-thread Handler),
 * looks up a shared instance, or reports and throws. Ids above 28 and negative ids all fall
 * through to the default branch, which opens a file-system watch service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.file.FileSystems;
import java.nio.file.WatchService;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import me.ralvodex.app.RalvoDexApplication;
import me.ralvodex.app.core.database.AppConfigDatabase;

public final class AppDefaultValueProvider implements kotlin.jvm.functions.Function0<Object> {
  /**
   * Set once in the constructor and never changed, so every invoke on the same instance takes the
   * same branch.
   */
  public final int providerId;

  public AppDefaultValueProvider(int id) {
    this.providerId = id;
  }

  @Override
  public Object invoke() {
    // Most branches build a new object on every call, so callers that need one shared value must
    // keep the first result.
    switch (providerId) {
      case 0:
        return null;
      case 1:
        {
          // The report is made before throwing, so it is recorded even if the caller catches the
          // BaseException.
          ErrorReporter.report("Unexpected call to default provider");
          throw new BaseException(0);
        }
      case 2:
        return CompositionKeyHelper.mutableStateOf(Boolean.FALSE);
      case 3:
        return CompositionKeyHelper.mutableStateOf("");
      case 4:
        {
          RalvoDexApplication app = AppContextHolder.instance;
          return AppConfigDatabase.migrationLock.getInstance(app);
        }
      case 5:
        // The serial names are matched to ContentType.values() by position, so the seven strings
        // must stay in the enum's declaration order; for example, the fourth constant is written
        // as resource_link.
        return EnumsKt.createAnnotatedEnumSerializer(
            "io.modelcontextprotocol.kotlin.sdk.types.ContentTypes",
            ContentType.values(),
            new String[]{"text", "image", "audio", "resource_link", "resource", "tool_use", "tool_result"},
            new Annotation[][]{null, null, null, null, null, null, null},
            null);
      case 6:
        {
          RequestParamsCompanion companion = RequestParams.Companion;
          return new ArrayListSerializer(SamplingMessageSerializer.INSTANCE);
        }
      case 7:
        {
          RequestParamsCompanion companion = RequestParams.Companion;
          return RequestOptions.Companion.serializer();
        }
      case 8:
        {
          RequestParamsCompanion companion = RequestParams.Companion;
          return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
      case 9:
        {
          RequestParamsCompanion companion = RequestParams.Companion;
          return new ArrayListSerializer(ToolSerializer.INSTANCE);
        }
      case 10:
        {
          ResultParamsCompanion companion = ResultParams.Companion;
          return ChatRole.Companion.serializer();
        }
      case 11:
        return Unit.INSTANCE;
      case 12:
        return 1.0f;
      case 13:
        {
          OpacityHelperCompanion companion = OpacityHelper.Companion;
          return new ArrayListSerializer(OpacityEntrySerializer.INSTANCE);
        }
      case 14:
        return Boolean.TRUE;
      case 15:
        return Highlight.DEFAULT;
      case 16:
        return DefaultState.INITIAL;
      case 17:
        {
          // Bound to the main looper, so anything posted through this handler runs on the main
          // thread whatever thread called invoke.
          return new Handler(Looper.getMainLooper());
        }
      case 18:
        return CompositionKeyHelper.mutableStateOf(Boolean.FALSE);
      case 19:
        // Each call yields a fresh wrapper starting at -1, and case 20 does the same.
        return new IntWrapper(-1);
      case 20:
        return new IntWrapper(-1);
      case 21:
        return CompositionKeyHelper.mutableStateOf(Boolean.FALSE);
      case 22:
        return CompositionKeyHelper.mutableStateOf(Boolean.FALSE);
      case 23:
        {
          ElicitSchemaCompanion companion = ElicitSchema.Companion;
          return new LinkedHashMapSerializer(StringSerializer.INSTANCE, PrimitiveSchemaSerializer.INSTANCE);
        }
      case 24:
        {
          ElicitSchemaCompanion companion = ElicitSchema.Companion;
          return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
      case 25:
        {
          ElicitResultCompanion companion = ElicitResult.Companion;
          return ElicitResult.Action.Companion.serializer();
        }
      case 26:
        // As in case 5, the three names are matched to ElicitResult.Action.values() by position,
        // so accept, decline and cancel must follow the enum's order.
        return EnumsKt.createAnnotatedEnumSerializer(
            "io.modelcontextprotocol.kotlin.sdk.types.ElicitResult.Action",
            ElicitResult.Action.values(),
            new String[]{"accept", "decline", "cancel"},
            new Annotation[][]{null, null, null},
            null);
      case 27:
        {
          EmbeddedResourceDataCompanion companion = EmbeddedResourceData.Companion;
          return ContentType.Companion.serializer();
        }
      case 28:
        {
          Iterator iterator;
          try {
            // The array is empty, so the iterator never yields a provider.
            iterator = Arrays.asList(new PlatformProvider[0]).iterator();
          } catch (Throwable th) {
            // A failure while building the iterator is wrapped in ServiceConfigurationError and
            // keeps the original as its cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
          }
          PlatformProvider provider =
              (PlatformProvider) Sequences.firstOrNull(Sequences.fromIterator(iterator));
          // With no provider found, the branch falls back to DefaultPlatformProvider.INSTANCE, so
          // it does not return null when nothing was found.
          if (provider == null) {
            PlatformProvider.Companion.getClass();
            provider = DefaultPlatformProvider.INSTANCE;
          }
          return provider;
        }
      default:
        {
          WatchService watchService = null;
          try {
            // A NoClassDefFoundError is swallowed and leaves watchService null, so callers must
            // handle a null result; an IOException is passed on unchanged.
            watchService = FileSystems.getDefault().newWatchService();
          } catch (NoClassDefFoundError ignored) {
          } catch (IOException e) {
            throw sneakyThrow(e);
          }
          return watchService;
        }
    }
  }

  /**
   * The type argument is erased, so the cast checks nothing and the original exception, even a
   * checked one, is thrown as it is; the RuntimeException return type lets callers write throw
   * sneakyThrow(e) so the branch is seen to end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
