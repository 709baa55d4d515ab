/*
 * Carries out one of many unrelated single-argument callbacks, chosen by the classId fixed at
 * construction. The branches cover SQL on an SQLiteConnection, JsonBuilder settings, Compose
 * composition-local defaults, Ktor route-scoped plugin setup for CORS, compression and content
 * negotiation, and small projections of strings, pairs and regex matches. Each branch that uses
 * its argument casts it to the type that branch expects, so an argument of another type throws
 * ClassCastException. Most branches that act only by side effect return Unit, and the others
 * return what they compute.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.viewtree.ViewTree;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.ktor.http.ContentType;
import io.ktor.http.HttpMethod;
import io.ktor.server.application.RouteScopedPluginBuilder;
import io.ktor.server.http.content.DefaultContentTypesKt;
import io.ktor.server.plugins.compression.CompressionConfig;
import io.ktor.server.plugins.compression.CompressionEncoderBuilder;
import io.ktor.server.plugins.compression.CompressionEncoderConfig;
import io.ktor.server.plugins.compression.CompressionKt;
import io.ktor.server.plugins.compression.CompressionOptions;
import io.ktor.server.plugins.compression.ConfigKt;
import io.ktor.server.plugins.compression.ContentDecoding;
import io.ktor.server.plugins.compression.ContentEncoding;
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.server.plugins.contentnegotiation.ConverterRegistration;
import io.ktor.server.plugins.contentnegotiation.RequestConverterKt;
import io.ktor.server.plugins.contentnegotiation.ResponseConverterKt;
import io.ktor.server.plugins.cors.CORSKt;
import io.ktor.server.routing.HttpMethodRouteSelector;
import io.ktor.server.routing.RoutingBuilderKt;
import io.ktor.server.routing.RoutingNode;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import io.ktor.util.DeflateEncoder;
import io.ktor.util.GZipEncoder;
import io.ktor.util.IdentityEncoder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonBuilder;

/**
 * R8-merged Function1 lambdas. App pieces: 15 to 19 the Room DAO's AppConfigEntity queries, 20 to 23
 * and 25 the app's Json builders, 26, 28 and 29 parsing pairs. Library pieces run on the served
 * libraries: 3 foundation's LocalBringIntoViewSpec default, 4, 10 and 11 a semantics role, 13
 * lifecycle's LocalViewModelStoreOwner default, 9 material3's ChildSemanticsNode detach, 27 Ktor
 * ContentNegotiation's body, 6 Ktor CORS's body and 14 Ktor Compression's body.
 *
 * Each instance runs exactly one branch of invoke, picked by classId; default covers every classId
 * above 28.
 */
public final class DispatchFunction3 implements Function1 {
   /**
    * Fixed for the instance's life; values outside 0 to 28, negatives included, fall to the
    * default branch.
    */
   public final int classId;

