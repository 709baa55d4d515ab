/*
 * Collects static helpers for a settings and theme UI together with several self-contained
 * algorithms. The helpers cover lazily cached icon vectors, composable functions that emit layout
 * nodes through a Composer, image-request setup, and size and scale math on bit-packed values. The
 * algorithms are an ISO-8601 duration parser, reflective conversion of type references into
 * java.lang.reflect Types, and class lookup through module and member scopes. Every composable
 * here starts a restart group, builds a dirty bit mask from change checks, then either emits nodes
 * or skips, and ends by registering an update block for re-invocation. Duration helpers share one
 * packing: a shifted value whose low bit is 0 holds nanoseconds and 1 holds milliseconds, with
 * ±(2^62 - 1) treated as infinite by saturatingAdd.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.view.inputmethod.HandwritingGesture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Abstract and holding only static members, so it serves as a namespace. Its static fields are
 * built once during class initialization and shared by every caller.
 */
public abstract class UiHelpers {
    public static ImageSource cachedIcon;
    /**
     * Filled by getFolderOpenIcon on its first call and returned unchanged afterwards; null until
     * then.
     */
    public static ImageSource folderOpenIcon;

    /**
     * Final shared Shape instances, each wrapping its own lambda-holder object and a fixed integer
     * key, created once in the static initializer below.
     */
    public static final Shape memoFirst;
    public static final Shape memoSecond;
    public static final Shape memoThird;
    public static final Shape memoFourth;
    public static final Shape memoFifth;
    public static final Shape memoSixth;
    public static final Shape memoSeventh;
    public static final Shape memoEighth;
    public static final Shape memoNinth;
    public static final Shape memoTenth;
    public static final Shape memoEleventh;
    public static final Shape memoTwelfth;
    public static final Shape memoThirteenth;
    public static final IndexedFunction indexedCallback;
    public static final ValueCell falseCell;
    /**
     * A bare Object whose only use can be its identity, since Object.equals matches nothing but
     * itself.
     */
    public static final Object marker;
    public static final StatusCode memoStatusOk;
    public static final StatusCode memoStatusCancelled;
    public static final StatusCode memoStatusTimeout;
    public static final NamedSymbol NO_VALUE;

    static {
        // Runs once, in this order, when the class is first initialized. Each Shape gets a fresh
        // holder plus the literal key beside it, and the boolean argument is false for all of
        // them.
        memoFirst = new Shape(new ComposableLambdaSet(16), false, 2094288676);
        memoSecond = new Shape(new ComposableContentSet(21), false, -1342205566);
        new Shape(new ComposableLambdaSet(12), false, -229000834);
        memoThird = new Shape(new ComposableContentSet(19), false, -1276513184);
        new Shape(new ComposableLambdaSet(13), false, -1230986050);
        memoFourth = new Shape(new ComposableContentSet(20), false, 1921811868);
        memoFifth = new Shape(new ComposableLambdaSet(14), false, -2101264077);
        memoSixth = new Shape(new ComposableLambdaSet(15), false, 37575796);
        memoSeventh = new Shape(new ComposableItemSet(22), false, -687841775);
        memoEighth = new Shape(new ComposableItemSet(23), false, 355946194);
        memoNinth = new Shape(new ComposableItemSet(24), false, -1495289460);
        memoTenth = new Shape(new ComposableRowSet(16), false, -1204393109);
        memoEleventh = new Shape(new ComposableRowSet(17), false, -408006892);
        memoTwelfth = new Shape(new ComposableRowSet(18), false, 471861986);
        memoThirteenth = new Shape(new ComposableSlotSet(22), false, 880573334);
        indexedCallback = new IndexedFunction(19);
        falseCell = new ValueCell(Boolean.FALSE);
        marker = new Object();
        memoStatusOk = new StatusCode(1000);
        new StatusCode(1007);
        memoStatusCancelled = new StatusCode(1008);
        memoStatusTimeout = new StatusCode(1002);
        NO_VALUE = new NamedSymbol("NO_VALUE", 4);
    }

    /**
     * Returns the layout itself only when capacity is 0 or -3 and overflow is 1; any other
     * combination allocates a WrappedLayout around it. Example: capacity 0 with overflow 1 gives
     * back the same object, while capacity 0 with overflow 2 wraps it.
     */
    public static final SuspendResolver wrapLayout(ResizableLayout layout, Context2 context, int capacity, int overflow) {
        return (capacity == 0 || capacity == -3) && overflow == 1 ? layout : new WrappedLayout(layout, context, capacity, overflow);
    }

    /**
     * Packs weight and style into a two-bit code: bit 0 means bold, bit 1 means style equals 1.
     * Example: a weight at or above SemiBold with style 1 gives 3, the same weight with style 0
     * gives 1, and a lighter weight with style 1 gives 2.
     */
    public static final int compareWithFlag(FontWeight weight, int style) {
        boolean italic = false;
        // Bold is decided only by comparing the numeric weight with SemiBold's weight through
        // Objects2.compare; any value that compares equal or higher counts.
        boolean bold = Objects2.compare(weight.weight, FontWeight.SemiBold.weight) >= 0;
        if (style == 1) {
            italic = true;
        }
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        return italic ? 2 : 0;
    }

    /**
     * Masks the index with length - 1, which acts as a modulo only when the array length is a
     * power of two. The long is cut to int first. Example: length 8 and index 13 read slot 13 & 7
     * = 5. An empty array gives a mask of -1, so any index is out of bounds.
     */
    public static final Object readSlot(Object[] slots, long index) {
        return slots[((int) index) & (slots.length - 1)];
    }

    /**
     * Resolves the color resource against the context's theme, so themed colors follow the active
     * theme. The ARGB int is then converted by ColorUtils.fromArgb into the long color form the
     * composables here take.
     */
    public static long getColorLong(Context context, int colorRes) {
        return ColorUtils.fromArgb(context.getResources().getColor(colorRes, context.getTheme()));
    }

    public static final ImageSource getFolderOpenIcon() {
        // Fast path: after the first call the cached vector is returned, and the path commands
        // below are not replayed.
        ImageSource imageSource = folderOpenIcon;
        if (imageSource != null) {
            return imageSource;
        }
        // Declares a 24 by 24 viewport under the name Outlined.FolderOpen; the remaining arguments
        // go to ImageVectorBuilder unchanged.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.DefaultFillType;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorConstants.Black);
        // Commands are recorded in call order and each continues from where the previous one
        // ended, so reordering or dropping one changes the outline.
        CommandListBuilder commandListBuilder = new CommandListBuilder(2, false);
        commandListBuilder.reflectiveQuadTo(20.0f, 6.0f);
        commandListBuilder.verticalTo(-8.0f);
        commandListBuilder.lineTo(-2.0f, -2.0f);
        commandListBuilder.moveTo(4.0f, 4.0f);
        commandListBuilder.reflectiveCubicTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        commandListBuilder.moveTo(2.0f, 18.0f);
        commandListBuilder.reflectiveCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        commandListBuilder.verticalTo(16.0f);
        commandListBuilder.reflectiveCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        commandListBuilder.moveTo(22.0f, 8.0f);
        commandListBuilder.reflectiveCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        commandListBuilder.close();
        commandListBuilder.reflectiveQuadTo(20.0f, 18.0f);
        commandListBuilder.moveTo(4.0f, 18.0f);
        commandListBuilder.moveTo(4.0f, 8.0f);
        commandListBuilder.verticalTo(16.0f);
        commandListBuilder.relativeVerticalTo(10.0f);
        commandListBuilder.close();
        // Adds every recorded command as a single path painted with the black brush, both alpha
        // arguments at 1.0.
        ImageVectorBuilder.addPath(imageVectorBuilder, commandListBuilder.items, solidColorBrush, 1.0f, 2, 1.0f);
        ImageSource build = imageVectorBuilder.build();
        // The field is set before returning so that every later call hits the fast path.
        folderOpenIcon = build;
        return build;
    }

    /**
     * Converts one type argument into a reflect Type. Kind 0 becomes the shared any-wildcard.
     * Otherwise StringBuilderUtils.ordinalOf chooses a case: the converted type itself, or a
     * WildcardTypeImpl with the type in its second or its first constructor slot, so the two
     * variances produce opposite bounds. Arguments are converted with primitive boxing on.
     */
    public static final Type toJavaType(TypeProvider provider) {
        int kind = provider.kind;
        if (kind == 0) {
            return WildcardTypeImpl.ANY;
        }
        KTypeRef type = provider.type;
        switch (StringBuilderUtils.ordinalOf(kind)) {
            case 0:
                return toJavaReflectType(type, true);
            case 1:
                return new WildcardTypeImpl(null, toJavaReflectType(type, true));
            case 2:
                return new WildcardTypeImpl(toJavaReflectType(type, true), null);
            default:
                // Any ordinal other than 0, 1 or 2 goes to SerialErrors.fail, and the null after
                // it is returned only if that call returns normally.
                SerialErrors.fail();
                return null;
        }
    }

    /**
     * Stores a pending import task under a fresh key and navigates to the import route with that
     * key as its source argument. The key is the only link between the route and the stored task.
     */
    public static final void importConfig(ErrorSink navigation, ConfigImportTask task) {
        Model entry = navigation.controller.currentEntry();
        String route = null;
        // Both the entry and its destination may be absent; route stays null in either case and
        // the pop below is skipped.
        Link destination = entry != null ? entry.destination : null;
        if (destination != null) {
            route = (String) destination.routeInfo.pattern;
        }
        // If the import screen is already on top, it is popped first, so a new import replaces it
        // instead of stacking a second copy.
        if (Objects2.equal(route, "config_import?source={source}")) {
            navigation.popBackStack();
        }
        String key;
        // The cache is touched only while holding ConfigImportCache.lock, so eviction and
        // insertion happen together as seen by other threads taking that lock.
        synchronized (ConfigImportCache.lock) {
            LinkedHashMap entries = ConfigImportCache.entries;
            // keep at most four pending imports, dropping the oldest first
            while (entries.size() >= 4) {
                // LinkedHashMap iterates in insertion order, so the first key is the oldest.
                // Example: with a, b, c and d pending, a is removed and the new key goes in after
                // d.
                entries.remove(CollectionJoins.firstOf(entries.keySet()));
            }
            // A random UUID string makes key collisions practically impossible, even when the same
            // task is imported twice in a row.
            key = UUID.randomUUID().toString();
            entries.put(key, task);
        }
        String target = "config_import?source=".concat(key);
        navigation.controller.navigate(target, null);
    }

