/*
 * Copies the content behind uri into an installer work directory and, depending on kind, extracts
 * entries from the copy. invoke builds a fresh instance through create, which carries over
 * installer, uri, request and kind, and then runs invokeSuspend with Unit. Kind 1 extracts "apk"
 * entries, sorts them and hands them with the work directory to Style.collectResults. Kind 0
 * extracts "dex" entries and wraps each in an ExtractedEntry. Every other kind only returns the
 * copied file. Both extracting kinds set a status first and throw ComposeStateException when
 * nothing was extracted.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApkExtractCoroutine extends SuspendLambda implements SuspendFunction2 {

    /**
     * Selects the branch in invoke, create and invokeSuspend. create passes 0 and 1 through and
     * maps every other value to 2, so all unknown kinds take the copy-only path.
     */
    public final int kind;
    public final Uri uri;
    public final ImportRequest request;
    public final Style installer;

    @Override
    public final Object invoke(Object param0, Object param1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) param0;
        Continuation continuation = (Continuation) param1;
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
            // Order matters here. prepare runs before workDir, and the copy has to be in place
            // before extractEntries reads it into the apks_apk_only subdirectory, which mkdirs
            // creates first.
            case 1:
                ResultUtil.throwOnFailure(result);
                Integer resId = new Integer(2131493266);
                StyleCompanion companion = Style.companion;
                installer.setStatus(resId);
                String name = request.fileName;
                installer.prepare();
                File dir = installer.workDir("apks");
                File file = new File(dir, name);
                installer.copyUri(uri, file);
                File dir2 = new File(dir, "apks_apk_only");
                dir2.mkdirs();
                System.currentTimeMillis();
                // The entries are sorted with Comparators2(23), so collectResults receives them in
                // that comparator's order rather than in extraction order.
                List sorted = CollectionJoins.sortedWith(Style.extractEntries(file, dir2, "apk"), new Comparators2(23));
                System.currentTimeMillis();
                sorted.size();
                if (sorted.isEmpty()) {
                    throw new ComposeStateException(2131493276);
                }
                return Style.collectResults(sorted, dir);

            case 0:
                ResultUtil.throwOnFailure(result);
                Integer resId2 = new Integer(2131493266);
                StyleCompanion companion2 = Style.companion;
                installer.setStatus(resId2);
                String name2 = request.fileName;
                installer.prepare();
                File dir3 = installer.workDir("apk");
                File file2 = new File(dir3, name2);
                installer.copyUri(uri, file2);
                File dir4 = new File(dir3, "apk_dex_only");
                dir4.mkdirs();
                System.currentTimeMillis();
                ArrayList apkFiles = Style.extractEntries(file2, dir4, "dex");
                System.currentTimeMillis();
                apkFiles.size();
                if (apkFiles.isEmpty()) {
                    throw new ComposeStateException(2131493277);
                }
                // The list is presized from apkFiles through CollectionSizes.sizeOrDefault, with
                // 10 as the fallback. Each entry gets the id "apk:" plus the extracted file's
                // name, so a file named classes.dex gets the id apk:classes.dex. The entry also
                // carries the file, its name and the request's file name.
                ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(apkFiles, 10));
                Iterator iter = apkFiles.iterator();
                while (iter.hasNext()) {
                    File e = (File) iter.next();
                    list.add(new ExtractedEntry(Strings.concat("apk:", e.getName()), e, e.getName(), name2));
                }
                return list;

            // No status is set and nothing is extracted on this path; the caller gets the copied
            // File itself rather than a list.
            default:
                ResultUtil.throwOnFailure(result);
                StyleCompanion companion3 = Style.companion;
                installer.prepare();
                File dexDir = installer.workDir("dex");
                File dexFile = new File(dexDir, request.fileName);
                installer.copyUri(uri, dexFile);
                return dexFile;
        }
    }

    public ApkExtractCoroutine(Style installer, Uri uri, ImportRequest request, Continuation continuation, int kind) {
        this.kind = kind;
        this.installer = installer;
        this.uri = uri;
        this.request = request;
        super(2, continuation);
    }
}
