/*
 * Implements one rc2 function object whose behaviour is fixed by an integer selector, set at
 * construction, and one captured value. invoke casts the captured value and the argument to the
 * types the selected branch expects, then either computes a result or performs a side effect and
 * returns pw6.a. The branches include a retrying update of an update-screen state, element and
 * entry text for collection and map printing, parsing a library's JSON metadata into a vk3, and
 * writing single settings or a whole settings snapshot into a q44. Others build a border drawing
 * for an s20 node whose caches live on the node between calls, forward completion causes, and
 * format EditCommands for a listing. A throwable from any branch leaves invoke unchanged and
 * undeclared through rethrow.
 */
package unnamed;

import android.graphics.Canvas;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONObject;

// Function object whose behaviour is selected by switchId, applied to the captured value and the argument.
public final class LambdaDispatcher implements rc2 {
    /**
     * Chooses the branch of invoke: values 0 to 28 each have their own case, and every other value
     * falls to the default branch, which appends a ModuleConfig array to the argument.
     */
    public final int switchId;
    /**
     * Held as Object and cast inside the selected branch, so a switchId paired with a value of the
     * wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object captured;
    /**
     * The caller must pair n with a captured value of the type that branch casts to; nothing here
     * checks the pairing.
     */
    public LambdaDispatcher(final int n, final Object captured) {
        this.switchId = n;
        this.captured = captured;
    }
    
