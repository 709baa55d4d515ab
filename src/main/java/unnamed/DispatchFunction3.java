/*
 * One Function1 whose behaviour is fixed at construction by classId. Each invoke casts its
 * argument to the type the chosen case expects, so a mismatched argument throws
 * ClassCastException. The cases read composition locals, configure server plugins (CORS OPTIONS
 * routing, encoder negotiation, call interceptors), run SQL queries against AppConfigEntity and
 * set JSON builder options. Most cases return Unit. Query cases return lists or a count, and a few
 * return derived values such as lengths or pairs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonBuilder;

public final class DispatchFunction3 implements Function1 {
   public final int classId;

   public DispatchFunction3(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object o) {
      int classId = this.classId;
      Object result = null;
      int defaultCount = 0;
      Unit unit = Unit.INSTANCE;
      // Only classId chooses the case. Ids 1, 2 and 8 do nothing and return Unit, and any id not
      // listed falls to the default check.
      switch (classId) {
         // Id 0 runs the dispatcher and returns Unit regardless of its outcome.
         case 0:
            ((SupportDispatcher) o).run();
            return unit;
         case 1:
            return unit;
         case 2:
            return unit;
         case 3: {
            // The argument is the current composition-locals map. The Context is read from it so
            // the package manager can be queried.
            PersistentHashMap locals = (PersistentHashMap) o;
            Object defaults;
            // Devices with the leanback feature are TVs
            if (!((Context) CompositionLocals.read(locals, ContextLocals.key)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               defaults = HandheldDefaults.DEFAULT;
            } else {
               defaults = LeanbackDefaults.DEFAULT;
            }
            return defaults;
         }
         case 4:
            // Ids 4 and 10 both mark the builder with 0, while id 11 marks it with 1.
            Validator.mark((Builder) o, 0);
            return unit;
         case 5:
            return ((CharSequence) o).toString();
         case 6: {
            PluginSetup setup = (PluginSetup) o;
            RouteNode route = setup.route;
            // Without a route node the OPTIONS handler is skipped, but the hooks below are still
            // registered.
            if (route != null) {
               OptionsResponder responder = new OptionsResponder(2, null, 2);
               HttpVerb verb = HttpVerb.OPTIONS;
               VerbSelector selector = new VerbSelector(verb);
               // Adds a catch-all child path under the route that answers OPTIONS requests through
               // the responder.
               Routes.child(route, "{cors-options-wildcard...}").select(selector).handle(responder);
            }
            PluginHooks.register(setup);
            return unit;
         }
         case 7:
            // Returns the length of the verb's value string, boxed as an Integer.
            return ((HttpVerb) o).value.length();
         case 8:
            return unit;
         case 9: {
            VisitedNode node = (VisitedNode) o;
            // The node is marked inactive first and then invalidated. This case always returns
            // FALSE.
            node.active = false;
            NodeUtils.invalidateNode(node);
            return Boolean.FALSE;
         }
         case 10:
            Validator.mark((Builder) o, 0);
            return unit;
         case 11:
            Validator.mark((Builder) o, 1);
            return unit;
         case 12: {
            float size = Dimens.DEFAULT_SIZE;
            return unit;
         }
         case 13: {
            PersistentHashMap locals = (PersistentHashMap) o;
            // Reads the view held in the composition locals. The search starts at that view
            // itself, not at its parent.
            View view = ((ViewRef) CompositionLocals.read(locals, ViewLocals.key)).view;
            // Walk up the view hierarchy until a view carries the tag
            while (view != null) {
               // Stops at the first view, nearest first, whose tag under this fixed id is
               // non-null, and returns that tag.
               Object tag = view.getTag(2131165334);
               if (tag != null) {
                  result = tag;
                  break;
               }
               // Only View parents continue the walk. A parent that is not a View, or no parent at
               // all, ends the walk with a null result.
               ViewParent parent = Views.parentOf(view);
               if (parent instanceof View) {
                  view = (View) parent;
                  continue;
               }
               view = null;
            }
            return result;
         }
         case 14: {
            PluginSetup setup = (PluginSetup) o;
            // The plugin config holds both the encoder map and the global conditions. The map is
            // mutated in place here.
            EncoderSettings settings = (EncoderSettings) setup.pluginConfig;
            HashMap encoders = settings.encoders;
            // Built-in encoders are added only when none were configured. A non-empty map is used
            // exactly as given, with no built-ins added.
            if (encoders.isEmpty()) {
               PrimaryEncoder primary = PrimaryEncoder.INSTANCE;
               String primaryName = PrimaryEncoder.NAME;
               if (encoders.containsKey(primaryName)) {
                  Errors.raise(Texts.concat("Encoder ", primaryName, " is already registered"));
                  return result;
               }
               encoders.put(primaryName, new EncoderEntry(primary));
               SecondaryEncoder secondary = SecondaryEncoder.INSTANCE;
               if (encoders.containsKey(secondary.getName())) {
                  Failures.raise("Encoder ", secondary.getName(), " is already registered");
                  return result;
               }
               String secondaryName = secondary.getName();
               EncoderEntry secondaryEntry = new EncoderEntry(secondary);
               // The secondary encoder gets priority 0.9, while the primary and identity entries
               // keep the default priority of EncoderEntry.
               secondaryEntry.priority = 0.9;
               encoders.put(secondaryName, secondaryEntry);
               PluginObjects identity = PluginObjects.IDENTITY;
               if (encoders.containsKey("identity")) {
                  Errors.raise("Encoder identity is already registered");
                  return result;
               }
               encoders.put("identity", new EncoderEntry(identity));
            }
            Collection conditions = settings.conditions;
            // The options map is presized from the encoder count and keeps the order in which
            // encoders are iterated.
            LinkedHashMap options = new LinkedHashMap<>(Maps.capacity(encoders.size()));
            for (Map.Entry entry : (Set<Map.Entry>) encoders.entrySet()) {
               Object key = entry.getKey();
               EncoderEntry value = (EncoderEntry) entry.getValue();
               // Without global conditions, each encoder gets the default ones
               if (conditions.isEmpty()) {
                  ArrayList encoderConditions = value.conditions;
                  // Only encoders with no conditions of their own get the default set, so
                  // conditions configured per encoder are kept unchanged.
                  if (encoderConditions.isEmpty()) {
                     EncodeCondition[] defaults = {
                        TypeCondition.INSTANCE,
                        MediaConditions.DEFAULT,
                        MediaConditions.ALTERNATE,
                        SizeCondition.INSTANCE,
                        StreamCondition.INSTANCE,
                        EventConditions.DEFAULT
                     };
                     // The defaults are an exclusion over six conditions plus one
                     // DefaultCondition, appended to the encoder's own list.
                     encoderConditions.add(new ExcludeConditions(8, defaults));
                     encoderConditions.add(new DefaultCondition(27));
                  }
               }
               // Each option pairs the encoder with its conditions as a list and its priority,
               // keyed by the encoder's name.
               options.put(key, new EncoderOptions(value.encoder, CollectionsExt.toList(value.conditions), value.priority));
            }
            List conditionList = CollectionsExt.toList(conditions);
            EncoderRegistry registry = new EncoderRegistry(options, conditionList);
            // The same registry backs both handlers: decoding on the call hook and encoding on the
            // send hook.
            setup.on(PluginObjects.CALL_HOOK, new DecodeHandler(registry, null, 0));
            setup.on(ResponseHooks.SEND_HOOK, new EncodeHandler(registry, null, 3));
            result = unit;
            return result;
         }
         case 15: {
            // Collects each distinct packageName, as text, into a list. An empty table gives an
            // empty list.
            SqlStatement statement = ((Gesture) o).prepare("SELECT DISTINCT packageName FROM AppConfigEntity");
            ArrayList packages;
            try {
               packages = new ArrayList<>();
               while (statement.step()) {
                  packages.add(statement.getText(0));
               }
            } finally {
               // Closing in finally releases the statement even when stepping or reading throws.
               statement.close();
            }
            return packages;
         }
         case 16: {
            SqlStatement statement = ((Gesture) o).prepare("SELECT * FROM AppConfigEntity ORDER BY id DESC");
            ArrayList configs;
            try {
               // Column indexes are looked up by name once, before the loop, so the column order
               // of SELECT * does not matter.
               int idIndex = ResultUtil.columnIndex(statement, "id");
               int appNameIndex = ResultUtil.columnIndex(statement, "appName");
               int packageNameIndex = ResultUtil.columnIndex(statement, "packageName");
               int configIndex = ResultUtil.columnIndex(statement, "config");
               int enableIndex = ResultUtil.columnIndex(statement, "enable");
               int updatedAtIndex = ResultUtil.columnIndex(statement, "updatedAt");
               configs = new ArrayList<>();
               // Rows arrive with the highest id first, and each row becomes one AppConfigEntity.
               while (statement.step()) {
                  // The id is narrowed from long to int, and enable is true for any non-zero
                  // stored value.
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
         case 17: {
            // Same query and row mapping as id 16, again returning rows ordered by id descending.
            SqlStatement statement = ((Gesture) o).prepare("SELECT * FROM AppConfigEntity ORDER BY ID DESC");
            ArrayList configs;
            try {
               int idIndex = ResultUtil.columnIndex(statement, "id");
               int appNameIndex = ResultUtil.columnIndex(statement, "appName");
               int packageNameIndex = ResultUtil.columnIndex(statement, "packageName");
               int configIndex = ResultUtil.columnIndex(statement, "config");
               int enableIndex = ResultUtil.columnIndex(statement, "enable");
               int updatedAtIndex = ResultUtil.columnIndex(statement, "updatedAt");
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
            SqlStatement statement = ((Gesture) o).prepare("SELECT COUNT(*) FROM AppConfigEntity");
            int count;
            try {
               // When the query yields no row, the count falls back to 0.
               count = statement.step() ? (int) statement.getLong(0) : defaultCount;
            } finally {
               statement.close();
            }
            return count;
         }
         case 19: {
            // Deletes every AppConfigEntity row in one step and returns Unit.
            SqlStatement statement = ((Gesture) o).prepare("DELETE FROM AppConfigEntity");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 20: {
            JsonBuilder builder = (JsonBuilder) o;
            // Ids 20 and 21 apply the same lenient settings: unknown keys are ignored and default
            // values are written.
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
            // Output is pretty-printed with a two-space indent and includes defaults. Decoding
            // with this builder rejects unknown keys.
            builder.setPrettyPrint(true);
            builder.setPrettyPrintIndent("  ");
            builder.setEncodeDefaults(true);
            builder.setIgnoreUnknownKeys(false);
            return unit;
         }
         case 23: {
            JsonBuilder builder = (JsonBuilder) o;
            // Output settings match id 22, but the unknown-key setting is left at the builder's
            // current value.
            builder.setEncodeDefaults(true);
            builder.setPrettyPrint(true);
            builder.setPrettyPrintIndent("  ");
            return unit;
         }
         case 24:
            // Returns a snapshot of the boxed inner value rather than the value itself.
            return ((ValueBox) o).inner.snapshot();
         case 25:
            ((JsonBuilder) o).setIgnoreUnknownKeys(true);
            return unit;
         case 26:
            // Returns the length of the pair's first element, which must be a String.
            return ((String) ((Couple) o).first).length();
         case 27: {
            PluginSetup setup = (PluginSetup) o;
            CallReceiveHandler receiveHandler = new CallReceiveHandler(3, null, 3);
            PhaseInterceptor receiveInterceptor = new PhaseInterceptor(receiveHandler, null, 0);
            // The first interceptor, built around the receive handler, runs in the call-receive
            // phase of the receive pipeline.
            setup.intercept(setup.receivePipeline, PipelinePhases.CALL_RECEIVE, "onCallReceive", ReceiveContext.INSTANCE, new ReceiveInterceptor(receiveInterceptor, null, 0));
            int marker = SendConstants.MARKER;
            PhaseInterceptor respondInterceptor = new PhaseInterceptor(4, null);
            // A second interceptor runs in the call-respond phase of the response pipeline.
            setup.intercept(setup.responsePipeline, PipelinePhases.CALL_RESPOND, "onCallRespond", RespondContext.INSTANCE, respondInterceptor);
            AttributeStore attributes = setup.host.attributes;
            AttrKey key = PluginKeys.KEY;
            ArrayList entries = ((HandlerConfig) setup.pluginConfig).entries;
            // The list is presized through the helper, with 10 given as its fallback size.
            ArrayList values = new ArrayList<>(Iterables.sizeOrDefault(entries, 10));
            for (ConfigEntry entry : (ArrayList<ConfigEntry>) entries) {
               values.add(entry.value);
            }
            // Only each entry's value is kept. The values are stored as a set in the host
            // attributes under the plugin key.
            attributes.put(key, CollectionsExt.toSet(values));
            return unit;
         }
         case 28: {
            MatchGroups groups = ((RegexMatchResult) o).groups;
            MatchGroup group2 = groups.get(2);
            // A missing group 2 or group 4 becomes an empty string, so the pair never holds null.
            // For example, a match without group 4 gives (group 2 text, "").
            String first = group2 != null ? group2.value : "";
            MatchGroup group4 = groups.get(4);
            String second = group4 != null ? group4.value : "";
            return new Couple(first, second);
         }
         default:
            // Any other id returns true when the pair's first string does not start with "$". For
            // example, "$x" gives false and "x" gives true.
            return !StringChecks.startsWith(false, (String) ((Couple) o).first, "$");
      }
   }
}
