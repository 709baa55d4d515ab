/*
 * Runs one of four short coroutine bodies, chosen by variant, over two stored objects and a flag.
 * Variant 0 clears two boolean states, and variant 1 stops an editor search and reports zero.
 * Variant 2 loads and caches an app's label and optional icon, and variant 3 adds or removes an id
 * in a selection set. create copies the stored values into a fresh instance, and invoke runs that
 * instance at once. Only variant 2 returns its result; the others return Unit.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import androidx.compose.runtime.MutableState;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.EditorSearcher;

import java.util.HashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MultiStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * For variants 0 and 1 a true value skips the body. For variant 2 it asks for the icon, and
     * for variant 3 it chooses between add and remove.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;

    public MultiStepCoroutine(int i, Continuation continuation, Object obj, Object obj2, boolean z) {
        super(2, continuation);
        this.variant = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The casts restore each variant's types. Variant 2 goes through the dedicated constructor
     * below.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        Object obj2 = this.second;
        Object obj3 = this.first;
        boolean z = this.flag;
        switch (i) {
            case 0:
                return new MultiStepCoroutine(0, continuation, (MutableState) obj3, (MutableState) obj2, z);
            case 1:
                return new MultiStepCoroutine(1, continuation, (MutableState) obj3, (Function1) obj2, z);
            case 2:
                return new MultiStepCoroutine((Context) obj3, (AppConfigEntity) obj2, z, continuation);
            default:
                return new MultiStepCoroutine(3, continuation, (SelectionHolder) obj3, (Integer) obj2, z);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                // Only variant 2 hands back the invokeSuspend result, which is the app metadata.
                return ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
            default:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.first;
        boolean z2 = this.flag;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the resume value is a failed Result.
                ResultKt.throwOnFailure(obj);
                if (!z2) {
                    Boolean bool = Boolean.FALSE;
                    ((MutableState) obj4).setValue(bool);
                    ((MutableState) obj3).setValue(bool);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                if (!z2) {
                    CodeEditor eventSource = (CodeEditor) ((MutableState) obj4).getValue();
                    // A missing editor or searcher is tolerated, but the callback still receives
                    // 0.
                    if (eventSource != null) {
                        EditorSearcher searcher = eventSource.getSearcher();
                        if (searcher != null) {
                            searcher.stopSearch();
                        }
                    }
                    ((Function1) obj3).invoke(new Integer(0));
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                LruCache lruCache = LruCacheHolder.cache;
                Context applicationContext = ((Context) obj4).getApplicationContext();
                String str = ((AppConfigEntity) obj3).getPackageName();
                LruCache lruCache2 = LruCacheHolder.cache;
                AppMetadata appMetadata = (AppMetadata) lruCache2.get(str);
                // An entry is rebuilt when none is cached, or when an icon is wanted and the
                // cached one lacks it. For example, a cached entry with a null icon and a true
                // flag is reloaded with an icon.
                if (appMetadata == null || (z2 && appMetadata.icon == null)) {
                    // With a false flag this branch runs only when nothing was cached, so the icon
                    // ends up null.
                    appMetadata = new AppMetadata(AppPackageUtils.getAppLabel(applicationContext, str), z2 ? AppPackageUtils.getAppIcon(applicationContext, str) : appMetadata != null ? appMetadata.icon : null);
                    lruCache2.put(str, appMetadata);
                }
                return appMetadata;
            default:
                Integer num = (Integer) obj3;
                ResultKt.throwOnFailure(obj);
                HashSet hashSet = ((SelectionHolder) obj4).selectedIds;
                // The set is a HashSet, so adding an id that is already present, or removing one
                // that is absent, leaves it unchanged.
                if (z2) {
                    hashSet.add(num);
                } else {
                    hashSet.remove(num);
                }
                return unit;
        }
    }

    /**
     * Fixes the variant at 2 for the app metadata lookup.
     */
    public MultiStepCoroutine(Context context, AppConfigEntity configRow, boolean z, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.first = context;
        this.second = configRow;
        this.flag = z;
    }
}