    /**
     * Parses an ISO-8601 style duration such as "PT1H30M" or "-P2DT0.5S" into the packed duration
     * long. The whole string may carry one leading sign, and each component may carry its own. A
     * fraction is accepted only directly before 'S'. Most malformed input logs a warning and
     * returns 0, but an unknown unit letter throws IllegalArgumentException.
     */
    public static long parseDuration(String s) {
        if (s.length() == 0) {
            Logger.warn("The string is empty");
            return 0L;
        }
        char first = s.charAt(0);
        int start;
        int negative;
        // A leading '+' or '-' is consumed and start marks where 'P' must be. Outside the '+'
        // branch negative copies start, so it is 1 only for a leading '-'.
        if (first != '+') {
            if (first != '-') {
                start = 0;
            } else {
                start = 1;
            }
            negative = start;
        } else {
            negative = 0;
            start = 1;
        }
        // Catches a lone sign such as "-", which leaves nothing to parse.
        if (s.length() <= start) {
            Logger.warn("No components");
            return 0L;
        }
        // 'P' is mandatory and may not end the string, so "P" and "-P" are both rejected.
        if (s.charAt(start) != 'P' || start + 1 == s.length()) {
            Logger.warn("");
            return 0L;
        }
        int index = start + 1;
        int inTimePart = 0;
        DurationUnit previousUnit = null;
        long total = 0L;
        long fraction = 0L;
        // Each pass consumes either a single 'T' or one whole component: optional sign, digits,
        // optional fraction and a unit letter.
        while (index < s.length()) {
            char current = s.charAt(index);
            // The first 'T' switches to the time part. A second 'T', or a 'T' at the very end as
            // in "P1DT", is an error.
            if (current == 'T') {
                if (inTimePart == 0) {
                    index++;
                    if (index != s.length()) {
                        inTimePart = 1;
                        continue;
                    }
                }
                Logger.warn("");
                return 0L;
            }
            // The limit keeps value at or below maxValue. When value equals maxValue exactly,
            // maxDigit decides whether one more digit still fits.
            DurationLimit limit = DurationLimit.DEFAULT;
            char signChar = s.charAt(index);
            int pos;
            int sign;
            // This per-component sign is independent of the leading sign and both apply, so
            // "-PT-5S" ends up positive.
            if (signChar != '+') {
                if (signChar == '-') {
                    pos = index + 1;
                    sign = -1;
                } else {
                    pos = index;
                    sign = 1;
                }
            } else {
                pos = index + 1;
                sign = 1;
            }
            // Leading zeros are skipped before the overflow check, so a long run such as
            // "PT0000000000000000000001S" still parses as one second.
            for (; pos < s.length() && s.charAt(pos) == '0'; pos++) {
            }
            long value = 0L;
            while (true) {
                digits: {
                    if (pos < s.length()) {
                        int digit = s.charAt(pos);
                        if (48 <= digit && digit < 58) {
                            digit -= 48;
                            long max = limit.maxValue;
                            if (value <= max && (value != max || digit <= limit.maxDigit)) {
                                // (value << 3) + (value << 1) equals value * 10, so "123" builds
                                // 1, then 12, then 123.
                                value = (value << 3) + (value << 1) + digit;
                                pos++;
                                continue;
                            }
                            // the number overflows: skip its remaining digits and saturate
                            for (; pos < s.length(); pos++) {
                                char skipped = s.charAt(pos);
                                if ('0' > skipped || skipped >= ':') {
                                    break;
                                }
                            }
                            // A number counts as present when pos moved past index, or past index
                            // + 1 when the component began with a sign. An overflowing number must
                            // also be followed by a unit letter before it may saturate.
                            if (pos != s.length()
                                    && pos != index + (current != '+' && current != '-' ? 0 : 1)) {
                                // Saturates at 2^62 - 1, the magnitude saturatingAdd treats as
                                // infinite.
                                value = 4611686018427387903L;
                                break digits;
                            }
                            Logger.warn("");
                            return 0L;
                        }
                    }
                    // Reached when the digit run ends normally. The number must be non-empty and
                    // another character must follow, so "PT5" and "PT-S" are both rejected.
                    if (pos == s.length() || pos == index + (current != '+' && current != '-' ? 0 : 1)) {
                        Logger.warn("");
                        return 0L;
                    }
                }
                char separator = s.charAt(pos);
                DurationUnit unit = DurationUnit.SECONDS;
                // A '.' starts a fraction. The first six digits go to micros and up to nine more
                // go to nanos, for fifteen fractional digits in total.
                if (separator == '.') {
                    int fractionStart = pos + 1;
                    pos += 7;
                    // Caps the first group at six digits or the string end, whichever comes first.
                    int microsEnd = Math.min(pos, s.length());
                    int cursor = fractionStart;
                    int micros = 0;
                    for (; cursor < microsEnd; cursor++) {
                        int digit = s.charAt(cursor);
                        if (48 > digit || digit >= 58) {
                            break;
                        }
                        digit -= 48;
                        micros = digit + ((micros << 3) + (micros << 1));
                    }
                    // Pads short groups to full width. Example: ".5" reads micros 5 from one
                    // digit, and five more multiplications by ten make 500000.
                    int missingMicros = 6 - (cursor - fractionStart);
                    for (int k = 0; k < missingMicros; k++) {
                        micros = (micros << 1) + (micros << 3);
                    }
                    // The nanos group starts where the micros group stopped, so it only collects
                    // digits after all six micro digits were present.
                    int nanosEnd = Math.min(cursor + 9, s.length());
                    pos = cursor;
                    int nanos = 0;
                    for (; pos < nanosEnd; pos++) {
                        int digit = s.charAt(pos);
                        if (48 > digit || digit >= 58) {
                            break;
                        }
                        digit -= 48;
                        nanos = digit + ((nanos << 3) + (nanos << 1));
                    }
                    // Pads nanos to nine digits in the same way; when no digits were read it stays
                    // 0.
                    int missingNanos = 9 - (pos - cursor);
                    for (int k = 0; k < missingNanos; k++) {
                        nanos = (nanos << 1) + (nanos << 3);
                    }
                    // Digits past the fifteenth are skipped without changing the value, so they
                    // are cut off, not rounded.
                    for (; pos < s.length(); pos++) {
                        char skipped = s.charAt(pos);
                        if ('0' > skipped || skipped >= ':') {
                            break;
                        }
                    }
                    // Needs at least one fractional digit and an 'S' right after the fraction, so
                    // "PT1.S" and "PT1.5M" both fail.
                    if (pos == fractionStart || pos == s.length() || s.charAt(pos) != 'S') {
                        Logger.warn("");
                        return 0L;
                    }
                    long signLong = sign;
                    // scaled holds the fraction in units of 10^-15. For ".5" it is 500000 * 10^9 +
                    // 0 = 5 * 10^14. The product is computed in long, because of the L suffix,
                    // before widening to double.
                    double scaled = micros * 1000000000L + nanos;
                    long rounded;
                    double factor;
                    // unit is still SECONDS here, so its ordinal alone picks the case. The result
                    // is kept as nanoseconds, and for ".5" the factor 1e-6 gives 500000000, half a
                    // second.
                    switch (unit.ordinal()) {
                        case 0:
                            factor = 1e-15;
                            rounded = MiscUtils.roundToLong(scaled * factor);
                            break;
                        case 1:
                            factor = 1e-12;
                            rounded = MiscUtils.roundToLong(scaled * factor);
                            break;
                        case 2:
                            factor = 1e-09;
                            rounded = MiscUtils.roundToLong(scaled * factor);
                            break;
                        case 3:
                            factor = 1e-06;
                            rounded = MiscUtils.roundToLong(scaled * factor);
                            break;
                        case 4:
                            factor = 6e-05;
                            rounded = MiscUtils.roundToLong(scaled * factor);
                            break;
                        case 5:
                            factor = 0.0036;
                            rounded = MiscUtils.roundToLong(scaled * factor);
                            break;
                        case 6:
                            factor = 0.0864;
                            rounded = MiscUtils.roundToLong(scaled * factor);
                            break;
                        default:
                            SerialErrors.failWithValue(unit, "Unknown unit: ");
                            rounded = 0L;
                            break;
                    }
                    // The component sign applies to the fraction too. The fraction is kept apart
                    // from total and joined with it only after the loop.
                    fraction = rounded * signLong;
                }
                // After a fraction, pos points at the 'S' just verified, so seconds is the unit
                // chosen here.
                char unitName = s.charAt(pos);
                DurationUnit days = DurationUnit.DAYS;
                if (unitName != 'D') {
                    if (unitName != 'H') {
                        if (unitName != 'M') {
                            if (unitName != 'S') {
                                unit = null;
                            }
                        } else {
                            unit = DurationUnit.MINUTES;
                        }
                    } else {
                        unit = DurationUnit.HOURS;
                    }
                } else {
                    unit = days;
                }
                if (unit == null) {
                    // Unlike the other malformed cases this throws and does not return 0.
                    throw new IllegalArgumentException("Unknown duration unit short name: " + s.charAt(pos));
                }
                // Each unit must compare strictly below the one before it, so a repeat such as
                // "PT1M2M" fails because compareTo returns 0.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                    Logger.warn("Unexpected order of duration components");
                    return 0L;
                }
                // 'D' is legal only before 'T' and every other letter only after it. 'M' always
                // means minutes, since no month unit is mapped.
                if (unit == days) {
                    if (inTimePart != 0) {
                        Logger.warn("");
                        return 0L;
                    }
                    // Days is assigned, not added. Before 'T' only 'D' is accepted and a repeat
                    // fails the order check, so it is always the first component and total is
                    // still 0.
                    total = ColorFactory.scaleDuration(value, unit) * sign;
                } else {
                    if (inTimePart == 0) {
                        Logger.warn("");
                        return 0L;
                    }
                    // Each time component is converted by ColorFactory.scaleDuration and summed
                    // with saturation, so an overflow pins total at the infinite bound and does
                    // not wrap.
                    total = saturatingAdd(total, ColorFactory.scaleDuration(value, unit) * sign);
                    // saturatingAdd returns this value only when infinities of opposite sign meet,
                    // and that sum has no defined result.
                    if (total == 9223372036854759646L) {
                        Logger.warn("");
                        return 0L;
                    }
                }
                // Parsing resumes after the unit letter, and previousUnit feeds the order check of
                // the next component.
                index = pos + 1;
                previousUnit = unit;
                break;
            }
        }
        // total is read as milliseconds and fraction as nanoseconds; each becomes a packed
        // duration before the two are added.
        long result = DurationConstants.addDurations(durationFromLong(total, DurationUnit.MILLISECONDS), durationFromLong(fraction, DurationUnit.NANOSECONDS));
        // A leading '-' negates the combined result. An infinite result is negated the same way
        // and returned at once.
        if (negative != 0) {
            if (result == DurationConstants.INFINITE) {
                return DurationConstants.negate(result);
            }
            result = DurationConstants.negate(result);
        }
        return result;
    }

    /**
     * Expands a packed range (start in the high 32 bits, end in the low 32) to a whole word when
     * expand is set. It then places the cursor at the range end and deletes text before it. Both
     * edits go to the dispatcher as one composite.
     */
    public static void selectWordAt(long range, TextRenderer source, boolean expand, DispatchingAction dispatcher) {
        if (expand) {
            int cancelCode = CancelCause.cancelCode;
            int start = (int) (range >> 32);
            int end = (int) (4294967295L & range);
            // At a text boundary the missing neighbour is taken as code point 10, a line feed, so
            // the tests below always have a value to classify.
            int codePointBefore = start > 0 ? Character.codePointBefore(source, start) : 10;
            int codePointAt = end < source.text.length() ? Character.codePointAt(source, end) : 10;
            // First case: the range ends at a word boundary but starts inside a word, so start
            // moves left to that word's beginning. Example: "hello world" with range (3,5) becomes
            // (0,5).
            if (ColorFactory.isWordChar(codePointBefore) && (ColorFactory.isWhitespace(codePointAt) || ColorFactory.isPunctuation(codePointAt))) {
                do {
                    start -= Character.charCount(codePointBefore);
                    // Stops at offset 0, where no earlier code point exists to read.
                    if (start == 0) {
                        break;
                    }
                    codePointBefore = Character.codePointBefore(source, start);
                } while (ColorFactory.isWordChar(codePointBefore));
                range = Matrices.packRange(start, end);
            } else if (ColorFactory.isWordChar(codePointAt) && (ColorFactory.isWhitespace(codePointBefore) || ColorFactory.isPunctuation(codePointBefore))) {
                do {
                    end += Character.charCount(codePointAt);
                    // Stops at the text end before reading past it.
                    if (end == source.text.length()) {
                        break;
                    }
                    codePointAt = Character.codePointAt(source, end);
                } while (ColorFactory.isWordChar(codePointAt));
                range = Matrices.packRange(start, end);
            }
        }
        // The cursor is placed at the end of the range, taken from the low 32 bits after any
        // widening.
        int cursor = (int) (4294967295L & range);
        SetSelectionCommand selection = new SetSelectionCommand(cursor, cursor);
        // The delete count comes from CancelCause.cancelIndex on the packed range. The after-count
        // is 0, so only text before the cursor is removed.
        int length = CancelCause.cancelIndex(range);
        // The selection command comes first in the array, so the deletion is measured from the new
        // cursor position.
        dispatcher.invoke(new CompositeInvoker(new EditCommand[]{selection, new DeleteSurroundingTextCommand(length, 0)}));
    }

    /**
     * Returns context unchanged when other is the empty context. Otherwise it folds other's
     * elements onto context with CombineContext, using context as the starting accumulator.
     */
    public static Context2 mergeModifiers(Context2 context, Context2 other) {
        return other == EmptyContext.INSTANCE ? context : (Context2) other.fold(new CombineContext(0), context);
    }

    /**
     * Uses the same power-of-two mask as readSlot, so a write and a read with equal index always
     * hit the same slot.
     */
    public static final void writeSlot(Object[] slots, long index, Object value) {
        slots[((int) index) & (slots.length - 1)] = value;
    }

    /**
     * Shrinks a packed float size (width in the high 32 bits, height in the low) by amount on each
     * axis, clamping at zero. Example: 10 by 4 shrunk by 6 gives 4 by 0. A negative amount grows
     * both axes.
     */
    public static final long deflateSize(float amount, long size) {
        float width = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0f, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        // Masking the height bits with 0xffffffffL stops sign extension from overwriting the width
        // in the high half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Two layouts match when their flags, width, height and size agree. Then either hasChildren
     * ends the test as a match, or every argument pair must match. Recurses through isSameTypeRef
     * for argument types.
     */
    public static boolean isSameLayout(LayoutComparator comparator, LayoutRef first, LayoutRef second) {
        if (comparator.getFlags(first) != comparator.getFlags(second) || comparator.getWidth(first) != comparator.getWidth(second) || comparator.getHeight(first) != comparator.getHeight(second) || !comparator.sameSize(comparator.getSize(first), comparator.getSize(second))) {
            return false;
        }
        // hasChildren returning true is taken as a match at once; only otherwise are the arguments
        // compared.
        if (comparator.hasChildren(first, second)) {
            return true;
        }
        // The loop count comes from getFlags(first), which the first check already made equal to
        // getFlags(second).
        int count = comparator.getFlags(first);
        for (int index = 0; index < count; index++) {
            Argument firstArgument = comparator.getArgument(first, index);
            Argument secondArgument = comparator.getArgument(second, index);
            // Flagged arguments only need matching flags; unflagged ones must also share a kind
            // and, recursively, a type.
            if (comparator.isFlagged(firstArgument) != comparator.isFlagged(secondArgument) || (!comparator.isFlagged(firstArgument) && (comparator.getKind(firstArgument) != comparator.getKind(secondArgument) || !isSameTypeRef(comparator, comparator.getType(firstArgument), comparator.getType(secondArgument))))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Type references match when they are the same object, or when both resolve to layouts that
     * match. Failing that, both must have owners whose left and right arguments match pair by
     * pair.
     */
    public static boolean isSameTypeRef(LayoutComparator comparator, TypeRef first, TypeRef second) {
        if (first == second) {
            return true;
        }
        LayoutRef firstLayout = comparator.typeLayout(first);
        LayoutRef secondLayout = comparator.typeLayout(second);
        // The layout path is taken only when both sides have a layout. If just one side has one,
        // the owner path below decides.
        if (firstLayout != null && secondLayout != null) {
            return isSameLayout(comparator, firstLayout, secondLayout);
        }
        TypeHolder firstOwner = comparator.typeOwner(first);
        TypeHolder secondOwner = comparator.typeOwner(second);
        // A missing owner on either side makes the result false.
        return firstOwner != null && secondOwner != null && isSameLayout(comparator, comparator.leftArg(firstOwner), comparator.leftArg(secondOwner)) && isSameLayout(comparator, comparator.rightArg(firstOwner), comparator.rightArg(secondOwner));
    }

    /**
     * Appends a MapperNode built from the four arguments after the given modifier; then places it
     * behind every node already in the chain.
     */
    public static final Modifier2 appendNode(Modifier2 modifier, EventBus bus, Callback1 onEvent, ArgHolder args, Callback1 onResult) {
        return modifier.then(new MapperNode(bus, onEvent, args, onResult));
    }

    /**
     * For units comparing at or below SECONDS, an int always fits in nanoseconds:
     * Integer.MAX_VALUE seconds is about 2.1 * 10^18 ns, below 2^62. Such values are packed
     * directly; larger units go through durationFromLong.
     */
    public static final long durationFromInt(int value, DurationUnit unit) {
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            long nanos = TimeUnit.NANOSECONDS.convert(value, unit.timeUnit);
            DurationCompanion companion = DurationConstants.Companion;
            int unitFlag = DurationFlags.unitFlag;
            // Low bit 0 marks the nanosecond form. Example: 3 seconds become 3 * 10^9 ns, stored
            // as 6 * 10^9.
            return nanos << 1;
        }
        return durationFromLong(value, unit);
    }

    /**
     * Packs value in unit as nanoseconds when it fits the nanosecond range, and as milliseconds
     * otherwise. The millisecond path clamps to ±(2^62 - 1), the magnitude saturatingAdd treats as
     * infinite.
     */
    public static final long durationFromLong(long value, DurationUnit unit) {
        TimeUnit timeUnit = unit.timeUnit;
        TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
        // TimeUnit.convert truncates, so maxInUnit is the largest whole count of this unit that
        // stays within the nanosecond bound.
        long maxInUnit = timeUnit.convert(4611686018426999999L, nanoUnit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = nanoUnit.convert(value, timeUnit);
            DurationCompanion companion = DurationConstants.Companion;
            int unitFlag = DurationFlags.unitFlag;
            // Example: 5 seconds are within range, giving 5 * 10^9 ns, stored as 10^10 with low
            // bit 0.
            return nanos << 1;
        }
        if (unit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            // Long.MIN_VALUE is first raised to -Long.MAX_VALUE, because Math.abs(Long.MIN_VALUE)
            // stays negative. The magnitude is scaled by ColorFactory.scaleDuration and the sign
            // is put back afterwards.
            return encodeRawValue(ColorFactory.scaleDuration(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit) * sign);
        }
        // For finer units the value converts to milliseconds and is clamped to the infinite bound
        // before packing with low bit 1.
        return encodeRawValue(Objects2.clamp(TimeUnit.MILLISECONDS.convert(value, timeUnit), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Gives a FixedSize's pixel count. For any other constraint the scale mode chooses a sentinel:
     * ordinal 0 gives Integer.MIN_VALUE and ordinal 1 gives Integer.MAX_VALUE.
     * computeConstraintBounds recognizes both sentinels and leaves them uncapped.
     */
    public static int constraintValue(SizeConstraint constraint, ScaleMode scale) {
        if (constraint instanceof FixedSize) {
            return ((FixedSize) constraint).px;
        }
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal == 1) {
            return Integer.MAX_VALUE;
        }
        SerialErrors.fail();
        return 0;
    }

    /**
     * Returns RectCompat.EMPTY unless both cache items hold a value. Otherwise it offsets the
     * source's rectangle through the target by rect's width value and pairs the result with rect's
     * height value.
     */
    public static final RectCompat combineRects(RectCompat rect, CacheItem source, CacheItem target) {
        if (!source.hasValue() || !target.hasValue()) {
            return RectCompat.EMPTY;
        }
        long offset = rect.widthValue();
        return RectFactory.create(target.offsetBy(Matrices.rectOf(source), offset), rect.heightValue());
    }

    /**
     * Names a Type. Non-class types use toString, and plain classes use Class.getName.
     */
    public static final String typeName(Type type) {
        if (!(type instanceof Class)) {
            return type.toString();
        }
        Class cls = (Class) type;
        if (!cls.isArray()) {
            return cls.getName();
        }
        // Arrays are spelled as the name of the last element of the sequence ArrayTypeStep
        // generates from the type, followed by "[]" once per element of that sequence.
        LazySequence components = SequenceUtils.generate(type, ArrayTypeStep.INSTANCE);
        StringBuilder sb = new StringBuilder(((Class) SequenceUtils.last(components)).getName());
        int depth = 0;
        for (Iterator iterator = components.iterator(); iterator.hasNext();) {
            iterator.next();
            // Guards the counter against wrapping past Integer.MAX_VALUE, throwing through
            // Paddings.throwIndexOverflow.
            if (++depth < 0) {
                Paddings.throwIndexOverflow();
                throw null;
            }
        }
        sb.append(StringExt.repeatString(depth, "[]"));
        return sb.toString();
    }

    /**
     * Emits a box node styled by the modifier, holding a 164-wide card with a 0.58 aspect ratio,
     * 24 rounded corners and a 1-unit border in the style's card border color. The card content is
     * a ThemeModeAction for the given style.
     */
    public static final void ThemeModeItem(ButtonStyle style, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-999610086);
        // Bits 1 to 3 carry the style slot: 4 when its ordinal changed, 2 when unchanged. The
        // caller's bits are ORed in for the remaining slots.
        int dirty = (composer.changed(style.ordinal()) ? 4 : 2) | changed;
        // The body runs unless bits 1 and 4 are set and bit 0 is clear, which means both slots
        // report unchanged and no forced run was requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            IntrinsicMeasurePolicy2 measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.currentCompoundKey);
            CompactHashSet locals = composer.captureLocals();
            Modifier2 materialized = FlowUtil.rememberWrapped(composer, modifier);
            ComposeUpdaters.updaterNodes.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            // startNode must come before createNode or useNode. A node is created while inserting
            // and the existing one is reused otherwise, and the setters below then update it in
            // either case.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Sets the node's measure policy, locals, key hash and modifier, the same sequence
            // every node emitted in this class goes through.
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SetResolvedLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, keyHashBoxed);
            NodeUpdater.apply(NodeSetters.ApplyKeyHash, composer);
            NodeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            Cards.card(LayoutModifiers.aspectRatio(SizeModifiers.width(EmptyModifier.INSTANCE, 164.0f), 0.58f), CornerShapes.rounded(24.0f), ColorUtils.cardColors(Lambdas.defaultContainerColor(composer), composer), null,
                    ColorFactory.borderStroke(1.0f, ((Style) composer.consume(StyleKeys.current)).cardBorderColor), Lambdas.composableLambda(340102946, new ThemeModeAction(style, 0), composer), composer, 196614, 8);
            // Closes the node opened by startNode above.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no update block is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The update block keeps the original arguments, so a restart calls this function again
        // with the same style and modifier.
        scope.updateBlock = new ThemeModeItemLambda(changed, 12, style, modifier);
    }

    /**
     * Builds the settings screen. It remembers a coroutine scope, collects five preference states
     * from the settings data store, works out a language label, and hands everything to a scaffold
     * whose content lambda draws the settings. The modifier parameter is not read by the body.
     */
    public static final void SettingsScreen(int changed, Composer composer, Modifier2 modifier, ErrorSink navigation) {
        composer.startRestartGroup(1994903058);
        // The navigation slot uses bits 1 to 3. 0x30 forces the modifier slot to read as
        // unchanged, so only navigation and bit 0 decide whether the body runs.
        int dirty = (composer.changedInstance(navigation) ? 4 : 2) | changed | 0x30;
        Modifier2 usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AppContextHolder.localContext);
            Object remembered = composer.rememberedValue();
            // The coroutine scope is created only when the slot still holds the empty sentinel, so
            // it survives recompositions.
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = MiscUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) remembered;
            SettingsStore.Companion.getClass();
            SettingsDataStore dataStore = SettingsStore.dataStore;
            // Each preference is collected as state with a default (TRUE, FollowSystem, Standard,
            // Standard, System) that applies until the store emits.
            StateHolder flagSetting = PreferenceStates.collectAsState(new StoreLambda(dataStore, 6), Boolean.TRUE, composer, 48, 2);
            StateHolder themeSetting = PreferenceStates.collectAsState(new StoreLambda(dataStore, 5), ThemePreference.FollowSystem, composer, 48, 2);
            StateHolder displaySetting = PreferenceStates.collectAsState(new StoreLambda(dataStore, 13), DisplayMode.Standard, composer, 48, 2);
            StateHolder buttonStyleSetting = PreferenceStates.collectAsState(new StoreLambda(dataStore, 4), ButtonStyle.Standard, composer, 48, 2);
            StoreLambda languageKey = new StoreLambda(dataStore, 7);
            LanguageCode systemLanguage = LanguageCode.System;
            StateHolder languageSetting = PreferenceStates.collectAsState(languageKey, systemLanguage, composer, 48, 2);
            // The SDK checks at 31 and 33 are passed into the content lambda, which decides what
            // to offer based on them.
            int sdk = Build.VERSION.SDK_INT;
            boolean isAndroid12 = sdk >= 31;
            boolean isAndroid13 = sdk >= 33;
            ScrollBehavior scrollBehavior = ScrollBehaviors.pinned(composer);
            LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
            // The device language comes from the first system locale, or English when the list is
            // empty. If StringExt.textEquals matches "zh" it maps to SimplifiedChinese; anything
            // else maps to English.
            LanguageCode deviceLanguage = StringExt.textEquals(true, (locales.isEmpty() ? Locale.ENGLISH : locales.get(0)).getLanguage(), "zh")
                    ? LanguageCode.SimplifiedChinese : LanguageCode.English;
            LanguageCode selected = (LanguageCode) languageSetting.getValue();
            String languageLabel = "";
            // With the System choice the label is a formatted string resource wrapping the device
            // language's label, or an empty string when that label is null.
            if (selected == systemLanguage) {
                composer.startReplaceableGroup(695513540);
                String label = deviceLanguage.label;
                if (label != null) {
                    languageLabel = label;
                }
                languageLabel = StringResources.getString(2131493592, new Object[]{languageLabel}, composer);
                composer.endReplaceableGroup(false);
            } else {
                // Each branch opens a replaceable group with its own key, so switching between
                // System and an explicit language does not mix up their slots.
                composer.startReplaceableGroup(695655365);
                composer.endReplaceableGroup(false);
                String label = ((LanguageCode) languageSetting.getValue()).label;
                if (label != null) {
                    languageLabel = label;
                }
            }
            NestedConnection connection = scrollBehavior.nestedScrollConnection;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The nested scroll connection ties the scaffold to the pinned scroll behaviour, which
            // the top bar lambda also receives.
            Modifier2 scrollModifier = ScrollModifiers.nestedScroll(empty, connection, null);
            long containerColor = Lambdas.defaultContainerColor(composer);
            Scaffolds.scaffold(scrollModifier, Lambdas.composableLambda(-2007543858, new SettingsLambda(scrollBehavior, navigation, 1), composer), null, null, null, 0, containerColor, 0L, null,
                    Lambdas.composableLambda(1150213347, new ContentSlot(buttonStyleSetting, themeSetting, scope, flagSetting, languageLabel, languageSetting, context, displaySetting, isAndroid12, isAndroid13), composer), composer, 805306416, 444);
            // After a full run the restart block is given the empty modifier; after a skip it gets
            // the caller's modifier back.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        updateScope.updateBlock = new SettingsScreenLambda(navigation, usedModifier, changed, 0);
    }

    /**
     * Resolves the model into an image request with a size resolver and rejects data or settings
     * it does not support. It then emits one layout node whose modifier chain ends in an
     * ImageRequestNode that carries the request and callbacks.
     */
    public static final void AsyncImage(ImageLoadRequest request, String contentDescription, Modifier2 modifier, Callback1 onState, Callback1 onResult, Alignment2 alignment, LongCombiner contentScale, ColorFilterHolder colorFilter, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1236588022);
        boolean requestChanged = composer.changed(request);
        int changedBit = 4;
        int dirty = (requestChanged ? 4 : 2) | changed;
        // A parameter slot is checked only when the caller left its bits at zero. Otherwise the
        // caller's bits, already in dirty, are reused.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onResult) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(contentScale) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // The fixed values 1.0f, 1 and true are checked like real parameters, each filling its
            // own bit group.
            dirty |= composer.changed(1.0f) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(colorFilter) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(1) ? 536870912 : 268435456;
        }
        // dirty1 covers one more slot, using the same 4-for-changed and 2-for-unchanged encoding.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changed(true) ? 2 : changedBit) : changed1;
        // 0x12492493 selects bit 0 plus the low bit of each three-bit slot. The body is skipped
        // only when every slot in both masks reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            Object model = request.model;
            int initToken = ImageRequests.initToken;
            composer.startReplaceableGroup(-329318062);
            boolean isRequest = model instanceof ImageRequestSource;
            EmptyMarker empty = ComposerSentinels.EMPTY;
            ImageRequestSource imageRequest;
            if (isRequest) {
                composer.startReplaceableGroup(-1008942344);
                imageRequest = (ImageRequestSource) model;
                // A request that already has a size resolver is used as is, with no remembered
                // copy.
                if (imageRequest.definedValues.sizeResolver != null) {
                    composer.startReplaceableGroup(-1008902292);
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1008854118);
                    // Otherwise a copy with a resolver derived from contentScale is remembered and
                    // rebuilt only when the model or the resolver changes.
                    ImageLoaderHolder sizeResolver = ImageRequests.rememberSizeResolver(contentScale, composer);
                    boolean inputsChanged = composer.changed(model) | composer.changed(sizeResolver);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        ImageRequestBuilder builder = ImageRequestSource.newBuilder(imageRequest);
                        builder.sizeResolver = sizeResolver;
                        remembered = builder.build();
                        composer.updateRememberedValue(remembered);
                    }
                    imageRequest = (ImageRequestSource) remembered;
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                // Any other model becomes the data of a new request built from the current
                // context, rebuilt when the context, model or resolver changes.
                composer.startReplaceableGroup(-1008595950);
                Context context = (Context) composer.consume(AppContextHolder.localContext);
                ImageLoaderHolder sizeResolver = ImageRequests.rememberSizeResolver(contentScale, composer);
                boolean inputsChanged = composer.changed(context) | composer.changed(model) | composer.changed(sizeResolver);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = model;
                    builder.sizeResolver = sizeResolver;
                    remembered = builder.build();
                    composer.updateRememberedValue(remembered);
                }
                imageRequest = (ImageRequestSource) remembered;
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
            }
            Object data = imageRequest.data;
            // By this point every replaceable group opened above is closed, so an early return
            // only needs to end the restart group.
            if (data instanceof ImageRequestBuilder) {
                Logger.warn("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
                endImageRestartGroup(composer, new ImageLoaderLambda(request, contentDescription, modifier, onState, onResult, alignment, contentScale, colorFilter, changed, changed1));
                return;
            }
            boolean isBitmap = data instanceof ImageBitmapSource;
            PreviewHandler previewHandler = null;
            // ImageBitmap, ImageVector and Painter data all go to ImageRequests.unsupportedData,
            // and the throw after each call ensures execution stops there.
            if (isBitmap) {
                ImageRequests.unsupportedData("ImageBitmap");
                throw null;
            }
            if (data instanceof ImageSource) {
                ImageRequests.unsupportedData("ImageVector");
                throw null;
            }
            if (data instanceof PainterSource) {
                ImageRequests.unsupportedData("Painter");
                throw null;
            }
            // A request with a target or a lifecycle is rejected with a warning, and nothing is
            // emitted for this pass.
            if (imageRequest.target != null) {
                Logger.warn("request.target must be null.");
                endImageRestartGroup(composer, new ImageLoaderLambda(request, contentDescription, modifier, onState, onResult, alignment, contentScale, colorFilter, changed, changed1));
                return;
            }
            if ((LifecycleHolder) FlowUtil.getKey(imageRequest, ImageConfigs.lifecycleKey) != null) {
                Logger.warn("request.lifecycle must be null.");
                endImageRestartGroup(composer, new ImageLoaderLambda(request, contentDescription, modifier, onState, onResult, alignment, contentScale, colorFilter, changed, changed1));
                return;
            }
            EqualityRef equality = request.equality;
            LoaderRef loader = request.loader;
            // A preview handler is read only in inspection mode; otherwise it stays null for the
            // node.
            if ((Boolean) composer.consume(InspectionFlags.inspectionMode)) {
                composer.startReplaceableGroup(2019030948);
                previewHandler = (PreviewHandler) composer.consume(PreviewHandlers.current);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2019088453);
                composer.endReplaceableGroup(false);
            }
            // The request node goes after the caller's modifier, so it sits at the end of that
            // chain.
            Modifier2 requestModifier = modifier.then(new ImageRequestNode(imageRequest, equality, loader, onState, onResult, alignment, contentScale, colorFilter, previewHandler, contentDescription));
            ContentMeasurePolicy measurePolicy = ContentMeasurePolicy.INSTANCE;
            int keyHash = Long.hashCode(composer.currentCompoundKey);
            Modifier2 materialized = FlowUtil.rememberWrapped(composer, requestModifier);
            CompactHashSet locals = composer.captureLocals();
            ComposeUpdaters.updaterNodes.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SetResolvedLocals, composer, locals);
            NodeUpdater.apply(NodeSetters.ApplyKeyHash, composer);
            NodeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, keyHashBoxed);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        endImageRestartGroup(composer, new ImageLoaderLambda(request, contentDescription, modifier, onState, onResult, alignment, contentScale, colorFilter, changed, changed1));
    }

    /**
     * Ends the restart group and, when the composer returns a scope, stores the block that
     * re-invokes the composable.
     */
    private static void endImageRestartGroup(Composer composer, ImageLoaderLambda block) {
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = block;
        }
    }

    /**
     * Emits a padded full-width row with one clickable card per ButtonStyle entry, in
     * ButtonStyle.ENTRIES order. The selected option gets the selected colors and an accent
     * border. LiquidGlass is disabled and drawn at half alpha unless glassSupported is true.
     */
    public static final void ThemeSelector(ButtonStyle selected, boolean glassSupported, Callback1 onSelect, Modifier2 modifier, Composer composer, int changed) {
        Modifier2 usedModifier;
        composer.startRestartGroup(2081546291);
        // Slots in order are selected, glassSupported, onSelect and modifier. The glassSupported
        // bits come only from the caller, and 0xc00 forces the modifier slot to read unchanged.
        int dirty = changed | (composer.changed(selected.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        // 0x493 covers bit 0 and the low bit of four slots, and 1170 is all four reporting
        // unchanged with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth, 12.0f);
            RowLayout rowPolicy = RowLayoutFactory.rowLayout(new Padding2(8.0f, true, new Logger(2)), Alignments.selectorRowAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.currentCompoundKey);
            CompactHashSet locals = composer.captureLocals();
            Modifier2 materialized = FlowUtil.rememberWrapped(composer, rowModifier);
            ComposeUpdaters.updaterNodes.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SetResolvedLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, keyHashBoxed);
            NodeUpdater.apply(NodeSetters.ApplyKeyHash, composer);
            NodeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            composer.startReplaceableGroup(-1097859037);
            IndexedIterator styles = new IndexedIterator(0, ButtonStyle.ENTRIES);
            while (styles.hasNext()) {
                ButtonStyle option = (ButtonStyle) styles.next();
                // Only LiquidGlass depends on glassSupported; every other option is always
                // enabled.
                boolean enabled = option != ButtonStyle.LiquidGlass || glassSupported;
                boolean isSelected = selected == option;
                float alpha = 1.0f;
                Modifier2 sized = SizeModifiers.height(new ShapeSpec(1.0f, true), 104.0f);
                if (!enabled) {
                    alpha = 0.5f;
                }
                Modifier2 itemModifier = MiscUtils.alpha(sized, alpha);
                CornerShape shape = CornerShapes.rounded(16.0f);
                long background;
                if (isSelected) {
                    composer.startReplaceableGroup(-1798492057);
                    background = ThemeColors.current(composer).selectedColor;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1798394810);
                    background = ThemeColors.current(composer).unselectedColor;
                    composer.endReplaceableGroup(false);
                }
                Border colors = ColorUtils.cardColors(background, composer);
                Stroke border;
                if (isSelected) {
                    composer.startReplaceableGroup(-1798240926);
                    border = ColorFactory.borderStroke(1.5f, ThemeColors.current(composer).accentColor);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1798048137);
                    composer.endReplaceableGroup(false);
                    border = null;
                }
                // The click action is rebuilt when onSelect's slot reads changed (bits 7 to 9
                // equal to 256) or when this option's ordinal check reports a change. Otherwise
                // the remembered action is reused.
                boolean callbackChanged = (dirty & 0x380) == 256 | composer.changed(option.ordinal());
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == ComposerSentinels.EMPTY) {
                    remembered = new ButtonStyleAction(onSelect, 7, option);
                    composer.updateRememberedValue(remembered);
                }
                // A disabled card still receives the action; it is the enabled flag passed
                // alongside that governs clicks.
                Cards.clickableCard((Action) remembered, itemModifier, enabled, shape, colors, null, border, Lambdas.composableLambda(1181733930, new ThemeModeAction(option, 2), composer), composer, 100663296, 160);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // After a full run the restart block gets the empty modifier, since the row does not
            // use the caller's.
            usedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ThemeSelectorLambda(selected, glassSupported, onSelect, usedModifier, changed);
    }

    /**
     * Draws a pill-clipped square of the given size filled with the track color, at 0.68 alpha for
     * LiquidGlass and opaque otherwise. LiquidGlass also gets a faint outline border. Two
     * knob-colored bars, one horizontal and one vertical, sit inside it.
     */
    public static final void GlassSurface(ButtonStyle style, float size, Modifier2 modifier, Composer composer, int changed) {
        Modifier2 usedModifier;
        composer.startRestartGroup(62382022);
        // style and size take slots 0 and 1, and 0x180 forces the modifier slot to unchanged, so
        // the caller's modifier never triggers a rerun.
        int dirty = (composer.changed(style.ordinal()) ? 4 : 2) | changed | (composer.changed(size) ? 32 : 16) | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CornerShape pill = CornerShapes.pill;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 clipped = LayoutModifiers.clip(SizeModifiers.size(empty, size), pill);
            StyleKey styleKey = StyleKeys.current;
            long trackColor = ((Style) composer.consume(styleKey)).trackColor;
            ButtonStyle glass = ButtonStyle.LiquidGlass;
            long background = ColorConstants.withAlpha(style == glass ? 0.68f : 1.0f, trackColor);
            RectShape rectangle = BasicShapes.RECTANGLE;
            Modifier2 filled = BackgroundModifiers.background(clipped, background, rectangle);
            Modifier2 borderModifier;
            if (style == glass) {
                composer.startReplaceableGroup(-1297522943);
                // withShadow adds a 1-unit border in the outline color at 18% alpha, shaped to the
                // same pill.
                borderModifier = withShadow(empty, 1.0f, ColorConstants.withAlpha(0.18f, ((Style) composer.consume(styleKey)).outlineColor), pill);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1297305044);
                composer.endReplaceableGroup(false);
                borderModifier = empty;
            }
            Modifier2 surfaceModifier = filled.then(borderModifier);
            IntrinsicMeasurePolicy2 measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.currentCompoundKey);
            CompactHashSet locals = composer.captureLocals();
            Modifier2 materialized = FlowUtil.rememberWrapped(composer, surfaceModifier);
            ComposeUpdaters.updaterNodes.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SetResolvedLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, keyHashBoxed);
            NodeUpdater.apply(NodeSetters.ApplyKeyHash, composer);
            NodeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            // Each bar is 32% of size long and 1.5 thick. Example: size 40 gives bars 12.8 by 1.5
            // and 1.5 by 12.8.
            float barLength = 0.32f * size;
            BoxLayout.box(BackgroundModifiers.background(LayoutModifiers.clip(SizeModifiers.height(SizeModifiers.width(empty, barLength), 1.5f), pill), ((Style) composer.consume(styleKey)).knobColor, rectangle), composer, 0);
            BoxLayout.box(BackgroundModifiers.background(LayoutModifiers.clip(SizeModifiers.height(SizeModifiers.width(empty, 1.5f), barLength), pill), ((Style) composer.consume(styleKey)).knobColor, rectangle), composer, 0);
            composer.endReplaceableGroup(true);
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ShapeLambda(style, size, usedModifier, changed, 1);
    }

    /**
     * Hands modifier and a ThemeModeAction content lambda to LayoutModifiers.boxWithConstraints.
     * Unlike most composables here it tracks the modifier's changes, unless the caller already
     * supplied them.
     */
    public static final void ThemeContainer(ButtonStyle style, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(110808925);
        int dirty = (composer.changed(style.ordinal()) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves the modifier's bits from slot 1 into slot 0, where
            // boxWithConstraints expects its first argument. 0xc00 marks another slot as
            // unchanged.
            LayoutModifiers.boxWithConstraints(modifier, null, Lambdas.composableLambda(573131975, new ThemeModeAction(style, 1), composer), composer, dirty >> 3 & 0xe | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ContainerLambda(changed, 1, style, modifier);
    }

    /**
     * Draws a container clipped and colored by style, containing a full-width row of four dots.
     * Each dot is a pill of dotSize with an inner pill of innerSize. The first dot is highlighted
     * with the accent color.
     */
    public static final void ThemeButtonGroup(ButtonStyle style, float dotSize, float innerSize, Modifier2 modifier, Composer composer, int changed) {
        RectShape rectangle = BasicShapes.RECTANGLE;
        BoxAlignment boxAlignment = Alignments.boxAlignment;
        composer.startRestartGroup(596761644);
        int dirty = changed | (composer.changed(style.ordinal()) ? 4 : 2) | (composer.changed(dotSize) ? 32 : 16) | (composer.changed(innerSize) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape shape;
            // Standard gets square corners (radius 0); every other style gets corners at 50% of
            // the size.
            if (style == ButtonStyle.Standard) {
                shape = CornerShapes.rounded(0.0f);
            } else {
                CornerShape pill = CornerShapes.pill;
                PercentCornerSize corner = new PercentCornerSize(50.0f);
                shape = new CornerShape(corner, corner, corner, corner);
            }
            int ordinal = style.ordinal();
            long background;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal outside 0 to 2 throws through ComposeErrors.invalidBranch.
                        throw ComposeErrors.invalidBranch(-2037668183, composer, false);
                    }
                    composer.startReplaceableGroup(-2037660129);
                    // Ordinal 2 uses the glass background at 62% alpha, ordinal 1 uses it opaque,
                    // and ordinal 0 uses the standard background.
                    background = ColorConstants.withAlpha(0.62f, ThemeColors.current(composer).glassBackground);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-2037663520);
                    background = ThemeColors.current(composer).glassBackground;
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-2037666020);
                background = ThemeColors.current(composer).standardBackground;
                composer.endReplaceableGroup(false);
            }
            Modifier2 filled = BackgroundModifiers.background(LayoutModifiers.clip(modifier, shape), background, rectangle);
            ButtonStyle glass = ButtonStyle.LiquidGlass;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 borderModifier;
            // Only LiquidGlass gets the outline border, at 16% alpha and following the container's
            // shape.
            if (style == glass) {
                composer.startReplaceableGroup(1257255003);
                borderModifier = withShadow(empty, 1.0f, ColorConstants.withAlpha(0.16f, ThemeColors.current(composer).outlineColor), shape);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1257472902);
                composer.endReplaceableGroup(false);
                borderModifier = empty;
            }
            Modifier2 containerModifier = filled.then(borderModifier);
            IntrinsicMeasurePolicy2 measurePolicy = BoxLayout.rememberBoxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode(composer.currentCompoundKey);
            CompactHashSet locals = composer.captureLocals();
            Modifier2 materialized = FlowUtil.rememberWrapped(composer, containerModifier);
            ComposeUpdaters.updaterNodes.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = NodeSetters.SetResolvedLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdate applyKeyHash = NodeSetters.ApplyKeyHash;
            NodeUpdater.apply(applyKeyHash, composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowLayout rowPolicy = RowLayoutFactory.rowLayout(Arrangements.groupArrangement, rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.currentCompoundKey);
            CompactHashSet rowLocals = composer.captureLocals();
            Modifier2 rowModifier = FlowUtil.rememberWrapped(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            // Sets and applies the row's key hash in one call, doing what the separate set and
            // apply calls do for the outer box.
            ComposeSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, rowModifier);
            composer.startReplaceableGroup(-51458004);
            // A fixed count of four dots, each emitting its own node, so the count also sets how
            // many node groups this loop opens and closes.
            for (int index = 0; index < 4; index++) {
                Modifier2 dotSized = SizeModifiers.size(empty, dotSize);
                CornerShape pill = CornerShapes.pill;
                Modifier2 dotClipped = LayoutModifiers.clip(dotSized, pill);
                long dotBackground;
                // The first dot's outer circle is the accent at 20% alpha; the others are
                // transparent.
                if (index == 0) {
                    composer.startReplaceableGroup(566238332);
                    dotBackground = ColorConstants.withAlpha(0.2f, ((Style) composer.consume(StyleKeys.current)).accentColor);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(566358271);
                    composer.endReplaceableGroup(false);
                    dotBackground = ColorConstants.Transparent;
                }
                Modifier2 dotModifier = BackgroundModifiers.background(dotClipped, dotBackground, rectangle);
                IntrinsicMeasurePolicy2 dotPolicy = BoxLayout.rememberBoxMeasurePolicy(boxAlignment, false);
                int dotKeyHash = Long.hashCode(composer.currentCompoundKey);
                CompactHashSet dotLocals = composer.captureLocals();
                Modifier2 dotMaterialized = FlowUtil.rememberWrapped(composer, dotModifier);
                ComposeUpdaters.updaterNodes.getClass();
                NodeConstructor dotConstructor = NodeSetters.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(dotConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, dotPolicy);
                NodeUpdater.set(NodeSetters.SetResolvedLocals, composer, dotLocals);
                Integer dotKeyHashBoxed = dotKeyHash;
                NodeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, dotKeyHashBoxed);
                NodeUpdater.apply(NodeSetters.ApplyKeyHash, composer);
                NodeUpdater.set(NodeSetters.SetModifier, composer, dotMaterialized);
                Modifier2 innerModifier = LayoutModifiers.clip(SizeModifiers.size(empty, innerSize), pill);
                long innerColor;
                // The first dot's inner circle is the full accent color; the others use the line
                // color at 65% alpha.
                if (index == 0) {
                    composer.startReplaceableGroup(813938977);
                    innerColor = ((Style) composer.consume(StyleKeys.current)).accentColor;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(814049988);
                    innerColor = ColorConstants.withAlpha(0.65f, ((Style) composer.consume(StyleKeys.current)).lineColor);
                    composer.endReplaceableGroup(false);
                }
                BoxLayout.box(BackgroundModifiers.background(innerModifier, innerColor, rectangle), composer, 0);
                // Closes the dot node. The three calls after the loop then close the loop's
                // replaceable group, the row node and the box node, innermost first.
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ButtonGroupLambda(style, dotSize, innerSize, modifier, changed);
    }

    /**
     * Validates shared-flow settings and packs them into a SharedFlowSpec. Each invalid case logs
     * through Logger.severe and returns null, so callers must handle a null result.
     */
    public static final SharedFlowSpec createSharedFlow(int replay, int extraBufferCapacity, int onBufferOverflow) {
        if (replay < 0) {
            Logger.severe(ComposeSupport.withNumber(replay, "replay cannot be negative, but was "));
            return null;
        }
        if (extraBufferCapacity < 0) {
            Logger.severe(ComposeSupport.withNumber(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        // A non-default overflow mode (anything other than 1) needs replay or extra capacity above
        // zero; with both at 0 it is rejected.
        if ((replay <= 0 && extraBufferCapacity <= 0) && onBufferOverflow != 1) {
            Logger.severe("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                    .concat(StringBuilderUtils.modeName(onBufferOverflow)));
            return null;
        }
        int total = extraBufferCapacity + replay;
        // A sum past Integer.MAX_VALUE wraps negative and is pinned at Integer.MAX_VALUE. Example:
        // replay 1 plus extra capacity Integer.MAX_VALUE.
        if (total < 0) {
            total = Integer.MAX_VALUE;
        }
        return new SharedFlowSpec(replay, total, onBufferOverflow);
    }

    public static SharedFlowSpec createSharedFlowDefault(int extraBufferCapacity, int onBufferOverflow, int defaultsMask) {
        // Replay is not a parameter here. Mask bit 0 sets it to 0, and it is 1 otherwise. Bit 1
        // forces extra capacity to 0 and bit 2 forces overflow mode 1.
        return createSharedFlow((defaultsMask & 1) != 0 ? 0 : 1, (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity, (defaultsMask & 4) != 0 ? 1 : onBufferOverflow);
    }

    /**
     * Draws a 42-high, full-width rounded row in containerColor: a 20-unit square in the accent
     * color at 80% alpha, an 8-unit spacer, and a column of two short pill lines in the outline
     * and line colors.
     */
    public static final void ProgressIndicator(int changed, long containerColor, long accentColor, Composer composer, Modifier2 modifier) {
        Modifier2 usedModifier;
        composer.startRestartGroup(-294925104);
        // The two colors take slots 0 and 1, and 0x180 forces the modifier slot to unchanged.
        int dirty = changed | (composer.changed(containerColor) ? 4 : 2) | (composer.changed(accentColor) ? 32 : 16) | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 clipped = LayoutModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 42.0f), CornerShapes.rounded(10.0f));
            RectShape rectangle = BasicShapes.RECTANGLE;
            Modifier2 rowModifier = Paddings.padding(BackgroundModifiers.background(clipped, containerColor, rectangle), 8.0f);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowLayout rowPolicy = RowLayoutFactory.rowLayout(Arrangements.startArrangement, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.currentCompoundKey);
            CompactHashSet locals = composer.captureLocals();
            Modifier2 materialized = FlowUtil.rememberWrapped(composer, rowModifier);
            ComposeUpdaters.updaterNodes.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SetResolvedLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdate applyKeyHash = NodeSetters.ApplyKeyHash;
            NodeUpdater.apply(applyKeyHash, composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            BoxLayout.box(BackgroundModifiers.background(LayoutModifiers.clip(SizeModifiers.size(empty, 20.0f), CornerShapes.rounded(6.0f)), ColorConstants.withAlpha(0.8f, accentColor), rectangle), composer, 0);
            SpacerDefaults.spacer(composer, SizeModifiers.width(empty, 8.0f));
            // The column uses 4-unit spacing, matching the Padding2 pattern ThemeSelector uses
            // with 8.
            ZLayout columnPolicy = TextLayoutFactory.columnLayout(new Padding2(4.0f, true, new Logger(2)), Alignments.columnAlignment, composer, 6);
            int columnKeyHash = Long.hashCode(composer.currentCompoundKey);
            CompactHashSet columnLocals = composer.captureLocals();
            Modifier2 columnModifier = FlowUtil.rememberWrapped(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            Modifier2 firstLine = SizeModifiers.height(SizeModifiers.width(empty, 62.0f), 5.0f);
            CornerShape pill = CornerShapes.pill;
            Modifier2 firstClipped = LayoutModifiers.clip(firstLine, pill);
            StyleKey styleKey = StyleKeys.current;
            BoxLayout.box(BackgroundModifiers.background(firstClipped, ColorConstants.withAlpha(0.72f, ((Style) composer.consume(styleKey)).outlineColor), rectangle), composer, 0);
            BoxLayout.box(BackgroundModifiers.background(LayoutModifiers.clip(SizeModifiers.height(SizeModifiers.width(empty, 42.0f), 4.0f), pill), ColorConstants.withAlpha(0.45f, ((Style) composer.consume(styleKey)).lineColor), rectangle), composer, 0);
            // These two calls close the column node and then the row node, in that order.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ProgressLambda(containerColor, accentColor, usedModifier, changed);
    }

    /**
     * Adds two packed duration magnitudes where ±(2^62 - 1) are infinities. Finite sums are
     * clamped to that range. An infinity absorbs any finite value or an infinity of the same sign.
     * Opposite infinities return 9223372036854759646L, which parseDuration checks for.
     */
    public static final long saturatingAdd(long value, long other) {
        if (value != 4611686018427387903L && value != -4611686018427387903L) {
            if (other != 4611686018427387903L && other != -4611686018427387903L) {
                // Both operands have magnitude below 2^62, so their sum stays below 2^63 and the
                // clamp runs on an exact result. Example: (2^62 - 2) + 5 clamps to 2^62 - 1.
                return Objects2.clamp(value + other, -4611686018427387903L, 4611686018427387903L);
            }
            return other;
        }
        if (-4611686018427387903L < other && other < 4611686018427387903L) {
            return value;
        }
        // XOR of two values is non-negative exactly when their sign bits match, so same-sign
        // infinities keep value.
        if ((other ^ value) >= 0L) {
            return value;
        }
        return 9223372036854759646L;
    }

    /**
     * Appends a BorderNodeElement of the given width, painted with a solid brush in color and
     * following shape.
     */
    public static final Modifier2 withShadow(Modifier2 modifier, float width, long color, ShapeHolder shape) {
        SolidColorBrush solidColorBrush = new SolidColorBrush(color);
        return modifier.then(new BorderNodeElement(width, solidColorBrush, shape));
    }

    /**
     * Computes the final size in pixels, packed with width in the high 32 bits and height in the
     * low 32.
     */
    public static final long computeConstraintBounds(int width, int height, ConstraintPair requested, ScaleMode scale, ConstraintPair limits) {
        // Unless ORIGINAL is requested, both dimensions are replaced by the requested constraints,
        // FixedSize pixels or a MIN/MAX sentinel.
        if (!Objects2.equal(requested, ConstraintPair.ORIGINAL)) {
            width = constraintValue(requested.width, scale);
            height = constraintValue(requested.height, scale);
        }
        SizeConstraint widthConstraint = limits.width;
        SizeConstraint heightConstraint = limits.height;
        // Only real sizes are capped; the MIN and MAX sentinels pass through. Example: width 2000
        // with a FixedSize limit of 1080 becomes 1080.
        if (widthConstraint instanceof FixedSize && width != Integer.MIN_VALUE && width != Integer.MAX_VALUE) {
            int maxWidth = ((FixedSize) widthConstraint).px;
            if (width > maxWidth) {
                width = maxWidth;
            }
        }
        if (heightConstraint instanceof FixedSize && height != Integer.MIN_VALUE && height != Integer.MAX_VALUE) {
            int maxHeight = ((FixedSize) heightConstraint).px;
            if (height > maxHeight) {
                height = maxHeight;
            }
        }
        return (4294967295L & height) | ((long) width << 32);
    }

    /**
     * Converts a type reference into a reflect Type. A type parameter becomes the TypeVariable of
     * the same name on its declaration, a class becomes its Class or a ParameterizedType, and an
     * object array may become a GenericArrayTypeImpl. boxPrimitives picks which class lookup is
     * used.
     */
    public static final Type toJavaReflectType(KTypeRef kType, boolean boxPrimitives) {
        KClassRef classifier = kType.getClassifier();
        boolean isTypeParameter = classifier instanceof TypeParameterImpl;
        int index = 0;
        if (isTypeParameter) {
            TypeParameterImpl parameter = (TypeParameterImpl) classifier;
            GenericDeclaration declaration = (GenericDeclaration) parameter.container.getValue();
            if (declaration != null) {
                TypeVariable[] typeParameters = declaration.getTypeParameters();
                int length = typeParameters.length;
                TypeVariable match = null;
                boolean found = false;
                for (; index < length; index++) {
                    TypeVariable candidate = typeParameters[index];
                    if (Objects2.equal(candidate.getName(), parameter.name)) {
                        // A second variable with the same name is logged and gives null, just as
                        // no match does.
                        if (found) {
                            Logger.warn("Array contains more than one matching element.");
                            return null;
                        }
                        found = true;
                        match = candidate;
                    }
                }
                if (found) {
                    return match;
                }
                Logger3.error("Array contains no element matching the predicate.");
                return null;
            }
            // A type parameter whose container yields no declaration gets no mapping.
            Logger3.failWith(kType, "javaType is not supported for this type: ");
            return null;
        }
        if (!(classifier instanceof ClassClassifier)) {
            Logger3.failWith(kType, "Unsupported type classifier: ");
            return null;
        }
        ClassClassifier classClassifier = (ClassClassifier) classifier;
        Type javaType;
        Class cls;
        if (boxPrimitives) {
            cls = RectFactory.toJavaClass(classClassifier);
            javaType = cls;
        } else {
            cls = ((ClassReferenceImpl) classClassifier).javaClass();
            javaType = cls;
        }
        List arguments = kType.getArguments();
        // Without type arguments the plain class is the answer, including for arrays.
        if (arguments.isEmpty()) {
            return javaType;
        }
        // Non-array classes with arguments go through buildParameterizedType, which also handles
        // owner types of nested classes.
        if (!cls.isArray()) {
            return buildParameterizedType(cls, arguments);
        }
        // Primitive arrays keep their Class. Object arrays look at their single argument to
        // decide.
        if (!cls.getComponentType().isPrimitive()) {
            TypeProvider argument = (TypeProvider) CollectionJoins.singleOrNullOf(arguments);
            if (argument == null) {
                SerialErrors.failWithType(kType, "kotlin.Array must have exactly one type argument: ");
                return null;
            }
            int kind = argument.kind;
            KTypeRef argumentType = argument.type;
            int variance;
            // A star projection (kind 0) maps to -1. Like variance 1, it keeps the array class as
            // it is.
            if (kind == 0) {
                variance = -1;
            } else {
                variance = VarianceMapping.ORDINALS[StringBuilderUtils.ordinalOf(kind)];
            }
            if (variance != -1 && variance != 1) {
                if (variance != 2 && variance != 3) {
                    SerialErrors.fail();
                    return null;
                }
                Type componentType = toJavaReflectType(argumentType, false);
                // Variances 2 and 3 convert the element type without boxing. A plain Class keeps
                // the array class, while a parameterized or variable element becomes a generic
                // array, as in an array of List of String.
                if (!(componentType instanceof Class)) {
                    javaType = new GenericArrayTypeImpl(componentType);
                }
            }
        }
        return javaType;
    }

    /**
     * Adds to result every class declared in scope that has sealedClass among its direct
     * supertypes. The LinkedHashSet drops duplicates and keeps discovery order. When recursive is
     * set, each class's inner scope is searched as well, whether or not that class matched.
     */
    public static final void collectSubclasses(ClassSymbol sealedClass, LinkedHashSet result, MemberScopeRef scope, boolean recursive) {
        for (DeclarationRef declaration : (Collection<DeclarationRef>) ScopeUtils.filter(scope, ScopeFilters.CLASSIFIERS, 2)) {
            if (declaration instanceof ClassSymbol) {
                ClassSymbol candidate = (ClassSymbol) declaration;
                // An expect class is swapped for the classifier the scope resolves under its name.
                // A type alias is unwrapped to its class, and anything else drops the candidate.
                if (candidate.isExpect()) {
                    Descriptor actual = scope.getClassifier(candidate.getName(), 13);
                    if (actual instanceof ClassSymbol) {
                        candidate = (ClassSymbol) actual;
                    } else if (actual instanceof TypeAliasSymbol) {
                        candidate = ((TypeAliasSymbol) actual).classDescriptor();
                    } else {
                        candidate = null;
                    }
                }
                if (candidate == null) {
                    continue;
                }
                int initMarker = TypeChecks.initMarker;
                for (SupertypeRef supertype : (Collection<SupertypeRef>) candidate.typeConstructor().supertypes()) {
                    // Only direct supertypes are checked. The first match adds the candidate and
                    // ends the supertype loop.
                    if (TypeChecks.isSameClass(supertype, sealedClass.defaultType())) {
                        result.add(candidate);
                        break;
                    }
                }
                if (recursive) {
                    collectSubclasses(sealedClass, result, candidate.innerScope(), recursive);
                }
            }
        }
    }

    /**
     * Returns the factor that scales the source size toward the destination. Mode 0 takes the
     * larger axis ratio (fill) and mode 1 the smaller (fit). FixedSize constraints then cap it.
     * Example: source 100x50 into 200x200 gives ratios 2 and 4, so mode 0 yields 4 and mode 1
     * yields 2.
     */
    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale, ConstraintPair constraints) {
        double width = srcWidth;
        // Double division does not throw, so a zero source dimension yields an infinite ratio, or
        // NaN when the destination is also 0.
        double widthRatio = dstWidth / width;
        double height = srcHeight;
        double heightRatio = dstHeight / height;
        int ordinal = scale.ordinal();
        double result;
        if (ordinal != 0) {
            if (ordinal != 1) {
                SerialErrors.fail();
                return 0.0;
            }
            result = Math.min(widthRatio, heightRatio);
        } else {
            result = Math.max(widthRatio, heightRatio);
        }
        // A fixed limit caps the factor at limit / source. Example: a FixedSize width of 300 over
        // source width 100 cuts a factor of 4 down to 3.
        SizeConstraint widthConstraint = constraints.width;
        if (widthConstraint instanceof FixedSize) {
            double limit = ((FixedSize) widthConstraint).px / width;
            if (result > limit) {
                result = limit;
            }
        }
        SizeConstraint heightConstraint = constraints.height;
        if (heightConstraint instanceof FixedSize) {
            double limit = ((FixedSize) heightConstraint).px / height;
            if (result > limit) {
                return limit;
            }
        }
        return result;
    }

    /**
     * Copies everything from input to output in chunks of up to 8192 bytes, until read returns -1.
     * Neither stream is closed or flushed, so the caller keeps ownership of both.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        // A read of 0 bytes writes nothing and continues; only a negative result ends the loop.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
        }
    }

    /**
     * Merges member scopes into one. Empty scopes are dropped and chained scopes are flattened one
     * level. No scopes left gives the empty scope, one gives that scope itself, and more give a
     * new ChainedScope named debugName.
     */
    public static MemberScopeRef composeSources(String debugName, List scopes) {
        ArrayBuilder collected = new ArrayBuilder();
        Iterator iterator = scopes.iterator();
        EmptyScope empty;
        while (true) {
            boolean hasNext = iterator.hasNext();
            empty = EmptyScope.INSTANCE;
            if (!hasNext) {
                break;
            }
            MemberScopeRef scope = (MemberScopeRef) iterator.next();
            if (scope != empty) {
                // A ChainedScope contributes its scopes array instead of itself, which keeps
                // chains from nesting.
                if (scope instanceof ChainedScope) {
                    collected.addAll(Arrays.asList(((ChainedScope) scope).scopes));
                    continue;
                }
                collected.add(scope);
            }
        }
        int size = collected.size;
        if (size != 0) {
            if (size != 1) {
                return new ChainedScope(debugName, (MemberScopeRef[]) collected.toArray(new MemberScopeRef[0]));
            }
            return (MemberScopeRef) collected.get(0);
        }
        return empty;
    }

    /**
     * Builds a ParameterizedType for cls from type arguments listed innermost first. Top-level and
     * static nested classes take every argument; static nested ones record their raw declaring
     * class as owner. An inner class takes the first arguments for itself and passes the rest to
     * its outer class recursively.
     */
    public static final ParameterizedTypeImpl buildParameterizedType(Class cls, List list) {
        Class declaringClass = cls.getDeclaringClass();
        if (declaringClass == null) {
            ArrayList arguments = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                arguments.add(toJavaType((TypeProvider) iterator.next()));
            }
            return new ParameterizedTypeImpl(cls, null, arguments);
        }
        if (Modifier.isStatic(cls.getModifiers())) {
            ArrayList arguments = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                arguments.add(toJavaType((TypeProvider) iterator.next()));
            }
            return new ParameterizedTypeImpl(cls, declaringClass, arguments);
        }
        // Example: for Outer<A>.Inner<B> the list is [B, A]. Inner declares one parameter, so it
        // takes B, and Outer<A> is built from [A] as the owner.
        int length = cls.getTypeParameters().length;
        ParameterizedTypeImpl owner = buildParameterizedType(declaringClass, list.subList(length, list.size()));
        Iterable ownArguments = list.subList(0, length);
        ArrayList arguments = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(ownArguments, 10));
        for (TypeProvider provider : (Iterable<TypeProvider>) ownArguments) {
            arguments.add(toJavaType(provider));
        }
        return new ParameterizedTypeImpl(cls, owner, arguments);
    }

    /**
     * Returns resolvers that are ValueHolder or WrappedResolver unchanged and wraps anything else
     * once, so calling this twice never nests wrappers.
     */
    public static final SuspendResolver ensureWrapped(SuspendResolver resolver) {
        if (resolver instanceof ValueHolder) {
            return resolver;
        }
        if (resolver instanceof WrappedResolver) {
            return resolver;
        }
        return new WrappedResolver(resolver);
    }

    /**
     * Shifts left and sets the low bit, the marker of the millisecond form. Example: 5000 ms
     * becomes 10001.
     */
    public static final long encodeRawValue(long value) {
        DurationConstants.Companion.getClass();
        int unitFlag = DurationFlags.unitFlag;
        return (value << 1) + 1L;
    }

    /**
     * Replaces text with the gesture's fallback text and returns 5. When the gesture has no
     * fallback text, nothing is dispatched and 3 is returned.
     */
    public static int handleFallbackText(HandwritingGesture gesture, DispatchingAction dispatcher) {
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        ReplaceTextCommand replaceTextCommand = new ReplaceTextCommand(fallbackText, 1);
        dispatcher.invoke(replaceTextCommand);
        return 5;
    }

    /**
     * Narrows resolveClassDescriptor's result to a ClassSymbol. Any other descriptor, or none,
     * gives null.
     */
    public static final ClassSymbol findClassOrNull(Source module, ResolveContext classId) {
        Descriptor descriptor = resolveClassDescriptor(module, classId);
        if (descriptor instanceof ClassSymbol) {
            return (ClassSymbol) descriptor;
        }
        return null;
    }

    /**
     * Resolves a class id by looking up its first name segment in the package's member scope and
     * each following segment in the inner scope of the class found so far. A miss at any step, or
     * a non-class along the way, gives null.
     */
    public static final Descriptor resolveClassDescriptor(Source module, ResolveContext classId) {
        // A module with the anchor capability cannot resolve here and fails through
        // Logger3.failUnsupported.
        if (module.getCapability(MiscUtils.anchorKey) != null) {
            Logger3.failUnsupported();
            return null;
        }
        ModuleHolder packageView = module.getPackage(classId.packageName);
        FqNameRef relativeName = classId.relativeName.fqName;
        // Example: the relative name Outer.Inner yields segments [Outer, Inner]. Outer is found in
        // the package and Inner in Outer's inner scope.
        List segments = FqNameRef.pathSegments(relativeName);
        Descriptor current = packageView.memberScope.getClassifier((NameRef) CollectionJoins.firstOfList(segments), 18);
        if (current == null) {
            return null;
        }
        for (NameRef name : (List<NameRef>) segments.subList(1, segments.size())) {
            if (!(current instanceof ClassSymbol)) {
                return null;
            }
            Descriptor inner = ((ClassSymbol) current).innerScope().getClassifier(name, 18);
            current = inner instanceof ClassSymbol ? (ClassSymbol) inner : null;
            if (current == null) {
                return null;
            }
        }
        return current;
    }

    /**
     * Returns the existing class when lookup succeeds. Otherwise it asks the resolver to create
     * one, passing the chain of outer class ids that OuterClassStep generates, each mapped through
     * ClassIdMapper.
     */
    public static final ClassSymbol findOrCreateClass(Source module, ResolveContext classId, ClassResolver resolver) {
        ClassSymbol found = findClassOrNull(module, classId);
        if (found != null) {
            return found;
        }
        LazySequence outerChain = SequenceUtils.generate(classId, OuterClassStep.INSTANCE);
        ClassIdMapper mapper = ClassIdMapper.INSTANCE;
        return resolver.createClass(classId, SequenceUtils.toList(new TransformingSequence(outerChain, mapper)));
    }

    /**
     * Wraps the executor in an ExecutorDispatcher, allocating a new wrapper on every call.
     */
    public static final Executor2 fromExecutor(Executor executor) {
        return new ExecutorDispatcher(executor);
    }
}
