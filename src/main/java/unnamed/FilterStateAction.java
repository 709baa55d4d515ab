/*
 * Runs one of several small actions on two shared Compose state holders, picked by an integer mode
 * fixed at construction. Most modes write a flag pair, for example FALSE into the first holder and
 * TRUE, null, an empty string or LoadMode.Root into the second, and return Unit. Modes 2, 3 and 5
 * set the second holder to TRUE only while the first reads false. Mode 1 returns a list filtered
 * by the query text in the first holder, and mode 13 returns a quadrant number from 0 to 4. Any
 * mode above 14, and any negative mode, behaves like 14.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FilterStateAction implements Function0 {

    /**
     * Chosen once in the constructor, so each instance always performs the same branch of invoke.
     */
    public final int mode;

    public final MutableState queryState;

    public final MutableState resultState;

    /**
     * The datamaskIndex argument becomes the mode; what each holder must contain depends on that
     * mode: a String and a List for mode 1, LayoutCoordinates and an Offset for mode 13.
     */
    public FilterStateAction(MutableState queryState, MutableState resultState, int datamaskIndex) {
        this.mode = datamaskIndex;
        this.queryState = queryState;
        this.resultState = resultState;
    }

    @Override public final Object invoke() {
        Object obj;
        int mode = this.mode;
        LoadMode root = LoadMode.Root;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        MutableState resultState = this.resultState;
        MutableState queryState = this.queryState;
        switch (mode) {
            case 0:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(-1);
                return unit;
            case 1:
                // An empty or whitespace-only query returns the held list object itself,
                // unfiltered, not a copy.
                if (StringsKt.isBlank((String) queryState.getValue())) {
                    obj = (List) resultState.getValue();
                } else {
                    Iterable apps = (List) resultState.getValue();
                    ArrayList matches = new ArrayList();

                    for (Object element : apps) {
                        AppConfigEntity it = (AppConfigEntity) element;
                        // Case-insensitive substring match on either app name or package name, so
                        // query "MAP" keeps an app whose package contains "maps"; the query is
                        // re-read for each element.
                        if ((StringsKt.contains(it.getAppName(), (String) queryState.getValue(), true) || StringsKt.contains(it.getPackageName(), (String) queryState.getValue(), true))) {
                            matches.add(element);
                        }
                    }

                    obj = matches;
                }

                return obj;
            case 2:
                if (!((Boolean) queryState.getValue())) {
                    resultState.setValue(Boolean.TRUE);
                }
                return unit;
            case 3:
                if (!((Boolean) queryState.getValue())) {
                    resultState.setValue(Boolean.TRUE);
                }
                return unit;
            case 4:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                if (!((Boolean) queryState.getValue())) {
                    resultState.setValue(Boolean.TRUE);
                }
                return unit;
            case 6:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue("");
                return unit;
            case 9:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(null);
                return unit;
            case 10:
                queryState.setValue(root);
                resultState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(root);
                return unit;
            case 12:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                // If either holder is still null, i stays 0 and 0 is returned.
                if ((queryState.getValue() != null) && (resultState.getValue() != null)) {
                    long anchor = LayoutCoordinatesKt.positionInWindow((LayoutCoordinates) queryState.getValue());
                    long point = ((Offset) resultState.getValue()).getPackedValue();
                    // Both longs pack x in the high 32 bits and y in the low 32 bits. With the
                    // anchor at (100, 200) and the point at (50, 300), x 50 <= 100 and y 300 is
                    // not below 200, giving 3; a point up and left of the anchor gives 1, up and
                    // right 2, down and right 4.
                    if (Float.intBitsToFloat((int) (point >> 32)) <= Float.intBitsToFloat((int) (anchor >> 32))) {
                        i = Float.intBitsToFloat((int) (point & 0xffffffffL)) < Float.intBitsToFloat((int) (anchor & 0xffffffffL)) ? 1 : 3;
                    } else {
                        i = Float.intBitsToFloat((int) (point & 0xffffffffL)) < Float.intBitsToFloat((int) (anchor & 0xffffffffL)) ? 2 : 4;
                    }
                }

                return i;
            case 14:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(null);
                return unit;
            // Same writes as mode 14.
            default:
                queryState.setValue(Boolean.FALSE);
                resultState.setValue(null);
                return unit;
        }
    }
}
