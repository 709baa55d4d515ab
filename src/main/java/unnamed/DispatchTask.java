/*
 * Packs many unrelated zero-argument actions into one Function0. The constructor stores an integer
 * tag and a payload, and invoke switches on the tag, casts the payload to the type that branch
 * expects and computes the result from it. Tags 0 to 28 each have their own branch, and any other
 * tag reads the payload as a Compose State. Results range from built objects and helpers to log
 * message strings and Unit for branches run only for their side effects. Any throwable, checked or
 * not, leaves invoke unchanged through sneakyThrow, since Function0.invoke declares none.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.compose.runtime.State;
import androidx.core.os.BundleKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.ktor.http.CookieKt;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.modelcontextprotocol.kotlin.sdk.server.ServerSession;
import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotification;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

import me.ralvodex.app.core.database.RecordDao_Impl;

import okio.FileSystem;
import okio.Path;
import okio.internal.ZipFilesKt;

public final class DispatchTask implements Function0 {
    /**
     * Its runtime type must match what the tag's branch casts it to, or invoke throws
     * ClassCastException; branches that dereference it also need it non-null.
     */
    public final Object payload;

    /**
     * Selects the branch in invoke; it is fixed at construction, so each instance always runs the
     * same branch.
     */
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
            final Unit unit = Unit.INSTANCE;
            switch (tag) {
                default: {
                    // Reached by every tag outside 0 to 28, including negative ones; the payload
                    // must be a State, and its current value is returned.
                    return ((State)payload).getValue();
                }
                case 28: {
                    // A missing writer and a writer that adds nothing both yield null, so callers
                    // get a bundle only when there is state to save.
                    final SavedStateWriter writer = ((SavedStateHolder)payload).writer;
                    Bundle bundle;
                    if (writer != null) {
                        bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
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
                    // A null value means the holder was read before being set, which is reported
                    // as an IllegalStateException instead of passing null to resolve.
                    if (value != null) {
                        return owner.resolve(holder, value);
                    }
                    throw new IllegalStateException("Value should be initialized");
                }
                case 26: {
                    final ParameterBuilder builder = (ParameterBuilder)payload;
                    // Request parameters are appended first and the extra parameters after;
                    // appendAll keeps both lists, so a name present in both ends up with the
                    // request's values followed by the extra ones.
                    final ParametersBuilder parameters = ParametersKt.ParametersBuilder(8);
                    builder.request.getParameters().forEach((name, values) -> { parameters.appendAll(name, values); return Unit.INSTANCE; });
                    builder.extraParameters.forEach((name, values) -> { parameters.appendAll(name, values); return Unit.INSTANCE; });
                    return parameters.build();
                }
                case 25: {
                    ((Runnable)payload).run();
                    // Unit is returned so this side-effect-only branch still yields a value.
                    return unit;
                }
                case 24: {
                    // Checked exceptions from call reach the caller unwrapped through the catch at
                    // the end of invoke.
                    return ((Callable)payload).call();
                }
                case 23: {
                    final ResourceRootLoader loader = (ResourceRootLoader)payload;
                    final ClassLoader classLoader = loader.classLoader;
                    final FileSystem fileSystem = loader.fileSystem;
                    // An empty resource name lists the classpath roots; only those with the file
                    // protocol become a pair of the given file system and their local path, and
                    // all others are dropped.
                    final Iterable iterable = Collections.list(classLoader.getResources(""));
                    final ArrayList<Pair> list = new ArrayList<>();
                    for (final URL url : (Iterable<URL>)iterable) {
                        Pair primitiveEntry;
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            final String string = new File(url.toURI()).toString();
                            final Path path = Path.get(string, false);
                            primitiveEntry = new Pair(fileSystem, path);
                        }
                        else {
                            primitiveEntry = null;
                        }
                        if (primitiveEntry != null) {
                            list.add(primitiveEntry);
                        }
                    }
                    // Manifest URLs of the form jar:file:<archive>!<entry> locate archives on the
                    // classpath; a URL in any other form is skipped.
                    final Iterable iterable2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                    final ArrayList<Pair> list2 = new ArrayList<>();
                    for (final URL url2 : (Iterable<URL>)iterable2) {
                        final String string2 = url2.toString();
                        Pair primitiveEntry2;
                        int separatorIndex;
                        if (string2.startsWith("jar:file:") && (separatorIndex = string2.indexOf("!")) != -1) {
                            // Dropping the first four characters strips the jar: prefix, and
                            // cutting at the first ! leaves the archive's URI; for
                            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF that is file:/libs/a.jar,
                            // which becomes the path /libs/a.jar.
                            final String string3 = new File(URI.create(string2.substring(4, separatorIndex))).toString();
                            // Class files are left out of the archive's entries.
                            final FileSystem archive = ZipFilesKt.openZip(Path.get(string3, false), fileSystem, entry -> !entry.getCanonicalPath().name().toLowerCase(java.util.Locale.ROOT).endsWith(".class"));
                            // Each archive is exposed as its own file system rooted at /.
                            primitiveEntry2 = new Pair(archive, Path.get("/", false));
                        }
                        else {
                            primitiveEntry2 = null;
                        }
                        if (primitiveEntry2 != null) {
                            list2.add(primitiveEntry2);
                        }
                    }
                    // Directory roots come before archive roots in the returned list.
                    return CollectionsKt.plus((java.util.Collection) list, (Iterable) list2);
                }
                case 22: {
                    return "Missing 'method' for Request: " + (JsonElement)payload;
                }
                case 21: {
                    final List values = ((RequestHolder)payload).request.getHeaders().getAll("Cookie");
                    // Without any Cookie header the result is an empty map.
                    Map cookies = MapsKt.emptyMap();
                    if (values != null) {
                        // Sized by the number of header values, not by the number of cookies.
                        final HashMap<Object, Object> hashMap = new HashMap<>(values.size());
                        for (final String s : (List<String>)values) {
                            // Pairs from later headers overwrite earlier ones with the same name.
                            hashMap.putAll(CookieKt.parseClientCookiesHeader(s, true));
                        }
                        cookies = hashMap;
                    }
                    return cookies;
                }
                case 20: {
                    // The records database's DAO, made on first use.
                    return new RecordDao_Impl((RoomDatabase)payload);
                }
                case 19: {
                    float alpha;
                    // A supplied value of 1 or more gives full alpha, and anything lower, such as
                    // 0.99, gives 0.3; a null Float fails on unboxing.
                    if ((Float)((Function0)payload).invoke() >= 1.0f) {
                        alpha = 1.0f;
                    }
                    else {
                        alpha = 0.3f;
                    }
                    return alpha;
                }
                case 18: {
                    final Class messageClass = payload.getClass();
                    // Only the Kotlin simple name of the message's runtime class appears in the
                    // text, not the message's contents.
                    return "Dropping message received after close: " + Reflection.getOrCreateKotlinClass(messageClass).getSimpleName();
                }
                case 17: {
                    return "handlerCoroutineContext uses an unconfined dispatcher (" + payload + "); handler resumptions will run on the transport read loop and may block unrelated messages";
                }
                case 16: {
                    return ((IllegalStateException)payload).getMessage();
                }
                case 15: {
                    return ((Error)payload).getMessage();
                }
                case 14: {
                    final ProgressNotification notification = (ProgressNotification)payload;
                    final Object token = notification.getParams().getProgressToken();
                    final double progress = notification.getParams().getProgress();
                    final Double total = notification.getParams().getTotal();
                    String totalText;
                    // A missing total prints as null, so a token abc at progress 0.5 with no total
                    // reads token=abc, progress=0.5/null.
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
                    final File file3 = (File)((Function0)payload).invoke();
                    // Only the extension is compared, case-sensitively; a match returns the
                    // absolute file, and anything else throws.
                    if (FilesKt.getExtension(file3).equals("preferences_pb")) {
                        return file3.getAbsoluteFile();
                    }
                    throw new IllegalStateException("File extension for file: " + file3 + " does not match required extension for Preferences file: preferences_pb");
                }
                case 12: {
                    return ((PolymorphicSerializer)payload).getDescriptor();
                }
                case 11: {
                    final LookupRequest request = (LookupRequest)payload;
                    // The request's resolver function is applied to the request's own key.
                    return request.resolver.invoke(request.key);
                }
                case 10: {
                    // A new ChildWrapper is made on every call.
                    return new ChildWrapper((ChildOwner)payload);
                }
                case 9: {
                    final ScrollableLayout layout = (ScrollableLayout)payload;
                    final Integer current = layout.current;
                    Float extent;
                    // Only a current value above the limit yields an extent: current 10, limit 5
                    // and offset 3 give 13.0, while a current value equal to the limit gives null.
                    if (current.intValue() > layout.limit.intValue()) {
                        // The policy's value is read and dereferenced, which throws
                        // NullPointerException if it is null; the value itself is not used.
                        layout.policy.getValue().getClass();
                        extent = (float)(current.intValue() + layout.offset());
                    }
                    else {
                        extent = null;
                    }
                    return extent;
                }
                case 8: {
                    final InputTarget target = (InputTarget)payload;
                    // Passing false creates the connection on the target's view without
                    // full-editor behaviour.
                    return new BaseInputConnection(target.view, false);
                }
                case 7: {
                    final UpdatableNode node = ((NodeHolder)payload).node;
                    // With no node attached this is a no-op; Unit is returned either way.
                    if (node != null) {
                        node.update();
                        return unit;
                    }
                    return unit;
                }
                case 6: {
                    return "Server connection closed for sessionId: " + ((ServerSession)payload).getSessionId();
                }
                case 5: {
                    final Object container = ((TypeParameterHolder)payload).container;
                    JavaDeclarationSource declarationSource;
                    // Only a container that can supply a Java declaration is asked; any other
                    // container, or a null answer, gives null.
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
                    final RoomDatabase database = ((TrackerHolder)payload).database;
                    // True when the database is closed or a transaction is in progress on it, and
                    // false only when it is open and outside a transaction.
                    return !database.isOpen() || database.inTransaction();
                }
                case 3: {
                    // The manager is looked up through the primary view's context, so that view
                    // must be set when this runs.
                    return (InputMethodManager)((ViewOwner)payload).primary.getContext().getSystemService("input_method");
                }
                case 2: {
                    // The scope is built from whatever the holder reports as current at the time
                    // of the call.
                    return PackageScopeBase.create(((ScopeHolder)payload).current());
                }
                case 1: {
                    // Sizes a memory cache as a share of the app's memory class: 15% on low-RAM
                    // devices, otherwise 20%, with 20% also used if the check throws.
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
                    // Both shares chosen above pass this range check; a percent outside 0 to 1
                    // throws IllegalArgumentException.
                    if (0.0 <= checkedPercent && checkedPercent <= 1.0) {
                        final EventBus eventBus = new EventBus(11, false);
                        int memoryClass;
                        try {
                            final ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                            // When this application flag bit is set, the large memory class is
                            // read; if either lookup throws, 256 is assumed.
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
                        // The memory class is in megabytes; with 256 and 20% the size is 256 ×
                        // 1048576 × 0.2 = 53687091.2, truncated to 53687091 bytes. The same event
                        // bus is shared by the resource owner and the bundle.
                        return new CacheBundle(new ResourceOwner((long)(memoryClass * 1048576L * percent), eventBus), eventBus);
                    }
                    throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                }
                case 0: {
                    final OpenHelperConfig config = (OpenHelperConfig)payload;
                    final SupportSQLiteOpenHelper.Callback eventBus = config.callback;
                    final Context context = config.context;
                    final String name = config.name;
                    SQLiteOpenHelper sqLiteOpenHelper;
                    // The no-backup directory is used only when a name is given and the flag is
                    // set; otherwise the name, possibly null, is passed through unchanged.
                    if (name != null && config.useNoBackupDirectory) {
                        final File file = new File(context.getNoBackupFilesDir(), name);
                        sqLiteOpenHelper = new DatabaseOpenHelper(context, file.getAbsolutePath(), eventBus, config.allowDataLoss);
                    }
                    else {
                        sqLiteOpenHelper = new DatabaseOpenHelper(context, config.name, eventBus, config.allowDataLoss);
                    }
                    // Write-ahead logging is configured on the helper before it is handed out.
                    sqLiteOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return sqLiteOpenHelper;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the catch
            // block a statement that ends it. Runtime exceptions and errors pass through unchanged
            // as well.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the resource and callable cases without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // with its type and stack trace unchanged.
        throw (T) thrown;
    }
}
