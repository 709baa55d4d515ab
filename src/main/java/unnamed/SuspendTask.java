/*
 * Runs one of eight suspend bodies, chosen by kind, on the single argument captured at
 * construction. Each body first rethrows a failed resume value and then does its work without
 * suspending. The bodies resolve a backup folder, dismiss a controller, parse bundled library and
 * license JSON, check GitHub's latest release for a usable APK, create a text classifier, resolve
 * a load mode, prune the cache directory, or read a stored timestamp. Any throwable leaves
 * invokeSuspend unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SuspendTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; create turns any value outside 0–6
     * into 7, which goes to the default timestamp read.
     */
    public final int kind;
    /**
     * The chosen body's only input; its runtime type must match kind, or the casts in create and
     * invokeSuspend throw ClassCastException.
     */
    public final Object arg;

    public SuspendTask(Object arg, Continuation continuation, int kind) {
        // The 2 passed to the base matches the two arguments invoke receives: scope and
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                return new SuspendTask((String) arg, continuation, 0);
            case 1:
                return new SuspendTask((VisibilityController) arg, continuation, 1);
            case 2:
                return new SuspendTask((Context) arg, continuation, 2);
            case 3:
                return new SuspendTask((ConfigHolder3) arg, continuation, 3);
            case 4:
                return new SuspendTask((TextClassifierImpl) arg, continuation, 4);
            case 5:
                return new SuspendTask((LoadMode) arg, continuation, 5);
            case 6:
                return new SuspendTask((CacheCleaner) arg, continuation, 6);
            default:
                return new SuspendTask((UpdateStateStore) arg, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
                // Kind 1's result is dropped here and Unit returned; kind 6 does the same.
                return unit;
            case 2:
                return ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
            case 4:
                return ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
            case 5:
                return ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
            case 6:
                ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTask) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // name stays empty unless the resolved tree has a non-null name; an empty name is
            // blank, so the label falls back to the bare folder name.
            String name = "";
            Unit unit = Unit.INSTANCE;
            Object arg = this.arg;
            switch (this.kind) {
                case 0: {
                    ResultUtil.throwOnFailure(obj);
                    String uriString = (String) arg;
                    // A null resolution makes treeRoot null and sends the label to the bare folder
                    // name.
                    SafDocumentFile treeRoot = UriResolver.resolve(uriString);
                    if (treeRoot != null) {
                        String treeName = treeRoot.getName();
                        if (treeName != null) {
                            name = treeName;
                        }
                    }
                    // The label avoids doubling the folder name, so a tree already named RalvoDex
                    // shows "RalvoDex", not "RalvoDex/RalvoDex".
                    String displayPath = (treeRoot == null || StringOps.isBlank(name) || name.equals("RalvoDex"))
                            ? "RalvoDex" : name.concat("/RalvoDex");
                    // The uri is resolved a second time, separately from treeRoot, to look for the
                    // folder itself.
                    SafDocumentFile backupFolder = UriResolver.resolve(uriString);
                    // A missing root, or one that doesn't exist or isn't a directory, counts as no
                    // folder.
                    if (backupFolder == null || !backupFolder.exists() || !backupFolder.isDirectory()) {
                        backupFolder = null;
                    } else if (!Objects2.areEqual(backupFolder.getName(), "RalvoDex")) {
                        SafDocumentFile file = backupFolder.findFile("RalvoDex");
                        if (file == null || !file.isDirectory()) {
                            backupFolder = null;
                        } else {
                            backupFolder = file;
                        }
                    }
                    // Availability is true only when an existing RalvoDex directory was found,
                    // whether the tree is that folder or contains it.
                    return new BackupRootState(displayPath, backupFolder != null);
                }
                case 1:
                    ResultUtil.throwOnFailure(obj);
                    ((VisibilityController) arg).dismiss();
                    return unit;
                case 2: {
                    // One shared empty iterable serves every fallback, so a failed parse still
                    // yields empty lists instead of nulls.
                    Iterable empty = EmptyListHolder.EMPTY;
                    ResultUtil.throwOnFailure(obj);
                    Context context = (Context) arg;
                    String json;
                    try {
                        // The raw resource is read whole as UTF-8; any failure while opening or
                        // reading leaves json null and only prints a message.
                        InputStream inputStream = context.getResources().openRawResource(2131427328);
                        Charset charset = Charsets.UTF_8;
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                        try {
                            json = ComposeUtils.readAll(reader);
                        } catch (Throwable th) {
                            // On a read failure the reader goes to closeWithException with the
                            // original throwable, which is then rethrown to the outer catch.
                            ComposeHelpers.closeWithException(reader, th);
                            throw th;
                        }
                        reader.close();
                    } catch (Throwable th) {
                        System.out.println("Could not retrieve libraries");
                        json = null;
                    }
                    LicenseData licenseData;
                    if (json != null) {
                        ScreenModel parsed;
                        try {
                            JSONObject root = new JSONObject(json);
                            JSONObject licensesObject = root.getJSONObject("licenses");
                            Iterable licenses;
                            if (licensesObject == null) {
                                licenses = empty;
                            } else {
                                ArrayList licenseList = new ArrayList<>();
                                licenses = licenseList;
                                Iterator<String> keys = licensesObject.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    JSONObject licenseObject = licensesObject.getJSONObject(key);
                                    LicenseEntry licenseEntry = new LicenseEntry(licenseObject.getString("name"), ComposeUtils2.optStringOrNull(licenseObject, "url"), ComposeUtils2.optStringOrNull(licenseObject, "year"), ComposeUtils2.optStringOrNull(licenseObject, "spdxId"), ComposeUtils2.optStringOrNull(licenseObject, "content"), key);
                                    licenseList.add(licenseEntry);
                                }
                            }
                            // The map is sized from the license count with a floor of 16, so a
                            // small count still yields capacity 16.
                            int capacity = CollectionCapacity.mapCapacity(CollectionSizes.collectionSizeOrDefault(licenses, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            // Insertion order follows the licenses list, and the keys of one
                            // JSONObject are distinct, so no entry overwrites another.
                            Map licensesByKey = new LinkedHashMap<>(capacity);
                            for (Object entry : licenses) {
                                licensesByKey.put(((LicenseEntry) entry).getKey(), entry);
                            }
                            JSONArray librariesArray = root.getJSONArray("libraries");
                            // Each library JSON object is converted through LicenseLookup, which
                            // holds the key-to-license map built above.
                            LicenseLookup licenseLookup = new LicenseLookup(5, licensesByKey);
                            Object libraries;
                            if (librariesArray != null) {
                                ArrayList libraryList = new ArrayList<>();
                                libraries = libraryList;
                                int length = librariesArray.length();
                                for (int i = 0; i < length; i++) {
                                    libraryList.add(licenseLookup.invoke(librariesArray.getJSONObject(i)));
                                }
                            } else {
                                libraries = empty;
                            }
                            // ScreenModel carries libraries as first and licenses as second, and
                            // both are read back just below.
                            parsed = new ScreenModel(libraries, 13, licenses);
                        } catch (Throwable th) {
                            // Any parse error replaces both lists with the empty fallback instead
                            // of failing the task.
                            th.toString();
                            parsed = new ScreenModel(empty, 13, empty);
                        }
                        List libraryItems = (List) parsed.first;
                        List licenseItems = (List) parsed.second;
                        // Libraries come back sorted by Comparators2(28); licenses are turned into
                        // a set.
                        licenseData = new LicenseData(CollectionJoins.sortedWith(libraryItems, new Comparators2(28)), CollectionJoins.toSet(licenseItems));
                    } else {
                        // Without bundled data the task logs guidance and returns null rather than
                        // throwing.
                        Logger.log("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                        licenseData = null;
                    }
                    return licenseData;
                }
                case 3: {
                    ResultUtil.throwOnFailure(obj);
                    Object light = ((ConfigHolder3) arg).light$delegate;
                    // Queries GitHub's latest-release endpoint with JSON accept, API-version and
                    // user-agent headers.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL("https://api.github.com/repos/example-owner/RalvoDexHome/releases/latest")
                            .openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    // Connecting and reading each get an 8-second limit.
                    httpURLConnection.setConnectTimeout(8000);
                    httpURLConnection.setReadTimeout(8000);
                    httpURLConnection.setRequestProperty("Accept", "application/vnd.github+json");
                    httpURLConnection.setRequestProperty("X-GitHub-Api-Version", "2022-11-28");
                    httpURLConnection.setRequestProperty("User-Agent", "RalvoDex-Android");
                    String body;
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // A 404 yields a null body and so a null result. Any other code outside
                        // 200–299 throws IOException, which leaves the task through rethrow.
                        if (responseCode == 404) {
                            body = null;
                        } else {
                            if (200 > responseCode || responseCode >= 300) {
                                throw new IOException("GitHub returned HTTP " + responseCode);
                            }
                            Charset charset = Charsets.UTF_8;
                            BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), charset), 8192);
                            try {
                                body = ComposeUtils.readAll(reader);
                            } catch (Throwable th) {
                                ComposeHelpers.closeWithException(reader, th);
                                throw th;
                            }
                            reader.close();
                        }
                    } finally {
                        // The connection is released whether reading succeeds or throws.
                        httpURLConnection.disconnect();
                    }
                    if (body != null) {
                        ShaValidator shaValidator = ShaValidatorHolder.validator;
                        Json json = JsonHolder.json;
                        json.getSerializersModule();
                        // Decodes with the shared Json instance; a malformed body throws out of
                        // the task.
                        GitHubReleaseDto gitHubReleaseDto = (GitHubReleaseDto) json.decodeFromString((DeserializationStrategy) GitHubReleaseDto.Companion.serializer(), body);
                        SemanticVersionCompanion semanticVersionCompanion = SemanticVersion.Companion;
                        String tagName = gitHubReleaseDto.getTagName();
                        semanticVersionCompanion.getClass();
                        SemanticVersion semanticVersion;
                        // A tag that fails the version pattern gives a null version, and with it a
                        // null result.
                        if (!SemanticVersion.versionPattern().isValid(tagName)) {
                            semanticVersion = null;
                        } else {
                            semanticVersion = SemanticVersionCompanion.parse(tagName);
                        }
                        // Drafts and prereleases are rejected just as an unparsable tag is.
                        if (semanticVersion != null && !gitHubReleaseDto.isDraft() && !gitHubReleaseDto.isPrerelease()) {
                            Iterable assets = gitHubReleaseDto.getAssets();
                            ArrayList arrayList = new ArrayList<>();
                            for (GitHubReleaseAsset gitHubReleaseAsset : (Iterable<GitHubReleaseAsset>) assets) {
                                String assetTagName = gitHubReleaseDto.getTagName();
                                ApkAsset apkAsset;
                                // An asset must end in .apk; its content type must be the Android
                                // package type when set, and a null content type passes.
                                if (!StringExt.endsWith(true, gitHubReleaseAsset.getName(), ".apk")
                                        || (gitHubReleaseAsset.getContentType() != null && !Objects2.areEqual(gitHubReleaseAsset.getContentType(), "application/vnd.android.package-archive"))) {
                                    apkAsset = null;
                                } else {
                                    long size = gitHubReleaseAsset.getSize();
                                    // Size must be from 1 byte up to 209715200 bytes (200 × 1024 ×
                                    // 1024) inclusive; 209715201 is the first excluded value.
                                    if (!(1L <= size && size < 209715201L)) {
                                        apkAsset = null;
                                    } else {
                                        String digest = gitHubReleaseAsset.getDigest();
                                        if (digest != null) {
                                            // Only digests carrying the sha256: prefix are kept; a
                                            // missing or different digest drops the asset.
                                            if (!StringExt.startsWith(true, digest, "sha256:")) {
                                                digest = null;
                                            }
                                        }
                                        if (digest != null) {
                                            // The text after the first colon is the hex part, so
                                            // "sha256:AB…" becomes "ab…" once lowercased, and it
                                            // must then pass the validator.
                                            int colonIndex = StringOps.indexOf(digest, ':', 0, 6);
                                            if (colonIndex != -1) {
                                                digest = digest.substring(colonIndex + 1, digest.length());
                                            }
                                            String lowerCase = digest.toLowerCase(Locale.ROOT);
                                            if (!shaValidator.isValid(lowerCase)) {
                                                lowerCase = null;
                                            }
                                            if (lowerCase != null) {
                                                Object parsedUri;
                                                try {
                                                    // A download URL that fails to parse is caught and
                                                    // turned into a failure marker, then null, so a bad
                                                    // link drops only that asset.
                                                    parsedUri = new URI(gitHubReleaseAsset.getBrowserDownloadUrl());
                                                } catch (Throwable th) {
                                                    parsedUri = new FailureResult(th);
                                                }
                                                if (parsedUri instanceof FailureResult) {
                                                    parsedUri = null;
                                                }
                                                URI uri = (URI) parsedUri;
                                                if (uri == null) {
                                                    apkAsset = null;
                                                } else {
                                                    // The link must be https on github.com under this
                                                    // repository's download path for the same tag; an
                                                    // asset hosted anywhere else is rejected.
                                                    String downloadPathPrefix = TextUtils2.concatThree("/example-owner/RalvoDexHome/releases/download/", assetTagName, "/");
                                                    if (StringExt.equals(true, uri.getScheme(), "https") && StringExt.equals(true, uri.getHost(), "github.com") && StringExt.startsWith(false, uri.getPath(), downloadPathPrefix)) {
                                                        apkAsset = new ApkAsset(gitHubReleaseAsset.getId(), gitHubReleaseAsset.getName(), gitHubReleaseAsset.getSize(), gitHubReleaseAsset.getBrowserDownloadUrl(), lowerCase);
                                                    } else {
                                                        apkAsset = null;
                                                    }
                                                }
                                            } else {
                                                apkAsset = null;
                                            }
                                        } else {
                                            apkAsset = null;
                                        }
                                    }
                                }
                                if (apkAsset != null) {
                                    arrayList.add(apkAsset);
                                }
                            }
                            // An asset named exactly RalvoDex-<tag>.apk is preferred; otherwise
                            // the first valid APK, or null when none passed.
                            String expectedApkName = TextUtils2.concatThree("RalvoDex-", gitHubReleaseDto.getTagName(), ".apk");
                            Iterator it = arrayList.iterator();
                            Object matchingAsset;
                            while (true) {
                                if (!it.hasNext()) {
                                    matchingAsset = null;
                                    break;
                                }
                                matchingAsset = it.next();
                                if (Objects2.areEqual(((ApkAsset) matchingAsset).getName(), expectedApkName)) {
                                    break;
                                }
                            }
                            ApkAsset preferredAsset = (ApkAsset) matchingAsset;
                            if (preferredAsset == null) {
                                preferredAsset = (ApkAsset) CollectionJoins.firstOrNull(arrayList);
                            }
                            String releaseTagName = gitHubReleaseDto.getTagName();
                            String releaseName = gitHubReleaseDto.getName();
                            // A missing or blank release name falls back to the tag.
                            if (releaseName == null) {
                                releaseName = "";
                            }
                            if (StringOps.isBlank(releaseName)) {
                                releaseName = gitHubReleaseDto.getTagName();
                            }
                            String releaseBody = gitHubReleaseDto.getBody();
                            // The body defaults to empty, the page link is built from the tag, and
                            // preferredAsset is null when no asset passed the checks.
                            return new ReleaseInfo(semanticVersion, releaseTagName, releaseName, releaseBody == null ? "" : releaseBody, TextUtils2.concatTwo("https://github.com/example-owner/RalvoDexHome/releases/tag/", gitHubReleaseDto.getTagName()), gitHubReleaseDto.getPublishedAt(), preferredAsset);
                        }
                    }
                    // Reached for a 404, or for a rejected tag, draft or prerelease.
                    return null;
                }
                case 4: {
                    ResultUtil.throwOnFailure(obj);
                    TextClassifierImpl textClassifierImpl = (TextClassifierImpl) arg;
                    // The new classifier is stored on textClassifierImpl and also returned as the
                    // result.
                    return textClassifierImpl.textClassifier = PlatformCompat.createTextClassifier(textClassifierImpl.context, textClassifierImpl.dataSource);
                }
                case 5:
                    ResultUtil.throwOnFailure(obj);
                    // Returns the value field of what ModeResolver gives for this mode.
                    return ModeResolver.resolve((LoadMode) arg).value;
                case 6: {
                    ResultUtil.throwOnFailure(obj);
                    // One timestamp taken before the loop measures the age of every file.
                    long currentTimeMillis = System.currentTimeMillis();
                    CacheCleaner cacheCleaner = (CacheCleaner) arg;
                    File[] files = cacheCleaner.cacheDir.listFiles();
                    // listFiles returns null when the directory is missing or unreadable; the
                    // empty array then makes the loop do nothing.
                    if (files == null) {
                        files = new File[0];
                    }
                    for (File file : files) {
                        // Called before each file, so cancellation of the surrounding context is
                        // checked between deletions.
                        Strings.ensureActive(getContext());
                        // Partial downloads expire after an hour, everything else after a week.
                        long maxAge = StringExt.endsWith(false, file.getName(), ".part") ? 3600000L : 604800000L;
                        PackageInfo packageArchiveInfo;
                        Number versionCode;
                        // Only .apk files the package manager can parse get a version code; every
                        // other file is judged by age alone.
                        if (StringExt.endsWith(true, file.getName(), ".apk") && (packageArchiveInfo = cacheCleaner.context.getPackageManager()
                                .getPackageArchiveInfo(file.getAbsolutePath(), 0)) != null) {
                            // From API 28 the long version code is read; below that the int
                            // versionCode is widened.
                            versionCode = Build.VERSION.SDK_INT >= 28 ? PlatformCompat.getLongVersionCode(packageArchiveInfo)
                                    : (long) packageArchiveInfo.versionCode;
                        } else {
                            versionCode = null;
                        }
                        // A file is deleted when it is older than its limit, or when it is an APK
                        // with version code 97 or lower. For example, a two-hour-old .part file
                        // goes, and so does a fresh APK at version 90.
                        if (currentTimeMillis - file.lastModified() > maxAge
                                || versionCode != null && versionCode.longValue() <= 97L) {
                            file.delete();
                        }
                    }
                    return unit;
                }
                default:
                    ResultUtil.throwOnFailure(obj);
                    // Returns 0 when no attempt has been stored yet, boxed as a Long.
                    return new Long(((SharedPreferences) ((UpdateStateStore) arg).prefs).getLong("last_check_attempt_at", 0L));
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(th); the method itself
        // always throws, so it never returns.
        throw (T) thrown;
    }
}