    /**
     * Fixes the selector to 28, the EditCommand formatter; the second parameter only tells this
     * constructor apart and is not stored.
     */
    public LambdaDispatcher(final EditCommand captured, final mv2 ignored) {
        this.switchId = 28;
        this.captured = captured;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // One try around the whole switch lets checked exceptions, such as JSONException from
        // getString or getJSONObject in case 5, pass to rethrow instead of being declared.
        try {
            switch (switchId) {
                // Replaces one int field of the update state with the argument, keeping every
                // other field from the value just read.
                case 0: {
                    final UpdateViewModel viewModel = (UpdateViewModel) captured;
                    final int intValue = (int) o;
                    final i86 state = viewModel.state;
                    AboutUpdateState value;
                    // Re-reads and retries while state.i(expected, replacement) returns false, so
                    // a change made by another writer between the read and the write is never
                    // overwritten with a stale copy.
                    do {
                        value = ((AboutUpdateState) state.getValue());
                    } while (!state.i(value, AboutUpdateState.copy(value, null, null, false, 0, intValue, 0, null, false, 239)));
                    // pw6.a is the shared no-value result every side-effect branch returns.
                    return pw6.a;
                }
                case 1: {
                    // Identity comparison makes a collection that contains itself print "(this
                    // Collection)" for that element instead of recursing through its own toString.
                    return (o == captured) ? "(this Collection)" : String.valueOf(o);
                }
                // Produces "key=value" for one map entry; the captured map is the map being
                // printed, so a self reference prints as "(this Map)" on either side. An entry
                // with key "a" and value 1 gives "a=1", and one whose value is the map gives
                // "a=(this Map)".
                case 2: {
                    final p2 map = (p2) captured;
                    final Map.Entry entry = (Map.Entry)o;
                    final StringBuilder sb = new StringBuilder();
                    final Object key = entry.getKey();
                    String s;
                    if (key == map) {
                        s = "(this Map)";
                    }
                    else {
                        s = String.valueOf(key);
                    }
                    sb.append(s);
                    sb.append('=');
                    final Object value = entry.getValue();
                    String valueText;
                    if (value == map) {
                        valueText = "(this Map)";
                    }
                    else {
                        valueText = String.valueOf(value);
                    }
                    sb.append(valueText);
                    return sb.toString();
                }
                case 3: {
                    final j6 node = (j6) captured;
                    // The node's z function receives the argument together with the value dt4.I
                    // computes from the node and ia.b.
                    node.z.invoke((oh6)o, dt4.I(node, ia.b));
                    return pw6.a;
                }
                case 4: {
                    // Stores under key jt5.a a gt5 built from the Cursor constant and the owner's
                    // position, with 2 and true as its other arguments.
                    final oc4 owner = (oc4) captured;
                    final ou5 receiver = (ou5)o;
                    final nu5 key = jt5.a;
                    // The position is read each time invoke runs, not when this object is built,
                    // so it follows later changes to the owner.
                    final long position = owner.a();
                    final ri2 cursor = ri2.Cursor;
                    receiver.b(key, new gt5(cursor, position, 2, true));
                    return pw6.a;
                }
                case 5: {
                    // Turns one library entry of a JSON document into a vk3; the captured map
                    // resolves license ids to rl3 objects that were parsed beforehand.
                    final LinkedHashMap licensesById = (LinkedHashMap) captured;
                    final JSONObject jsonObject = (JSONObject)o;
                    final JSONArray optJSONArray = jsonObject.optJSONArray("licenses");
                    List list;
                    // A missing "licenses" array yields dt1.j, so the entry ends up with no
                    // licenses instead of failing.
                    if (optJSONArray == null) {
                        list = dt1.j;
                    }
                    else {
                        final ArrayList resolved = new ArrayList();
                        for (int length = optJSONArray.length(), i = 0; i < length; ++i) {
                            // An id the map does not know gives null from get; the filter below
                            // drops those nulls. With ["A","B"] and only "A" known, one license
                            // remains.
                            resolved.add(licensesById.get(optJSONArray.getString(i)));
                        }
                        list = resolved;
                    }
                    final ArrayList<rl3> licenses = new ArrayList<rl3>();
                    for (final Object next : list) {
                        if (next != null) {
                            licenses.add((rl3)next);
                        }
                    }
                    // The set starts empty, with a capacity derived from the license count, and is
                    // filled by yk0.h1 from the filtered list before being stored in the result.
                    final HashSet<rl3> licenseSet = new HashSet<rl3>(nv3.Q(zk0.r0(licenses, 12)));
                    yk0.h1(licenses, licenseSet);
                    final JSONArray developersArray = jsonObject.optJSONArray("developers");
                    List developers;
                    if (developersArray == null) {
                        developers = dt1.j;
                    }
                    else {
                        final ArrayList<be1> developerList = new ArrayList<be1>();
                        for (int length = developersArray.length(), j = 0; j < length; ++j) {
                            // getJSONObject throws when an element is not an object, which aborts
                            // the whole entry through rethrow.
                            final JSONObject developerJson = developersArray.getJSONObject(j);
                            final String developerName = xc0.W(developerJson, "name");
                            final String organisationUrl = xc0.W(developerJson, "organisationUrl");
                            developerList.add(new be1(developerName, organisationUrl));
                        }
                        developers = developerList;
                    }
                    // Organization, scm and funding are each optional; a missing organization or
                    // scm object leaves that field null, and missing funding gives dt1.j.
                    final JSONObject organizationJson = jsonObject.optJSONObject("organization");
                    qf4 organization;
                    if (organizationJson != null) {
                        final String optString = organizationJson.optString("name");
                        String organizationName;
                        if (optString == null) {
                            organizationName = "";
                        }
                        else {
                            organizationName = optString;
                        }
                        // The organization name falls back to "" and never stays null, while its
                        // url comes from xc0.W.
                        organization = new qf4(organizationName, xc0.W(organizationJson, "url"));
                    }
                    else {
                        organization = null;
                    }
                    final JSONObject scmJson = jsonObject.optJSONObject("scm");
                    io5 scm;
                    if (scmJson != null) {
                        scm = new io5(xc0.W(scmJson, "connection"), xc0.W(scmJson, "developerConnection"), xc0.W(scmJson, "url"));
                    }
                    else {
                        scm = null;
                    }
                    final JSONArray fundingArray = jsonObject.optJSONArray("funding");
                    List funding;
                    if (fundingArray == null) {
                        funding = dt1.j;
                    }
                    else {
                        final ArrayList<je2> fundingList = new ArrayList<je2>();
                        for (int length = fundingArray.length(), k = 0; k < length; ++k) {
                            final JSONObject fundingJson = fundingArray.getJSONObject(k);
                            // Each funding object needs both "platform" and "url"; getString
                            // throws JSONException when either is absent, so one bad funding item
                            // fails the whole library.
                            final String platform = fundingJson.getString("platform");
                            final String url = fundingJson.getString("url");
                            fundingList.add(new je2(platform, url));
                        }
                        funding = fundingList;
                    }
                    final Set fundingSet = yk0.n1(funding);
                    // uniqueId is the only required top-level key and also the fallback display
                    // name: {"uniqueId":"lib-a"} without "name" yields the name "lib-a".
                    final String uniqueId = jsonObject.getString("uniqueId");
                    return new vk3(uniqueId, xc0.W(jsonObject, "artifactVersion"), jsonObject.optString("name", uniqueId), xc0.W(jsonObject, "description"), xc0.W(jsonObject, "website"), developers, organization, scm, licenseSet, fundingSet, xc0.W(jsonObject, "tag"));
                }
                case 6: {
                    ((q44) o).e(SettingsStore.backupFrequencyKey, ((BackupFrequency) captured).name());
                    return pw6.a;
                }
                case 7: {
                    // Stores the pending scope additions as one comma-joined string, or removes
                    // the key entirely when the set is empty, so an empty set never leaves an
                    // empty string behind.
                    final LinkedHashSet set = (LinkedHashSet) captured;
                    final q44 preferences = (q44)o;
                    final tr4 pendingScopeAdditionsKey = SettingsStore.pendingScopeAdditionsKey;
                    if (set.isEmpty()) {
                        preferences.d(pendingScopeAdditionsKey);
                    }
                    else {
                        // Two entries give their values joined by a single comma with no prefix or
                        // suffix.
                        preferences.e(pendingScopeAdditionsKey, yk0.K0(yk0.d1(set), ",", null, null, null, 62));
                    }
                    return pw6.a;
                }
                case 8: {
                    ((q44) o).e(SettingsStore.workModeKey, ((LoadMode) captured).name());
                    return pw6.a;
                }
                case 9: {
                    // Restores a complete snapshot into the preferences, writing every key from
                    // the snapshot in one pass.
                    final AppSettingsSnapshot appSettingsSnapshot = (AppSettingsSnapshot) captured;
                    final q44 preferences = (q44)o;
                    preferences.b();
                    // Clearing first means every key skipped below (blank display options, empty
                    // home order, blank backup uri, non-positive backup time, blank backup file,
                    // blank password hash) ends up absent rather than keeping an older value.
                    preferences.a.clear();
                    preferences.e(SettingsStore.dynamicColorKey, appSettingsSnapshot.getDynamicColor());
                    preferences.e(SettingsStore.darkModeKey, appSettingsSnapshot.getDarkMode());
                    preferences.e(SettingsStore.sortReverseKey, appSettingsSnapshot.getSortReverse());
                    preferences.e(SettingsStore.sortTypeKey, appSettingsSnapshot.getSortType());
                    preferences.e(SettingsStore.workModeKey, appSettingsSnapshot.getWorkMode());
                    preferences.e(SettingsStore.languageKey, appSettingsSnapshot.getValidLanguage());
                    preferences.e(SettingsStore.recordCardStyleKey, appSettingsSnapshot.getRecordCardStyle());
                    preferences.e(SettingsStore.recordAutoWrapKey, appSettingsSnapshot.getRecordAutoWrap());
                    final tr4 recordSummaryModeKey = SettingsStore.recordSummaryModeKey;
                    final String recordSummaryMode = appSettingsSnapshot.getRecordSummaryMode();
                    // Where la6.B0 holds for the snapshot string a fixed default is written
                    // instead: "ByType" here, "Standard" for the quick action and bottom bar
                    // styles, "Automatic" for backup frequency.
                    preferences.e(recordSummaryModeKey, la6.B0(recordSummaryMode) ? "ByType" : recordSummaryMode);
                    if (!la6.B0(appSettingsSnapshot.getRecordListDisplayOptions())) {
                        preferences.e(SettingsStore.recordListDisplayOptionsKey, appSettingsSnapshot.getRecordListDisplayOptions());
                    }
                    final tr4 quickActionStyleKey = SettingsStore.quickActionStyleKey;
                    final String quickActionStyle = appSettingsSnapshot.getQuickActionStyle();
                    preferences.e(quickActionStyleKey, la6.B0(quickActionStyle) ? "Standard" : quickActionStyle);
                    final tr4 bottomBarStyleKey = SettingsStore.bottomBarStyleKey;
                    final String bottomBarStyle = appSettingsSnapshot.getBottomBarStyle();
                    preferences.e(bottomBarStyleKey, la6.B0(bottomBarStyle) ? "Standard" : bottomBarStyle);
                    // The order list is stored through SettingsStore.joinIntList only when
                    // non-empty; an empty list leaves the key absent after the clear.
                    if (!appSettingsSnapshot.getHomeConfigOrder().isEmpty()) {
                        preferences.e(SettingsStore.homeConfigOrderKey, SettingsStore.joinIntList(appSettingsSnapshot.getHomeConfigOrder()));
                    }
                    final tr4 homeSortTypeKey = SettingsStore.homeSortTypeKey;
                    String homeSortType = appSettingsSnapshot.getHomeSortType();
                    // Names that are no HomeSortType constant are stored as "Custom".
                    Object parsed;
                    try {
                        // valueOf throws IllegalArgumentException for an unknown name and
                        // NullPointerException for a null one, and both are caught, so "Foo" and
                        // null alike store "Custom".
                        parsed = HomeSortType.valueOf(homeSortType);
                    }
                    catch (final Throwable e) {
                        // kh5 only marks the failure; the instanceof test below is its sole use.
                        parsed = new kh5(e);
                    }
                    if (parsed instanceof kh5) {
                        homeSortType = null;
                    }
                    preferences.e(homeSortTypeKey, homeSortType == null ? "Custom" : homeSortType);
                    preferences.e(SettingsStore.homeSortReverseKey, appSettingsSnapshot.getHomeSortReverse());
                    if (!la6.B0(appSettingsSnapshot.getBackupRootUri())) {
                        preferences.e(SettingsStore.backupRootUriKey, appSettingsSnapshot.getBackupRootUri());
                    }
                    preferences.e(SettingsStore.backupAutoEnabledKey, appSettingsSnapshot.getBackupAutoEnabled());
                    final tr4 backupFrequencyKey = SettingsStore.backupFrequencyKey;
                    final String backupFrequency = appSettingsSnapshot.getBackupFrequency();
                    preferences.e(backupFrequencyKey, la6.B0(backupFrequency) ? "Automatic" : backupFrequency);
                    // Only a positive time is written; zero or a negative value leaves the key
                    // absent.
                    if (appSettingsSnapshot.getLastBackupTime() > 0L) {
                        preferences.e(SettingsStore.backupLastTimeKey, appSettingsSnapshot.getLastBackupTime());
                    }
                    if (!la6.B0(appSettingsSnapshot.getLastBackupFile())) {
                        preferences.e(SettingsStore.backupLastFileKey, appSettingsSnapshot.getLastBackupFile());
                    }
                    preferences.e(SettingsStore.webServerEnabledKey, appSettingsSnapshot.getWebServerEnabled());
                    preferences.e(SettingsStore.webServerPortKey, appSettingsSnapshot.getWebServerPort());
                    preferences.e(SettingsStore.webServerLocalhostOnlyKey, appSettingsSnapshot.getWebServerLocalhostOnly());
                    preferences.e(SettingsStore.webServerPasswordEnabledKey, appSettingsSnapshot.getWebServerPasswordEnabled());
                    if (!la6.B0(appSettingsSnapshot.getWebServerPasswordHash())) {
                        preferences.e(SettingsStore.webServerPasswordHashKey, appSettingsSnapshot.getWebServerPasswordHash());
                    }
                    preferences.e(SettingsStore.webServerTokenTtlDaysKey, appSettingsSnapshot.getWebServerTokenTtlDays());
                    preferences.e(SettingsStore.mcpEnabledKey, appSettingsSnapshot.getMcpEnabled());
                    preferences.e(SettingsStore.mcpAllowConfigWriteKey, appSettingsSnapshot.getMcpAllowConfigWrite());
                    preferences.e(SettingsStore.mcpAllowDestructiveKey, appSettingsSnapshot.getMcpAllowDestructive());


                    preferences.e(SettingsStore.autoCheckUpdatesKey, appSettingsSnapshot.getAutoCheckUpdates());
                    return pw6.a;
                }
                case 10: {
                    // Stores the whole display options object as one JSON string, encoded with
                    // SettingsStore.json and the class's own serializer; reading it back needs the
                    // same serializer.
                    final RecordListDisplayOptions displayOptions = (RecordListDisplayOptions) captured;
                    final q44 preferences = (q44)o;
                    final tr4 recordListDisplayOptionsKey = SettingsStore.recordListDisplayOptionsKey;
                    final Json json = SettingsStore.json;
                    json.getSerializersModule();
                    preferences.e(recordListDisplayOptionsKey, json.encodeToString((SerializationStrategy) RecordListDisplayOptions.Companion.serializer(), displayOptions));
                    return pw6.a;
                }
                case 11: {
                    ((q44) o).e(SettingsStore.sortTypeKey, ((SortType) captured).name());
                    return pw6.a;
                }
                case 12: {
                    // Choosing Custom also forces the reverse flag off; any other type leaves the
                    // stored reverse flag as it was.
                    final HomeSortType sortType = (HomeSortType) captured;
                    final q44 preferences = (q44) o;
                    preferences.e(SettingsStore.homeSortTypeKey, sortType.name());
                    if (sortType == HomeSortType.Custom) {
                        preferences.e(SettingsStore.homeSortReverseKey, Boolean.FALSE);
                    }
                    return pw6.a;
                }
                case 13: {
                    ((q44) o).e(SettingsStore.bottomBarStyleKey, ((ButtonStyle) captured).name());
                    return pw6.a;
                }
                case 14: {
                    ((q44) o).e(SettingsStore.quickActionStyleKey, ((QuickActionStyle) captured).name());
                    return pw6.a;
                }
                case 15: {
                    ((q44) o).e(SettingsStore.languageKey, ((LanguageCode) captured).name());
                    return pw6.a;
                }
                case 16: {
                    ((q44) o).e(SettingsStore.darkModeKey, ((ThemePreference) captured).name());
                    return pw6.a;
                }
                case 17: {
                    // Uri.EMPTY stands for no selection and does nothing; any other Uri starts
                    // SaveImageCoroutine for the repo through ga.c0.
                    final ProfileRepo profileRepo = (ProfileRepo) captured;
                    final Uri uri = (Uri)o;
                    if (!uri.equals(Uri.EMPTY)) {
                        ga.c0(x27.a(profileRepo), null, 0, new SaveImageCoroutine(profileRepo, uri, null), 3);
                    }
                    return pw6.a;
                }
                case 18: {
                    // Cases 18 and 19 ignore the argument and wrap the captured value in a
                    // Wrapper2 with selector 4 or 5.
                    return new Wrapper2(4, captured);
                }
                case 19: {
                    return new Wrapper2(5, captured);
                }
                case 20: {
                    // Builds the draw result for a border on the node: stroke width A scaled by
                    // scope.b(), a shape B and an outline produced by C. The outline kind picks
                    // one of three drawing strategies, and node.z caches a path, bitmap, canvas
                    // and draw scope across calls.
                    final s20 node = (s20) captured;
                    final w90 scope = (w90)o;
                    final float weight = node.A;
                    js3 result;
                    // Written as negated comparisons, so a NaN width or size also takes the
                    // fallback q20 result, as does a negative scaled width or a non-positive e26.c
                    // of the size.
                    if (!(scope.b() * weight >= 0.0f) || !(e26.c(scope.j.d()) > 0.0f)) {
                        result = scope.a(new q20(0));
                    }
                    else {
                        // When qj1.c(A, 0) holds the stroke is exactly 1, else the scaled width
                        // rounded up: A 1.5 at scope.b() 2 gives ceil(3.0) = 3.
                        final float strokeWidth = qj1.c(node.A, 0.0f) ? 1.0f : ((float)Math.ceil(scope.b() * node.A));
                        // Caps the stroke at half of e26.c of the size, rounded up: a stroke of 3
                        // with e26.c of 4 becomes min(3, 2) = 2.
                        final float min = Math.min(strokeWidth, (float)Math.ceil(e26.c(scope.j.d()) / 2.0f));
                        final float halfStroke = min / 2;
                        // Packs two floats into a long, x in the high 32 bits and y in the low 32;
                        // both halves hold halfStroke, so the inset drawing starts half a stroke
                        // in.
                        final long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32 | (Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL);
                        // Unpacks the size the same way, width from the high half and height from
                        // the low; the inset size is the size minus one full stroke, so 100 by 50
                        // with min 2 becomes 98 by 48.
                        final float insetWidth = Float.intBitsToFloat((int)(scope.j.d() >> 32)) - min;
                        final float insetHeight = Float.intBitsToFloat((int)(scope.j.d() & 0xFFFFFFFFL)) - min;
                        final long insetSize = (long)Float.floatToRawIntBits(insetWidth) << 32 | (Float.floatToRawIntBits(insetHeight) & 0xFFFFFFFFL);
                        // True when twice the stroke exceeds e26.c of the size, so the stroke
                        // would fill the shape; each outline kind below then takes a simpler
                        // branch.
                        final boolean coversArea = min * 2.0f > e26.c(scope.j.d());
                        final ap2 paint = node.C.a(scope.j.d(), scope.j.getLayoutDirection(), scope);
                        if (paint instanceof ag4) {
                            final b66 shape = node.B;
                            final ag4 outline = (ag4)paint;
                            final kc path = outline.g;
                            if (coversArea) {
                                // A covering stroke draws the outline path itself through m0,
                                // skipping all bitmap work.
                                result = scope.a(new m0(outline, 14, shape));
                            }
                            else {
                                // 1 when shape B exists, else 0; it selects the bitmap config and
                                // whether a j10 tint is made from B's value a.
                                final int config = (shape != null) ? 1 : 0;
                                j10 tint = null;
                                if (config != 0) {
                                    tint = new j10(5, fl0.b(1.0f, shape.a));
                                }
                                final z95 bounds = path.d();
                                final float top = bounds.b;
                                final float left = bounds.a;
                                final o20 owner = node.z;
                                o20 cache;
                                // The cache is created on first use and kept on the node, so later
                                // calls reuse its path, bitmap, canvas and draw scope.
                                if ((cache = owner) == null) {
                                    cache = new o20();
                                    node.z = cache;
                                }
                                kc borderPath;
                                if ((borderPath = cache.d) == null) {
                                    borderPath = mc.a();
                                    cache.d = borderPath;
                                }
                                // The border path is rebuilt on every call: reset, filled with the
                                // bounds rectangle, then combined with the outline path through f
                                // using operation 0.
                                borderPath.g();
                                kc.b(borderPath, bounds);
                                borderPath.f(borderPath, path, 0);
                                final ga5 dataHolder = new ga5();
                                // Bitmap size is the bounds width and height rounded up, packed
                                // width high and height low; bounds from 0.5 to 10.2 across give
                                // ceil(9.7) = 10 pixels.
                                final int pixelWidth = (int)(float)Math.ceil(bounds.c - left);
                                final int pixelHeight = (int)(float)Math.ceil(bounds.d - top);
                                final long bitmapSize = (pixelHeight & 0xFFFFFFFFL) | (long)pixelWidth << 32;
                                final o20 bitmapCache = node.z;
                                qb bitmap = bitmapCache.a;
                                v8 drawCanvas = bitmapCache.b;
                                tq2 currentConfig;
                                if (bitmap != null) {
                                    currentConfig = new tq2(bitmap.a());
                                }
                                else {
                                    currentConfig = null;
                                }
                                // configMatches stays true when the cached bitmap reports config
                                // value 0, since the labeled block exits early; otherwise it holds
                                // only when the cached config equals config, and with no bitmap it
                                // is false.
                                boolean configMatches = true;
                                checkConfig: {
                                    if (currentConfig != null) {
                                        final int currentValue = currentConfig.a;
                                        if (currentValue == 0) {
                                            break checkConfig;
                                        }
                                    }
                                    tq2 configCheck;
                                    if (bitmap != null) {
                                        configCheck = new tq2(bitmap.a());
                                    }
                                    else {
                                        configCheck = null;
                                    }
                                    if (configCheck == null || config != configCheck.a) {
                                        configMatches = false;
                                        break checkConfig;
                                    }
                                }
                                // The cached bitmap is replaced when missing, smaller than the drawing area or of another config.
                                if (bitmap == null || drawCanvas == null || Float.intBitsToFloat((int)(scope.j.d() >> 32)) > bitmap.a.getWidth() || Float.intBitsToFloat((int)(scope.j.d() & 0xFFFFFFFFL)) > bitmap.a.getHeight() || !configMatches) {
                                    // The new bitmap gets bitmapSize and config and is stored in
                                    // the cache with a new v8 whose Canvas draws into it, so the
                                    // next call can reuse both.
                                    bitmap = uq2.a((int)(bitmapSize >> 32), (int)(bitmapSize & 0xFFFFFFFFL), config);
                                    bitmapCache.a = bitmap;
                                    final Canvas canvas = w8.a;
                                    drawCanvas = new v8();
                                    drawCanvas.a = new Canvas(jz6.f(bitmap));
                                    bitmapCache.b = drawCanvas;
                                }
                                final sc0 cachedScope = bitmapCache.c;
                                sc0 drawScope;
                                if ((drawScope = cachedScope) == null) {
                                    drawScope = new sc0();
                                    bitmapCache.c = drawScope;
                                }
                                final qo drawContext = drawScope.k;
                                final rc0 drawParams = drawScope.j;
                                final long drawSize = nq2.K(bitmapSize);
                                final vd3 layoutDirection = scope.j.getLayoutDirection();
                                // The four draw parameters of the cached scope are saved, pointed
                                // at this bitmap canvas and size for drawing, then restored after
                                // drawing, so the scope is left as found.
                                final fa1 previousDensity = drawParams.a;
                                final vd3 previousDirection = drawParams.b;
                                final qc0 previousCanvas = drawParams.c;
                                final long previousSize = drawParams.d;
                                drawParams.a = scope;
                                drawParams.b = layoutDirection;
                                drawParams.c = drawCanvas;
                                drawParams.d = drawSize;
                                // drawCanvas.l() is paired with drawCanvas.i() once drawing ends,
                                // bracketing everything drawn into the bitmap.
                                drawCanvas.l();
                                // Draws fl0.b over the full bitmap area before the outline is
                                // drawn.
                                zl1.i0(drawScope, fl0.b, drawSize, 0.0f, 58);
                                // Translates by minus the bounds origin so the outline, given in
                                // its own coordinates, lands at the bitmap origin; bounds at left
                                // 4 and top 6 shift by (-4, -6), undone in the finally below.
                                final float offsetX = -left;
                                final float offsetY = -top;
                                ((js3)drawContext.k).Z(offsetX, offsetY);
                                try {
                                    // Strokes the outline with width min * 2, twice the computed
                                    // stroke, using shape B.
                                    zl1.u(drawScope, outline.g, shape, 0.0f, new va6(min * 2.0f, 0.0f, 0, 0, 30), 52);
                                    // Scales up by one pixel on each axis about the centre: a
                                    // width of 10 gives 11 / 10 = 1.1. The border path is drawn at
                                    // that scale, and the finally restores the canvas and size
                                    // even if drawing throws.
                                    final float scaleX = (Float.intBitsToFloat((int)(drawScope.d() >> 32)) + 1.0f) / Float.intBitsToFloat((int)(drawScope.d() >> 32));
                                    final float scaleY = (Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL)) + 1.0f) / Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL));
                                    final long center = drawScope.e0();
                                    final long savedSize = drawContext.I();
                                    drawContext.x().l();
                                    try {
                                        ((js3)drawContext.k).V(scaleX, scaleY, center);
                                        zl1.u(drawScope, borderPath, shape, 0.0f, null, 28);
                                    }
                                    finally {
                                        drawContext.x().i();
                                        drawContext.X(savedSize);
                                    }
                                }
                                finally {
                                    ((js3)drawContext.k).Z(-offsetX, -offsetY);
                                }
                                drawCanvas.i();
                                drawParams.a = previousDensity;
                                drawParams.b = previousDirection;
                                drawParams.c = previousCanvas;
                                drawParams.d = previousSize;

                                // Bitmap.prepareToDraw lets the platform prepare the bitmap for
                                // drawing before its first use.
                                bitmap.a.prepareToDraw();
                                dataHolder.j = bitmap;
                                // The result carries the bounds, a holder with the bitmap, the
                                // packed bitmap size and the tint, which is null when shape B is
                                // null.
                                result = scope.a(new of(bounds, dataHolder, bitmapSize, tint, 1));
                            }
                        }
                        else if (paint instanceof cg4) {
                            final b66 roundedShape = node.B;
                            final qj5 roundRect = ((cg4)paint).g;
                            // When ik2.M holds for the rectangle, an r20 draws it straight from
                            // the corner value e, the half and full stroke, the packed offset and
                            // inset size, and a stroke style of width min.
                            if (ik2.M(roundRect)) {
                                result = scope.a(new r20(coversArea, roundedShape, roundRect.e, halfStroke, min, topLeft, insetSize, new va6(min, 0.0f, 0, 0, 30)));
                            }
                            else {
                                o20 roundedCache;
                                if ((roundedCache = node.z) == null) {
                                    roundedCache = new o20();
                                    node.z = roundedCache;
                                }
                                kc roundedPath = roundedCache.d;
                                if (roundedPath == null) {
                                    roundedPath = mc.a();
                                    roundedCache.d = roundedPath;
                                }
                                roundedPath.g();
                                // Otherwise the cached path holds the outer rectangle, and unless
                                // the stroke covers the area an inner rectangle is combined into
                                // it with operation 0.
                                kc.c(roundedPath, roundRect);
                                if (!coversArea) {
                                    final kc innerPath = mc.a();
                                    // The inner rectangle starts at (min, min) and ends min before
                                    // b() and a(): with b() 100 and min 2 it spans 2 to 98; each
                                    // corner value is adjusted by yu6.L with min.
                                    final float innerEndX = roundRect.b() - min;
                                    final float innerEndY = roundRect.a() - min;
                                    kc.c(innerPath, new qj5(min, min, innerEndX, innerEndY, yu6.L(min, roundRect.e), yu6.L(min, roundRect.f), yu6.L(min, roundRect.g), yu6.L(min, roundRect.h)));
                                    roundedPath.f(roundedPath, innerPath, 0);
                                }
                                result = scope.a(new m0(roundedPath, 13, roundedShape));
                            }
                        }
                        else if (paint instanceof bg4) {
                            // A covering stroke draws from offset 0 over the full size with style
                            // h52.a; otherwise it is inset by half a stroke over insetSize with a
                            // stroke of width min.
                            result = scope.a(new p20(node.B, coversArea ? 0L : topLeft, coversArea ? scope.j.d() : insetSize, (am1)(coversArea ? h52.a : new va6(min, 0.0f, 0, 0, 30))));
                        }
                        else {
                            // Any other outline kind calls b41.b() and leaves the result null.
                            b41.b();
                            result = null;
                        }
                    }
                    return result;
                }
                case 21: {
                    final t80 target = (t80) captured;
                    final Throwable cause = (Throwable)o;
                    // A null cause does nothing; a non-null one goes first to j.x0 and then to
                    // i.w0.
                    if (cause != null) {
                        target.j.x0(cause);
                    }
                    if (cause != null) {
                        target.i.w0(cause);
                    }
                    return pw6.a;
                }
                case 22: {
                    final wx1 owner = (wx1) captured;
                    final float floatValue = (float)o;
                    final to6 state = owner.a;
                    // Adds the argument to the current value of state.c and stores the sum through
                    // b: 10 plus 2.5 stores 12.5. Case 25 does the same through owner.o.a.
                    state.b(state.c.f() + floatValue);
                    return pw6.a;
                }
                case 23: {
                    // Delegates to ContextualSerializer.a with the descriptor builder and returns
                    // its result.
                    return ContextualSerializer.a((ContextualSerializer) captured, (ClassSerialDescriptorBuilder)o);
                }
                case 24: {
                    final b51 store = (b51) captured;
                    final zd6 lazyResource = store.r;
                    final Throwable cause = (Throwable)o;
                    // A non-null cause is reported to p wrapped in o52; the resource is then
                    // handled whatever the cause was.
                    if (cause != null) {
                        store.p.c(new o52(cause));
                    }
                    // close runs only when a() holds, so getValue is never reached otherwise.
                    if (lazyResource.a()) {
                        ((v42) lazyResource.getValue()).close();
                    }
                    return pw6.a;
                }
                case 25: {
                    final er6 owner = (er6) captured;
                    final float floatValue = (float)o;
                    final to6 state = owner.o.a;
                    state.b(state.c.f() + floatValue);
                    return pw6.a;
                }
                case 26: {
                    final DexImportViewModel dexImportViewModel = (DexImportViewModel) captured;
                    final Uri uri = (Uri)o;
                    // A null Uri does nothing; otherwise SuspendLambdaGroup with selector 11 is
                    // started for the view model through ga.c0.
                    if (uri != null) {
                        ga.c0(x27.a(dexImportViewModel), null, 0, new SuspendLambdaGroup(dexImportViewModel, uri, null, 11), 3);
                    }
                    return pw6.a;
                }
                case 27: {
                    final et3 callback = (et3) captured;
                    // Ignores the argument and only calls the captured callback.
                    callback.invoke();
                    return pw6.a;
                }
                case 28: {
                    // Formats one line of a command listing: the captured command is marked " > "
                    // and every other one gets three spaces of the same width, so the descriptions
                    // line up. Text commands report length, not content: the captured
                    // CommitTextCommand with 5 characters and cursor 1 gives " >
                    // CommitTextCommand(text.length=5, newCursorPosition=1)".
                    final EditCommand editCommand = (EditCommand) captured;
                    final EditCommand command = (EditCommand)o;
                    String prefix;
                    String description;
                    if (editCommand == command) {
                        prefix = " > ";
                    }
                    else {
                        prefix = "   ";
                    }
                    if (command instanceof CommitTextCommand) {
                        description = "CommitTextCommand(text.length=" + ((CommitTextCommand)command).a.k.length() + ", newCursorPosition=" + ((CommitTextCommand)command).b + ')';
                    }
                    else if (command instanceof SetComposingTextCommand) {
                        description = "SetComposingTextCommand(text.length=" + ((SetComposingTextCommand)command).a.k.length() + ", newCursorPosition=" + ((SetComposingTextCommand)command).b + ')';
                    }
                    else if (command instanceof jx5) {
                        // The jx5, aa1, ba1 and rx5 commands print through their own toString.
                        description = command.toString();
                    }
                    else if (command instanceof aa1) {
                        description = command.toString();
                    }
                    else if (command instanceof ba1) {
                        description = command.toString();
                    }
                    else if (command instanceof rx5) {
                        description = command.toString();
                    }
                    else if (command instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    }
                    else if (command instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    }
                    else {
                        final Class<?> commandClass = command.getClass();
                        // Unlisted command types take their name from gc5.a.b(class).v(); a null
                        // name becomes "{anonymous EditCommand}".
                        final String simpleName = gc5.a.b(commandClass).v();
                        String name = simpleName;
                        if (simpleName == null) {
                            name = "{anonymous EditCommand}";
                        }
                        description = "Unknown EditCommand: ".concat(name);
                    }
                    return prefix.concat(description);
                }
                default: {
                    ((m80)o).a.addAll(Arrays.asList((ModuleConfig[])captured));
                    return pw6.a;
                }
            }
        }
        catch (final Throwable thrown) {
            // Passes the throwable on unwrapped, so callers see the original exception type and
            // stack.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions such as those of the JSON parsing need no declaration.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // declared RuntimeException return is never produced and only lets callers write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
