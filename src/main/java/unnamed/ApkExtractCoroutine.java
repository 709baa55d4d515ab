/*
 * Imports a file named by a Uri into a fresh workspace directory, in one of three modes chosen by
 * kind. Mode 0 unpacks the .dex entries of a single APK and returns them as DexFileEntry objects.
 * Mode 1 unpacks the .apk entries of an archive, sorts them by name and hands them to
 * extractDexFiles. Any other kind copies a raw dex file and returns that File. invoke builds a
 * fresh instance through create and runs invokeSuspend directly, and the body has no suspension
 * point.
 */
package unnamed;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApkExtractCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The value 0 means a single APK, 1 means an archive of APKs, and any other value means a raw
     * dex file; create passes this value on to each copy.
     */
    public final int kind;
    public final Uri uri;
    public final ImportRequest request;
    public final DexImportViewModel installer;

    @Override
    public final Object invoke(Object param0, Object param1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) param0;
        Continuation continuation = (Continuation) param1;
        // All three branches do the same thing: clone through create with the new continuation,
        // then run the body with Unit as the result.
        switch (kind) {
            case 0:
                return ((ApkExtractCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((ApkExtractCoroutine) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((ApkExtractCoroutine) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object param0, Continuation continuation) {
        // Any kind other than 0 or 1 is normalised to 2, which still takes the default path in
        // invokeSuspend.
        switch (kind) {
            case 0:
                return new ApkExtractCoroutine(installer, uri, request, continuation, 0);
            case 1:
                return new ApkExtractCoroutine(installer, uri, request, continuation, 1);
            default:
                return new ApkExtractCoroutine(installer, uri, request, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 1:
                // This rethrows a failed result before any progress update or file work happens.
                ResultKt.throwOnFailure(result);
                Integer resId = new Integer(R.string.dex_extracting);
                DexImportViewModel.Companion companion = DexImportViewModel.Companion;
                installer.setProgress(resId);
                String name = request.fileName;
                installer.clearWorkspace();
                File dir = installer.createWorkspaceDir("apks");
                File file = new File(dir, name);
                installer.copyUriToFile(uri, file);
                File dir2 = new File(dir, "apks_apk_only");
                dir2.mkdirs();
                // Sorting by file name gives a stable order, so "base.apk" comes before
                // "split_a.apk".
                List sorted = CollectionsKt.sortedWith(companion.unzipEntriesByExtension(file, dir2, "apk"), Comparator.comparing(File::getName));
                // An archive with no .apk entries fails here with a resource-backed message
                // instead of returning an empty result.
                if (sorted.isEmpty()) {
                    throw new DexImportException(R.string.dex_no_apk_found);
                }
                return companion.extractDexFiles(sorted, dir);

            case 0:
                ResultKt.throwOnFailure(result);
                Integer resId2 = new Integer(R.string.dex_extracting);
                DexImportViewModel.Companion companion2 = DexImportViewModel.Companion;
                installer.setProgress(resId2);
                String name2 = request.fileName;
                installer.clearWorkspace();
                File dir3 = installer.createWorkspaceDir("apk");
                File file2 = new File(dir3, name2);
                installer.copyUriToFile(uri, file2);
                File dir4 = new File(dir3, "apk_dex_only");
                dir4.mkdirs();
                // Despite its name, this list holds the unpacked .dex files.
                ArrayList apkFiles = companion2.unzipEntriesByExtension(file2, dir4, "dex");
                if (apkFiles.isEmpty()) {
                    throw new DexImportException(R.string.dex_no_dex_found);
                }
                // The list is sized to the number of dex files, since collectionSizeOrDefault
                // returns a collection's size and falls back to 10 only for other iterables.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(apkFiles, 10));
                Iterator iter = apkFiles.iterator();
                while (iter.hasNext()) {
                    File e = (File) iter.next();
                    // For a file named classes2.dex, the id is "apk:classes2.dex" and the display
                    // name is "classes2.dex", and the entry records the imported APK's file name
                    // as its source.
                    list.add(new DexFileEntry("apk:" + e.getName(), e, e.getName(), name2));
                }
                return list;

            default:
                // Unlike modes 0 and 1, this path sets no progress message.
                ResultKt.throwOnFailure(result);
                DexImportViewModel.Companion companion3 = DexImportViewModel.Companion;
                installer.clearWorkspace();
                File dexDir = installer.createWorkspaceDir("dex");
                File dexFile = new File(dexDir, request.fileName);
                installer.copyUriToFile(uri, dexFile);
                return dexFile;
        }
    }

    public ApkExtractCoroutine(DexImportViewModel installer, Uri uri, ImportRequest request, Continuation continuation, int kind) {
        // An arity of 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.installer = installer;
        this.uri = uri;
        this.request = request;
    }
}
