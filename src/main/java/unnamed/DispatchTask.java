/*
 * Runs one of many unrelated deferred actions, chosen by the integer tag given at construction,
 * against a payload whose type depends on that tag. invoke casts the payload for the selected case
 * and returns that case's result, or UnitValue.INSTANCE for cases that act only by side effect.
 * Any tag not listed, negative ones included, reads the payload as ReadableState. Every Throwable
 * from a case, checked ones included, leaves invoke unchanged through sneakyThrow. Tag and payload
 * are final, so an instance always performs the same action.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

import me.ralvodex.app.core.database.RecordDatabase_Impl;

/**
 * Callers must pair each tag with the payload type its case casts to; a mismatch throws
 * ClassCastException only when invoke runs.
 */
public final class DispatchTask implements ActionFunction {
    public final Object payload;

    public final int tag;

    public DispatchTask(final int tag, final Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            final int tag = this.tag;
            final Object payload = this.payload;
            final UnitValue unit = UnitValue.INSTANCE;
            switch (tag) {
                default: {
                    return StateReader.read((ReadableState)payload);
                }
                case 28: {
                    // Saved state is written into a fresh empty Bundle. Null comes back both when
                    // no writer is set and when the writer added nothing, so callers never receive
                    // an empty bundle.
                    final SavedStateWriter writer = ((StateOwner)payload).writer;
                    Bundle bundle;
                    if (writer != null) {
                        bundle = BundleFactory.bundleOf(Arrays.copyOf(new PrimitiveEntry[0], 0));
                        writer.writeTo(bundle);
                    }
                    else {
                        bundle = null;
                    }
                    if (bundle != null) {
                        if (bundle.isEmpty()) {
                            bundle = null;
                        }
                        return bundle;
                    }
                    return null;
                }
                case 27: {
                    final LazyValueHolder holder = (LazyValueHolder)payload;
                    final ValueOwner owner = holder.owner;
                    final Object value = holder.value;
                    // An unset value goes to Checks.fail instead of being resolved; the null
                    // return after it is reached only if that call returns.
                    if (value != null) {
                        return owner.resolve(holder, value);
                    }
                    Checks.fail("Value should be initialized");
                    return null;
                }
                case 26: {
                    final ParameterBuilder builder = (ParameterBuilder)payload;
                    final ValueSet defaults = HeaderValues.DEFAULT;
                    final ParametersBuilder parameters = new ParametersBuilder(1);
                    // Request parameters are copied into the builder first, then the extra
                    // parameters, through SwitchFunction2 variants 0 and 1.
                    builder.request.getParameters().forEach(new SwitchFunction2(parameters, 0));
                    builder.extraParameters.forEach(new SwitchFunction2(parameters, 1));
                    return parameters.build();
                }
                case 25: {
                    ((Runnable)payload).run();
                    return unit;
                }
                case 24: {
                    // Checked exceptions from call() reach the outer catch and are rethrown as
                    // they are.
                    return ((Callable)payload).call();
                }
                case 23: {
                    // Collects resource roots visible to the class loader. File-protocol
                    // directories from getResources("") become paths on the given file system, and
                    // each jar holding a manifest is opened as an archive rooted at
                    // ResourceRootLoader.ROOT. Directory roots come before archive roots in the
                    // combined list.
                    final ResourceRootLoader loader = (ResourceRootLoader)payload;
                    final ClassLoader classLoader = loader.classLoader;
                    final FileSystemBase fileSystem = loader.fileSystem;
                    final Iterable iterable = Collections.list(classLoader.getResources(""));
                    final ArrayList<PrimitiveEntry> list = new ArrayList<>();
                    for (final URL url : (Iterable<URL>)iterable) {
                        PrimitiveEntry primitiveEntry;
                        // Non-file URLs are skipped here; jar contents are picked up by the
                        // manifest loop below.
                        if (MathUtils.areEqual(url.getProtocol(), "file")) {
                            final String separator = FilePath.SEPARATOR;
                            final String string = new File(url.toURI()).toString();
                            final ByteSequence slash = PathParser.SLASH;
                            final TextBuffer buffer = new TextBuffer();
                            buffer.writeText(string);
                            final FilePath path = PathParser.toPath(buffer, false);
                            primitiveEntry = new PrimitiveEntry(fileSystem, path);
                        }
                        else {
                            primitiveEntry = null;
                        }
                        if (primitiveEntry != null) {
                            list.add(primitiveEntry);
                        }
                    }
                    final Iterable iterable2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                    final ArrayList<PrimitiveEntry> list2 = new ArrayList<>();
                    for (final URL url2 : (Iterable<URL>)iterable2) {
                        final String string2 = url2.toString();
                        PrimitiveEntry primitiveEntry2;
                        int separatorIndex;
                        // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, substring(4, index of '!')
                        // yields file:/a/b.jar, which becomes a File path. URLs without the
                        // jar:file: prefix or without '!' are skipped.
                        if (IntParser.startsWith(false, string2, "jar:file:") && (separatorIndex = StringOps.indexOf(string2, "!", 0, 6)) != -1) {
                            final String separator = FilePath.SEPARATOR;
                            final String string3 = new File(URI.create(string2.substring(4, separatorIndex))).toString();
                            final ByteSequence slash = PathParser.SLASH;
                            final TextBuffer buffer = new TextBuffer();
                            buffer.writeText(string3);
                            final ArchiveFileSystem archive = ResourceStrings.openArchive(PathParser.toPath(buffer, false), fileSystem, new SerializerConfig(9));
                            primitiveEntry2 = new PrimitiveEntry(archive, ResourceRootLoader.ROOT);
                        }
                        else {
                            primitiveEntry2 = null;
                        }
                        if (primitiveEntry2 != null) {
                            list2.add(primitiveEntry2);
                        }
                    }
                    return ListOps.plus(list, list2);
                }
                case 22: {
                    return "Missing 'method' for Request: " + (JsonElement)payload;
                }
                case 21: {
                    // Every Cookie header is parsed into one name-to-value map; with no Cookie
                    // header the shared empty map is returned.
                    final List values = ((RequestHolder)payload).request.headers().getAll("Cookie");
                    Map cookies = EmptyMaps.EMPTY;
                    if (values != null) {
                        final HashMap<Object, Object> hashMap = new HashMap<>(values.size());
                        for (final String s : (List<String>)values) {
                            final TokenPattern pattern = CookieSyntax.SEPARATOR;
                            pattern.getClass();
                            if (s.length() < 0) {
                                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + s.length());
                            }
                            // Each header is split on CookieSyntax.SEPARATOR, and each piece is
                            // mapped to a name/value pair and then filtered by DispatchFunction3
                            // variants 28 and 29.
                            final SplitFunction split = new SplitFunction(pattern, 18, s);
                            final SplitStep step = SplitStep.INSTANCE;
                            final LazyIterable pieces = new LazyIterable(split, 0, step);
                            final DispatchFunction3 mapper = new DispatchFunction3(28);
                            final FilteredSequence pairs = Sequences.filter(new MappedSequence(pieces, mapper), new DispatchFunction3(29));
                            final LinkedHashMap parsed = new LinkedHashMap<>();
                            Map parsedMap = parsed;
                            for (final Iterator iterator = pairs.iterator(); iterator.hasNext();) {
                                PrimitiveEntry entry = (PrimitiveEntry)iterator.next();
                                final String value = (String)entry.second;
                                // A value enclosed in double quotes is stored without them; e.g. a
                                // value written as "abc" with its quotes is stored as abc.
                                if (IntParser.startsWith(false, value, "\"") && IntParser.endsWith(false, value, "\"")) {
                                    final String unquoted = StringOps.stripQuotes(value);
                                    final Object name = entry.first;
                                    entry = new PrimitiveEntry(name, unquoted);
                                }
                                // Within one header a repeated name keeps its last value; across
                                // headers, putAll below also lets later headers overwrite earlier
                                // ones.
                                parsedMap.put(entry.first, entry.second);
                            }
                            // One-entry results become a singleton map and empty ones the shared
                            // empty map; either way putAll merges the same entries.
                            final int size = parsedMap.size();
                            if (size != 0) {
                                if (size == 1) {
                                    final Map.Entry single = (Map.Entry)parsed.entrySet().iterator().next();
                                    parsedMap = Collections.singletonMap(single.getKey(), single.getValue());
                                }
                            }
                            else {
                                parsedMap = cookies;
                            }
                            hashMap.putAll((Map<?, ?>)parsedMap);
                        }
                        cookies = hashMap;
                    }
                    return cookies;
                }
                case 20: {
                    final RecordDatabase_Impl recordDatabase_Impl = (RecordDatabase_Impl)payload;
                    return new ConfigLocalSource(recordDatabase_Impl);
                }
                case 19: {
                    float alpha;
                    // Full opacity once progress reaches 1.0, otherwise dimmed to 0.3; e.g.
                    // progress 0.99 gives 0.3. The result is returned boxed as a Float.
                    if (((ProgressSupplier)payload).invoke() >= 1.0f) {
                        alpha = 1.0f;
                    }
                    else {
                        alpha = 0.3f;
                    }
                    return alpha;
                }
                case 18: {
                    final Class messageClass = ((RpcMessage)payload).getClass();
                    return TextConcat.concat("Dropping message received after close: ", ReflectionAccess.INSTANCE.classOf(messageClass).getSimpleName());
                }
                case 17: {
                    return "handlerCoroutineContext uses an unconfined dispatcher (" + (HandlerDispatcher)payload + "); handler resumptions will run on the transport read loop and may block unrelated messages";
                }
                case 16: {
                    // getMessage may be null, and that null is returned as is.
                    return ((IllegalStateException)payload).getMessage();
                }
                case 15: {
                    return ((Error)payload).getMessage();
                }
                case 14: {
                    final ProgressNotificationHolder notification = (ProgressNotificationHolder)payload;
                    final ProgressToken token = notification.params().token();
                    final double progress = notification.params().progress();
                    // total is optional; when it is absent the text reads e.g. progress=0.5/null.
                    final Double total = notification.params().total();
                    String totalText;
                    if (total != null) {
                        final double doubleValue = total;
                        totalText = String.valueOf(doubleValue);
                    }
                    else {
                        totalText = null;
                    }
                    return "Received progress notification: token=" + token + ", progress=" + progress + "/" + totalText;
                }
                case 13: {
                    final File file3 = (File)((FileProvider)payload).invoke();
                    // Only a file with extension preferences_pb is accepted, and it is returned in
                    // absolute form; any other extension goes to Checks.failWithValue.
                    if (FileNames.extension(file3).equals("preferences_pb")) {
                        return file3.getAbsoluteFile();
                    }
                    Checks.failWithValue("File extension for file: ", file3, " does not match required extension for Preferences file: preferences_pb");
                    return null;
                }
                case 12: {
                    return PolymorphicSerializer.a((PolymorphicSerializer)payload);
                }
                case 11: {
                    final LookupRequest request = (LookupRequest)payload;
                    return request.resolver.resolve(request.key);
                }
                case 10: {
                    return new ChildWrapper((ChildOwner)payload);
                }
                case 9: {
                    final ScrollableLayout layout = (ScrollableLayout)payload;
                    final IntWrapper current = layout.current;
                    Float extent;
                    // Yields current plus offset() as a float only when current exceeds limit,
                    // otherwise null; e.g. current 120, limit 100 and offset 8 give 128.0.
                    if (current.intValue() > layout.limit.intValue()) {
                        ((ScrollPolicy)layout.policy.getValue()).getClass();
                        extent = (float)(current.intValue() + layout.offset());
                    }
                    else {
                        extent = null;
                    }
                    return extent;
                }
                case 8: {
                    final InputTarget target = (InputTarget)payload;
                    // false marks the connection as not a full editor.
                    return new BaseInputConnection(target.view, false);
                }
                case 7: {
                    final UpdatableNode node = (UpdatableNode)((NodeHolder)payload).node;
                    // A missing node is a no-op; both paths return the unit value.
                    if (node != null) {
                        NodeUpdater.update(node);
                        return unit;
                    }
                    return unit;
                }
                case 6: {
                    return TextConcat.concat("Server connection closed for sessionId: ", ((ServerSession)payload).sessionId);
                }
                case 5: {
                    final Object container = ((TypeParameterHolder)payload).container;
                    JavaDeclarationSource declarationSource;
                    // Returns the Java declaration only when the container is a
                    // JavaDeclarationSource and finds one; every other path returns null.
                    if (container instanceof JavaDeclarationSource) {
                        declarationSource = (JavaDeclarationSource)container;
                    }
                    else {
                        declarationSource = null;
                    }
                    Object findJavaDeclaration = null;
                    if (declarationSource != null) {
                        final Object javaDeclaration = declarationSource.findJavaDeclaration();
                        findJavaDeclaration = null;
                        if (javaDeclaration != null) {
                            return javaDeclaration;
                        }
                    }
                    return findJavaDeclaration;
                }
                case 4: {
                    final DatabaseState database = ((TrackerHolder)payload).database;
                    // True when the database is closed or is inside a transaction.
                    return !database.isOpen() || database.inTransaction();
                }
                case 3: {
                    // "input_method" is the system-service name for InputMethodManager, looked up
                    // through the primary view's context.
                    return (InputMethodManager)((View)((ConfigHolder3)payload).primary).getContext().getSystemService("input_method");
                }
                case 2: {
                    return PackageScopeBase.create(((ScopeHolder)payload).current());
                }
                case 1: {
                    // Sizes a memory cache as a fraction of the app's memory class: 15% on low-RAM
                    // devices, and 20% otherwise or if that check throws.
                    final Context context = (Context)((Canvas2)payload).context;
                    final double defaultPercent = 0.2;
                    double percent;
                    try {
                        if (context.getSystemService(ActivityManager.class).isLowRamDevice()) {
                            percent = 0.15;
                        }
                        else {
                            percent = 0.2;
                        }
                    }
                    catch (Exception e) {
                        percent = defaultPercent;
                    }
                    final double checkedPercent = percent;
                    // Both possible percents, 0.15 and 0.2, pass this check; it guards the range
                    // should those constants change.
                    if (0.0 <= checkedPercent && checkedPercent <= 1.0) {
                        // The same EventBus is shared by the ResourceOwner and the returned
                        // CacheBundle.
                        final EventBus eventBus = new EventBus(11, false);
                        int memoryClass;
                        try {
                            final ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, which selects the large
                            // memory class; if the lookup throws, 256 MB is assumed.
                            if ((context.getApplicationInfo().flags & 0x100000) != 0x0) {
                                memoryClass = activityManager.getLargeMemoryClass();
                            }
                            else {
                                memoryClass = activityManager.getMemoryClass();
                            }
                        }
                        catch (Exception e) {
                            memoryClass = 256;
                        }
                        // Memory class is in megabytes; e.g. 256 at 20% gives 256 × 1048576 × 0.2
                        // = 53687091 bytes after truncation to long.
                        return new CacheBundle(new ResourceOwner((long)(memoryClass * 1048576L * percent), eventBus), eventBus);
                    }
                    Checks.fail("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                case 0: {
                    final OpenHelperConfig config = (OpenHelperConfig)payload;
                    final EventBus eventBus = config.eventBus;
                    final Context context = config.context;
                    final String name = config.name;
                    SQLiteOpenHelper sqLiteOpenHelper;
                    // With a non-null name and useNoBackupDirectory, the database file is placed
                    // under the no-backup files directory by absolute path; otherwise the
                    // configured name, possibly null, is passed unchanged.
                    if (name != null && config.useNoBackupDirectory) {
                        final File file = new File(context.getNoBackupFilesDir(), name);
                        sqLiteOpenHelper = new DatabaseOpenHelper(context, file.getAbsolutePath(), new Matrix2(29), eventBus, config.allowDataLoss);
                    }
                    else {
                        sqLiteOpenHelper = new DatabaseOpenHelper(context, config.name, new Matrix2(29), eventBus, config.allowDataLoss);
                    }
                    sqLiteOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return sqLiteOpenHelper;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped, so callers see checked exceptions such as
            // IOException from getResources or exceptions from Callable.call exactly as thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the resource and callable cases without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and any
        // Throwable passes through; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