   public DispatchFunction3(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object o) {
      int classId = this.classId;
      // Returned as null when case 13 finds no tagged view, or when case 14 reaches a return after
      // Errors.failState.
      Object result = null;
      // Fallback for case 18 when its query yields no row.
      int defaultCount = 0;
      Unit unit = Unit.INSTANCE;
      switch (classId) {
         // Runs the Runnable synchronously on the calling thread before returning.
         case 0:
            ((Runnable) o).run();
            return unit;
         // Cases 1, 2, 8 and 12 ignore their argument, which they never cast, and return Unit.
         case 1:
            return unit;
         case 2:
            return unit;
         // The feature check goes through the accessor scope, so the choice follows the Context
         // current where this default is read: the pivot spec when the package manager reports the
         // feature, otherwise the foundation default.
         case 3: {
            CompositionLocalAccessorScope locals = (CompositionLocalAccessorScope) o;
            Object defaults;
            // Devices with the leanback feature are TVs
            if (!locals.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext()).getPackageManager().hasSystemFeature("android.software.leanback")) {
               defaults = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$androidx_compose_foundation_foundation();
            } else {
               defaults = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
            }
            return defaults;
         }
         // Cases 4 and 10 make the same call with 0, and case 11 makes it with 1.
         case 4:
            ComposeJSettings.setRole((SemanticsPropertyReceiver) o, 0);
            return unit;
         // Any CharSequence becomes its String form; a String argument comes back with the same
         // contents.
         case 5:
            return ((CharSequence) o).toString();
         case 6: {
            RouteScopedPluginBuilder setup = (RouteScopedPluginBuilder) o;
            RoutingNode route = setup.getRoute();
            // Without a route, no OPTIONS child is added and only the hooks built by buildPlugin
            // apply.
            if (route != null) {
               // The OPTIONS handler does nothing itself: the CORS hook answers the preflight.
               Function2 responder = (context, continuation) -> Unit.INSTANCE;
               HttpMethod verb = HttpMethod.Companion.getOptions();
               HttpMethodRouteSelector selector = new HttpMethodRouteSelector(verb);
               ((RoutingNode) RoutingBuilderKt.createRouteFromPath(route, "{cors-options-wildcard...}").createChild(selector)).handle(responder);
            }
            CORSKt.buildPlugin(setup);
            return unit;
         }
         case 7:
            // Length of the method name, e.g. 3 for GET and 7 for OPTIONS.
            return ((HttpMethod) o).getValue().length();
         case 8:
            return unit;
         case 9: {
            ParentSemanticsNode node = (ParentSemanticsNode) o;
            // Clears the node's consumed flag and invalidates its semantics.
            node.releaseSemantics();
            // Returns false whatever state the node was in.
            return Boolean.FALSE;
         }
         case 10:
            ComposeJSettings.setRole((SemanticsPropertyReceiver) o, 0);
            return unit;
         case 11:
            ComposeJSettings.setRole((SemanticsPropertyReceiver) o, 1);
            return unit;
         case 12:
            return unit;
         case 13: {
            CompositionLocalAccessorScope locals = (CompositionLocalAccessorScope) o;
            View view = locals.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalView());
            // Walk up the view hierarchy until a view carries the tag
            while (view != null) {
               Object tag = view.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner);
               if (tag != null) {
                  result = tag;
                  break;
               }
               // The ViewTree lookup also follows a disjoint parent set on the view, so the walk
               // can leave its direct hierarchy; a parent that is not a View, as at the top of a
               // window, ends the walk and null is returned.
               ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
               if (parent instanceof View) {
                  view = (View) parent;
                  continue;
               }
               view = null;
            }
            // The nearest view carrying the tag wins, so an inner owner hides any outer one.
            return result;
         }
         case 14: {
            RouteScopedPluginBuilder setup = (RouteScopedPluginBuilder) o;
            CompressionConfig settings = (CompressionConfig) setup.getPluginConfig();
            Map encoders = settings.getEncoders();
            // Defaults are added only when no encoder was configured, so configuring even one
            // encoder leaves gzip, deflate and identity all out.
            if (encoders.isEmpty()) {
               GZipEncoder primary = GZipEncoder.INSTANCE;
               String primaryName = primary.getName();
               if (encoders.containsKey(primaryName)) {
                  Errors.failState("Encoder " + primaryName + " is already registered");
                  return result;
               }
               encoders.put(primaryName, new CompressionEncoderBuilder(primary));
               DeflateEncoder secondary = DeflateEncoder.INSTANCE;
               if (encoders.containsKey(secondary.getName())) {
                  Errors.failState("Encoder " + secondary.getName() + " is already registered");
                  return result;
               }
               String secondaryName = secondary.getName();
               CompressionEncoderBuilder secondaryEntry = new CompressionEncoderBuilder(secondary);
               secondaryEntry.setPriority(0.9);
               encoders.put(secondaryName, secondaryEntry);
               IdentityEncoder identity = IdentityEncoder.INSTANCE;
               if (encoders.containsKey("identity")) {
                  Errors.failState("Encoder identity is already registered");
                  return result;
               }
               encoders.put("identity", new CompressionEncoderBuilder(identity));
            }
            Collection conditions = settings.getConditions();
            LinkedHashMap options = new LinkedHashMap<>(MapsKt.mapCapacity(encoders.size()));
            for (Map.Entry entry : (Set<Map.Entry>) encoders.entrySet()) {
               Object key = entry.getKey();
               CompressionEncoderBuilder value = (CompressionEncoderBuilder) entry.getValue();
               // Without global conditions, each encoder gets the default ones
               if (conditions.isEmpty()) {
                  ArrayList encoderConditions = value.getConditions();
                  // An encoder with its own conditions keeps them untouched; only one with none
                  // gets the excluded content types and the minimum size, which excludeContentType
                  // and minimumSize add to its condition list before that list is copied below.
                  if (encoderConditions.isEmpty()) {
                     ContentType[] defaults = {
                        ContentType.Video.INSTANCE.getAny(),
                        ContentType.Image.INSTANCE.getJPEG(),
                        ContentType.Image.INSTANCE.getPNG(),
                        ContentType.Audio.INSTANCE.getAny(),
                        ContentType.MultiPart.INSTANCE.getAny(),
                        ContentType.Text.INSTANCE.getEventStream()
                     };
                     ConfigKt.excludeContentType(value, defaults);
                     ConfigKt.minimumSize(value, CompressionKt.DEFAULT_MINIMAL_COMPRESSION_SIZE);
                  }
               }
               // toList copies the encoder's conditions, so later changes to the builder do not
               // reach the registry.
               options.put(key, new CompressionEncoderConfig(value.getEncoder(), CollectionsKt.toList(value.getConditions()), value.getPriority()));
            }
            List conditionList = CollectionsKt.toList(conditions);
            CompressionOptions registry = new CompressionOptions(options, conditionList);
            // One registry serves both the decode hook on calls and the encode hook on responses.
            // The handlers are the served plugin's own, which it keeps in package-private lambda
            // classes, so they are built through reflection.
            CompressionConfig.Mode mode = settings.getMode();
            try {
               // Parameter types must match the declared constructor exactly, or
               // getDeclaredConstructor throws NoSuchMethodException; the arguments follow that
               // order: mode, registry, chain-length limit, decoded-length limit, then a null
               // Continuation.
               Constructor decode = Class.forName("io.ktor.server.plugins.compression.CompressionKt$Compression$2$2").getDeclaredConstructor(CompressionConfig.Mode.class, CompressionOptions.class, int.class, long.class, Continuation.class);
               decode.setAccessible(true);
               setup.on(ContentDecoding.INSTANCE, decode.newInstance(mode, registry, settings.getMaxEncodingChainLength(), settings.getMaxDecodedContentLength(), null));
               Constructor encode = Class.forName("io.ktor.server.plugins.compression.CompressionKt$Compression$2$1").getDeclaredConstructor(CompressionConfig.Mode.class, CompressionOptions.class, Continuation.class);
               encode.setAccessible(true);
               setup.on(ContentEncoding.INSTANCE, encode.newInstance(mode, registry, null));
            } catch (ReflectiveOperationException e) {
               // Any lookup, access or construction failure surfaces as IllegalStateException with
               // the cause attached, so installing the plugin fails at once.
               throw new IllegalStateException(e);
            }
            result = unit;
            return result;
         }
         case 15: {
            // An empty table yields an empty list; with no ORDER BY, the package names come in
            // whatever order SQLite returns.
            SQLiteStatement statement = ((SQLiteConnection) o).prepare("SELECT DISTINCT packageName FROM AppConfigEntity");
            ArrayList packages;
            try {
               packages = new ArrayList<>();
               while (statement.step()) {
                  packages.add(statement.getText(0));
               }
            } finally {
               statement.close();
            }
            return packages;
         }
         case 16: {
            // Cases 16 and 17 differ only in the case of ID in ORDER BY; SQLite identifiers ignore
            // case, so both return rows highest id first.
            SQLiteStatement statement = ((SQLiteConnection) o).prepare("SELECT * FROM AppConfigEntity ORDER BY id DESC");
            ArrayList configs;
            try {
               // Indexes are looked up by name once before the loop, so SELECT * works whatever
               // the column order; a missing column throws before any row is read.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int appNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appName");
               int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");
               int configIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "config");
               int enableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enable");
               int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
               configs = new ArrayList<>();
               while (statement.step()) {
                  // Casting to int keeps the low 32 bits of the stored id.
                  int id = (int) statement.getLong(idIndex);
                  String appName = statement.getText(appNameIndex);
                  String packageName = statement.getText(packageNameIndex);
                  String config = statement.getText(configIndex);
                  // The value is narrowed to int before the test, so 0 gives false and 1 gives
                  // true.
                  boolean enable = (int) statement.getLong(enableIndex) != 0;
                  long updatedAt = statement.getLong(updatedAtIndex);
                  configs.add(new AppConfigEntity(id, appName, packageName, config, enable, updatedAt));
               }
            } finally {
               statement.close();
            }
            return configs;
         }
         case 17: {
            SQLiteStatement statement = ((SQLiteConnection) o).prepare("SELECT * FROM AppConfigEntity ORDER BY ID DESC");
            ArrayList configs;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int appNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appName");
               int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");
               int configIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "config");
               int enableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enable");
               int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
               configs = new ArrayList<>();
               while (statement.step()) {
                  int id = (int) statement.getLong(idIndex);
                  String appName = statement.getText(appNameIndex);
                  String packageName = statement.getText(packageNameIndex);
                  String config = statement.getText(configIndex);
                  boolean enable = (int) statement.getLong(enableIndex) != 0;
                  long updatedAt = statement.getLong(updatedAtIndex);
                  configs.add(new AppConfigEntity(id, appName, packageName, config, enable, updatedAt));
               }
            } finally {
               statement.close();
            }
            return configs;
         }
         case 18: {
            SQLiteStatement statement = ((SQLiteConnection) o).prepare("SELECT COUNT(*) FROM AppConfigEntity");
            int count;
            try {
               // COUNT(*) returns one row even on an empty table, giving 0; the count is narrowed
               // to int.
               count = statement.step() ? (int) statement.getLong(0) : defaultCount;
            } finally {
               statement.close();
            }
            return count;
         }
         case 19: {
            // With no WHERE clause, stepping once removes every row.
            SQLiteStatement statement = ((SQLiteConnection) o).prepare("DELETE FROM AppConfigEntity");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 20: {
            JsonBuilder builder = (JsonBuilder) o;
            // Cases 20 and 21 set the same two flags: unknown keys are skipped on decode, and
            // properties equal to their defaults are still written on encode.
            builder.setIgnoreUnknownKeys(true);
            builder.setEncodeDefaults(true);
            return unit;
         }
         case 21: {
            JsonBuilder builder = (JsonBuilder) o;
            builder.setIgnoreUnknownKeys(true);
            builder.setEncodeDefaults(true);
            return unit;
         }
         case 22: {
            JsonBuilder builder = (JsonBuilder) o;
            // Output is indented two spaces per level; with ignoreUnknownKeys false, decoding
            // input with an unknown key throws SerializationException.
            builder.setPrettyPrint(true);
            builder.setPrettyPrintIndent("  ");
            builder.setEncodeDefaults(true);
            builder.setIgnoreUnknownKeys(false);
            return unit;
         }
         case 23: {
            JsonBuilder builder = (JsonBuilder) o;
            // Same output format as case 22, but ignoreUnknownKeys keeps whatever value the
            // builder already holds.
            builder.setEncodeDefaults(true);
            builder.setPrettyPrint(true);
            builder.setPrettyPrintIndent("  ");
            return unit;
         }
         case 24:
            return ((ValueBox) o).inner.snapshot();
         case 25:
            ((JsonBuilder) o).setIgnoreUnknownKeys(true);
            return unit;
         case 26:
            // The pair's first element must be a String; e.g. ("abc", x) gives 3.
            return ((String) ((Pair) o).getFirst()).length();
         case 27: {
            RouteScopedPluginBuilder setup = (RouteScopedPluginBuilder) o;
            // The onCallReceive and onCallRespond hooks are the served plugin's request and
            // response converters.
            RequestConverterKt.convertRequestBody(setup);
            ResponseConverterKt.convertResponseBody(setup);
            Attributes attributes = setup.getApplication().getAttributes();
            AttributeKey key = DefaultContentTypesKt.getDefaultContentTypesAttribute();
            List entries = ((ContentNegotiationConfig) setup.getPluginConfig()).getRegistrations$ktor_server_content_negotiation();
            // collectionSizeOrDefault presizes the list to the registration count.
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (ConverterRegistration entry : (List<ConverterRegistration>) entries) {
               // One content type per registration, so two converters for the same type add it
               // twice.
               values.add(entry.getContentType());
            }
            // The served key holds a list: distinct drops duplicate values and keeps their order.
            attributes.put(key, CollectionsKt.distinct(values));
            return unit;
         }
         case 28: {
            MatchGroupCollection groups = ((MatchResult) o).getGroups();
            // An optional group that took no part in the match comes back null and becomes "", so
            // a match without group 4 yields (group 2's text, "").
            MatchGroup group2 = groups.get(2);
            String first = group2 != null ? group2.getValue() : "";
            MatchGroup group4 = groups.get(4);
            String second = group4 != null ? group4.getValue() : "";
            return new Pair(first, second);
         }
         default:
            // True unless the pair's first String starts with $; e.g. ("$type", x) gives false,
            // while ("name", x) and an empty first string give true.
            return !((String) ((Pair) o).getFirst()).startsWith("$");
      }
   }
}
