/*
 * Bundles many unrelated single-method interfaces into one class whose behaviour in several
 * methods is chosen by the int mode fixed at construction. supply, computeOffsets,
 * getVariableNames and toString switch on mode, while the byte slicing, scale combining, key-event
 * mapping, clock reading, open-helper creation and ContextApplier delegation ignore it. The static
 * helpers work without an instance: castOrWrap inspects a ResolvedType and may wrap its lower
 * bound, and nextCounter advances the shared FlagCounter.nextFlag, so each call changes what the
 * next call returns.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import java.util.concurrent.ConcurrentHashMap;

public final class CompositeHelper implements ValueSupplier, ByteTransform, ContextKey, NeighborProvider, LongCombiner, ClockSource, OffsetArranger, OpenHelperFactory, VariableNamesProvider, ContextTransformer {
    /**
     * Selects the branch taken by every switch in this class; modes with no explicit case fall to
     * the default branch.
     */
    public final int mode;
    public static volatile CompositeHelper sharedInstance;

    /**
     * Only mode is stored; the boolean is not read here.
     */
    public CompositeHelper(int mode, boolean flag) {
        this.mode = mode;
    }

    /**
     * Returns the type unchanged when it is already a NotNullWrapper, returns null when it is not
     * eligible, and otherwise returns a new wrapper around its lower bound made non-nullable.
     */
    public static NotNullWrapper castOrWrap(ResolvedType type, boolean useCorrectedNullability) {
        if (type instanceof NotNullWrapper) {
            return (NotNullWrapper) type;
        }
        type.typeConstructor();
        boolean applicable;
        // Only types whose classifier is a TypeParameterRef, or captured types, can be wrapped;
        // anything else gets null.
        if (!(type.typeConstructor().classifier() instanceof TypeParameterRef) && !(type instanceof CapturedTypeRef)) {
            applicable = false;
        } else {
            ClassifierRef classifier = type.typeConstructor().classifier();
            LazyTypeParameter lazyParameter;
            if (classifier instanceof LazyTypeParameter) {
                lazyParameter = (LazyTypeParameter) classifier;
            } else {
                lazyParameter = null;
            }
            applicable = true;
            // An uninitialized LazyTypeParameter skips this check and stays eligible. Otherwise,
            // with corrected nullability on a type parameter the type must be nullable; in every
            // other case it must lack a not-null supertype.
            if (lazyParameter == null || lazyParameter.initialized) {
                applicable = useCorrectedNullability && type.typeConstructor().classifier() instanceof TypeParameterRef
                        ? TypeNullability.isNullable(type)
                        : !NodeUpdater.hasNotNullSupertype(Comparators.INSTANCE.newCheckerState(), TextRenderer.lowerBound(type), CallbackMode.LOWER_IF_FLEXIBLE);
            }
        }
        if (applicable) {
            if (type instanceof FlexibleTypeRef) {
                FlexibleTypeRef flexible = (FlexibleTypeRef) type;
                Objects2.areEqual(flexible.lower.typeConstructor(), flexible.upper.typeConstructor());
            }
            // The wrapper holds the lower bound with nullability forced off, and records which
            // nullability rule was used.
            return new NotNullWrapper(TextRenderer.lowerBound(type).withNullability(false), useCorrectedNullability);
        }
        return null;
    }

    /**
     * Returns the current flag and doubles the stored one, so successive calls starting from 1
     * yield 1, 2, 4 and so on. Once the value reaches bit 31, the next shift leaves 0, and every
     * later call returns 0.
     */
    public static int nextCounter() {
        int i = FlagCounter.nextFlag;
        FlagCounter.nextFlag = i << 1;
        return i;
    }

    @Override
    public SuppliedValue supply() {
        // Every mode throws, including 16, so this method never produces a value.
        switch (mode) {
            default:
                throw new IllegalStateException("This method should not be called");
            case 16:
                throw new IllegalStateException("This method should not be called");
        }
    }

    @Override
    public OpenHelperHandle createInstance(OpenHelperConfig config) {
        // Each config field is cast to the constructor's parameter type, so a field of another
        // type raises ClassCastException.
        return new OpenHelperImpl((Context) config.context, (String) config.name, (EventBus) config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public byte[] transform(byte[] bArr, int i, int i2) {
        // Returns a new array with i2 bytes copied from bArr starting at offset i. A negative i2
        // throws NegativeArraySizeException, and a range past the end of bArr throws
        // IndexOutOfBoundsException.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public long combine(long srcSize, long dstSize) {
        // Each long packs two floats, one in the high 32 bits and one in the low 32 bits. When
        // both of the source's components fit within the destination's, the result is a scale of 1
        // on both axes.
        if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                && Float.intBitsToFloat((int) (srcSize & 4294967295L)) <= Float.intBitsToFloat((int) (dstSize & 4294967295L))) {
            // Packs 1.0f into both halves, with the low half masked so the sign bits of its int
            // form do not spill into the high half.
            long packed = ((long) Float.floatToRawIntBits(1.0f)) << 32 | ((long) Float.floatToRawIntBits(1.0f)) & 4294967295L;
            int token = ScaleFactors.token;
            return packed;
        }
        // Otherwise the smaller ratio from ComposeUtils2.minRatio is applied to both axes, which
        // keeps the aspect ratio.
        float minRatio = ComposeUtils2.minRatio(srcSize, dstSize);
        long packed = ((long) Float.floatToRawIntBits(minRatio)) << 32 | ((long) Float.floatToRawIntBits(minRatio)) & 4294967295L;
        int token = ScaleFactors.token;
        return packed;
    }

    @Override
    public Iterable getIterableFor(Object obj) {
        // Casts obj to KClassRef and looks up its superclasses, so any other argument type raises
        // ClassCastException.
        return (Iterable) SuperclassesProperty.superclassesProperty.get((KClassRef) obj);
    }

    @Override
    public void computeOffsets(DensityInfo density, int totalSize, int[] sizes, TextDirection layoutDirection, int[] outPositions) {
        int index = 0;
        // Writes one start offset per size into outPositions, which must be at least as long as
        // sizes; density is not read.
        switch (mode) {
            default:
                if (layoutDirection == TextDirection.Ltr) {
                    int consumed = 0;
                    for (int size : sizes) {
                        consumed += size;
                    }
                    int length = sizes.length;
                    // Packs the items against the far end. For sizes {10, 20} with totalSize 100,
                    // consumed is 30, so the positions are 70 and 80.
                    int position = totalSize - consumed;
                    int outIndex = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                } else {
                    // For the other direction, items are laid out from the last index backwards
                    // starting at 0. For sizes {10, 20} that gives outPositions[1] = 0 and
                    // outPositions[0] = 20.
                    for (int i = sizes.length - 1; -1 < i; i--) {
                        int size = sizes[i];
                        outPositions[i] = index;
                        index += size;
                    }
                }
                return;
            // Mode 0 packs from 0 in index order whatever the direction, so sizes {10, 20} give
            // positions 0 and 10.
            case 0: {
                int length = sizes.length;
                int outIndex = 0;
                int position = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
        }
    }

    @Override
    public ResultState applyPolicy(ResultState resultState, Context2 context2) {
        return ContextApplier.applyToResult(resultState, true, context2);
    }

    /**
     * Maps a key event to an int command by trying four tables in turn, and each later table is
     * consulted only when the earlier ones produced 0. The final 0 means no command.
     */
    public int mapKeyEventToCode(KeyEvent keyEvent) {
        int modifiers = KeyEventUtils.modifierMask(keyEvent);
        int command = 1;
        // Starting at 9 makes modifier mask 1 with DirectionLeft return 9, because no branch below
        // overwrites it in that case.
        int platformCommand = 9;
        if (modifiers == 9) {
            long key = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
            if (KeyCodes.same(key, KeyCodes.DirectionLeft)) {
                platformCommand = 42;
            } else if (KeyCodes.same(key, KeyCodes.DirectionRight)) {
                platformCommand = 43;
            } else if (KeyCodes.same(key, KeyCodes.DirectionUp)) {
                platformCommand = 34;
            } else if (KeyCodes.same(key, KeyCodes.DirectionDown)) {
                platformCommand = 35;
            } else {
                platformCommand = 0;
            }
        } else if (modifiers == 1) {
            long key = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
            // Left is excluded here so that it keeps the initial value 9.
            if (!KeyCodes.same(key, KeyCodes.DirectionLeft)) {
                if (KeyCodes.same(key, KeyCodes.DirectionRight)) {
                    platformCommand = 10;
                } else if (KeyCodes.same(key, KeyCodes.DirectionUp)) {
                    platformCommand = 16;
                } else if (KeyCodes.same(key, KeyCodes.DirectionDown)) {
                    platformCommand = 17;
                } else if (KeyCodes.same(key, KeyCodes.Backspace)) {
                    platformCommand = 25;
                } else {
                    platformCommand = 0;
                }
            }
        } else {
            platformCommand = 0;
        }
        // The second table covers Backspace and Enter; which modifier masks are accepted differs
        // between the two keys.
        if (platformCommand == 0) {
            int deleteModifiers = KeyEventUtils.modifierMask(keyEvent);
            long key = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
            int mapped;
            if (KeyCodes.same(key, KeyCodes.Backspace)) {
                if (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 12) {
                    mapped = 21;
                } else if (deleteModifiers == 2 || deleteModifiers == 10) {
                    mapped = 23;
                } else {
                    mapped = 0;
                }
            } else if ((KeyCodes.same(key, KeyCodes.Enter) || KeyCodes.same(key, KeyCodes.NumPadEnter))
                    && (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 2 || deleteModifiers == 10)) {
                mapped = 45;
            } else {
                mapped = 0;
            }
            // The third table holds modifier shortcuts. For example, mask 8 with MoveHome or
            // NumPadHome gives 40.
            if (mapped == 0) {
                int shortcutModifiers = KeyEventUtils.modifierMask(keyEvent);
                if (shortcutModifiers == 10) {
                    long pressed = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
                    if (KeyCodes.same(pressed, KeyCodes.DirectionLeft) || KeyCodes.same(pressed, KeyCodes.NumPadLeft)) {
                        mapped = 36;
                    } else if (KeyCodes.same(pressed, KeyCodes.DirectionRight) || KeyCodes.same(pressed, KeyCodes.NumPadRight)) {
                        mapped = 37;
                    } else if (KeyCodes.same(pressed, KeyCodes.DirectionUp) || KeyCodes.same(pressed, KeyCodes.NumPadUp)) {
                        mapped = 39;
                    } else if (KeyCodes.same(pressed, KeyCodes.DirectionDown) || KeyCodes.same(pressed, KeyCodes.NumPadDown)) {
                        mapped = 38;
                    } else {
                        mapped = 0;
                    }
                } else if (shortcutModifiers == 2) {
                    long pressed = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
                    if (KeyCodes.same(pressed, KeyCodes.DirectionLeft) || KeyCodes.same(pressed, KeyCodes.NumPadLeft)) {
                        mapped = 4;
                    } else if (KeyCodes.same(pressed, KeyCodes.DirectionRight) || KeyCodes.same(pressed, KeyCodes.NumPadRight)) {
                        mapped = 3;
                    } else if (KeyCodes.same(pressed, KeyCodes.DirectionUp) || KeyCodes.same(pressed, KeyCodes.NumPadUp)) {
                        mapped = 6;
                    } else if (KeyCodes.same(pressed, KeyCodes.DirectionDown) || KeyCodes.same(pressed, KeyCodes.NumPadDown)) {
                        mapped = 5;
                    } else if (KeyCodes.same(pressed, KeyCodes.KeyH)) {
                        mapped = 21;
                    } else if (KeyCodes.same(pressed, KeyCodes.Delete)) {
                        mapped = 24;
                    } else if (KeyCodes.same(pressed, KeyCodes.Backslash)) {
                        mapped = 44;
                    } else {
                        mapped = 0;
                    }
                } else if (shortcutModifiers == 8) {
                    long pressed = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
                    if (KeyCodes.same(pressed, KeyCodes.MoveHome) || KeyCodes.same(pressed, KeyCodes.NumPadHome)) {
                        mapped = 40;
                    } else if (KeyCodes.same(pressed, KeyCodes.MoveEnd) || KeyCodes.same(pressed, KeyCodes.NumPadEnd)) {
                        mapped = 41;
                    } else {
                        mapped = 0;
                    }
                } else if (shortcutModifiers == 1 && KeyCodes.same(ComposeUtils.shiftToHigh(keyEvent.getKeyCode()), KeyCodes.Delete)) {
                    mapped = 26;
                } else {
                    mapped = 0;
                }
                // The last table starts from command = 1. A plain DirectionLeft with mask 0 falls
                // through the three earlier tables as 0 and so returns 1.
                if (mapped == 0) {
                    Object commonMapping = KeyMappings.INSTANCE.commonMapping;
                    int commonModifiers = KeyEventUtils.modifierMask(keyEvent);
                    // Mask 10 only recognizes KeyZ, which gives 48; mask 2 and mask 8 have their
                    // own key lists, and any other nonzero mask gives 0.
                    if (commonModifiers != 10) {
                        if (commonModifiers == 2) {
                            long pressed = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
                            if (KeyCodes.same(pressed, KeyCodes.KeyC) || KeyCodes.same(pressed, KeyCodes.Insert) || KeyCodes.same(pressed, KeyCodes.NumPadInsert)) {
                                command = 18;
                            } else if (KeyCodes.same(pressed, KeyCodes.KeyV)) {
                                command = 19;
                            } else if (KeyCodes.same(pressed, KeyCodes.KeyX)) {
                                command = 20;
                            } else if (KeyCodes.same(pressed, KeyCodes.KeyA)) {
                                command = 27;
                            } else if (KeyCodes.same(pressed, KeyCodes.KeyY)) {
                                command = 48;
                            } else if (KeyCodes.same(pressed, KeyCodes.KeyZ)) {
                                command = 47;
                            } else {
                                command = 0;
                            }
                        } else if (commonModifiers == 8) {
                            long pressed = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
                            if (KeyCodes.same(pressed, KeyCodes.DirectionLeft) || KeyCodes.same(pressed, KeyCodes.NumPadLeft)) {
                                command = 28;
                            } else if (KeyCodes.same(pressed, KeyCodes.DirectionRight) || KeyCodes.same(pressed, KeyCodes.NumPadRight)) {
                                command = 29;
                            } else if (KeyCodes.same(pressed, KeyCodes.DirectionUp) || KeyCodes.same(pressed, KeyCodes.NumPadUp)) {
                                command = 30;
                            } else if (KeyCodes.same(pressed, KeyCodes.DirectionDown) || KeyCodes.same(pressed, KeyCodes.NumPadDown)) {
                                command = 31;
                            } else if (KeyCodes.same(pressed, KeyCodes.PageUp) || KeyCodes.same(pressed, KeyCodes.NumPadPageUp)) {
                                command = 32;
                            } else if (KeyCodes.same(pressed, KeyCodes.PageDown) || KeyCodes.same(pressed, KeyCodes.NumPadPageDown)) {
                                command = 33;
                            } else if (KeyCodes.same(pressed, KeyCodes.MoveHome) || KeyCodes.same(pressed, KeyCodes.NumPadHome)) {
                                command = 40;
                            } else if (KeyCodes.same(pressed, KeyCodes.MoveEnd) || KeyCodes.same(pressed, KeyCodes.NumPadEnd)) {
                                command = 41;
                            } else if (KeyCodes.same(pressed, KeyCodes.Insert) || KeyCodes.same(pressed, KeyCodes.NumPadInsert)) {
                                command = 19;
                            } else {
                                command = 0;
                            }
                        } else if (commonModifiers != 0) {
                            command = 0;
                        } else {
                            long pressed = ComposeUtils.shiftToHigh(keyEvent.getKeyCode());
                            // left keys keep the initial command
                            if (!KeyCodes.same(pressed, KeyCodes.DirectionLeft) && !KeyCodes.same(pressed, KeyCodes.NumPadLeft)) {
                                if (KeyCodes.same(pressed, KeyCodes.DirectionRight) || KeyCodes.same(pressed, KeyCodes.NumPadRight)) {
                                    command = 2;
                                } else if (KeyCodes.same(pressed, KeyCodes.DirectionUp) || KeyCodes.same(pressed, KeyCodes.NumPadUp)) {
                                    command = 11;
                                } else if (KeyCodes.same(pressed, KeyCodes.DirectionDown) || KeyCodes.same(pressed, KeyCodes.NumPadDown)) {
                                    command = 12;
                                } else if (KeyCodes.same(pressed, KeyCodes.DirectionCenter)) {
                                    command = 13;
                                } else if (KeyCodes.same(pressed, KeyCodes.PageUp) || KeyCodes.same(pressed, KeyCodes.NumPadPageUp)) {
                                    command = 14;
                                } else if (KeyCodes.same(pressed, KeyCodes.PageDown) || KeyCodes.same(pressed, KeyCodes.NumPadPageDown)) {
                                    command = 15;
                                } else if (KeyCodes.same(pressed, KeyCodes.MoveHome) || KeyCodes.same(pressed, KeyCodes.NumPadHome)) {
                                    command = 7;
                                } else if (KeyCodes.same(pressed, KeyCodes.MoveEnd) || KeyCodes.same(pressed, KeyCodes.NumPadEnd)) {
                                    command = 8;
                                } else if (KeyCodes.same(pressed, KeyCodes.Enter) || KeyCodes.same(pressed, KeyCodes.NumPadEnter)) {
                                    command = 45;
                                } else if (KeyCodes.same(pressed, KeyCodes.Backspace)) {
                                    command = 21;
                                } else if (KeyCodes.same(pressed, KeyCodes.Delete)) {
                                    command = 22;
                                } else if (KeyCodes.same(pressed, KeyCodes.Paste)) {
                                    command = 19;
                                } else if (KeyCodes.same(pressed, KeyCodes.Cut)) {
                                    command = 20;
                                } else if (KeyCodes.same(pressed, KeyCodes.Copy)) {
                                    command = 18;
                                } else if (KeyCodes.same(pressed, KeyCodes.Tab)) {
                                    command = 46;
                                } else {
                                    command = 0;
                                }
                            }
                        }
                    } else if (!KeyCodes.same(ComposeUtils.shiftToHigh(keyEvent.getKeyCode()), KeyCodes.KeyZ)) {
                        command = 0;
                    } else {
                        command = 48;
                    }
                    mapped = command;
                }
            }
            // The value from the second, third or fourth table is returned directly;
            // platformCommand is returned only when the first table matched.
            return mapped;
        }
        return platformCommand;
    }

    @Override
    public Instant2 currentInstant() {
        // Converts wall-clock milliseconds into whole seconds plus nanoseconds using floor
        // division, so the nanosecond part is never negative.
        InstantCompanion companion = Instant2.Companion;
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        // Steps seconds down by one when millis is negative and not a multiple of 1000. For
        // example, -1500 ms gives -1 from truncation, which becomes -2.
        if ((((currentTimeMillis ^ 1000) >= 0) || (seconds * 1000 == currentTimeMillis)) ? false : true) {
            seconds--;
        }
        long millisPart = currentTimeMillis % 1000;
        // Adds 1000 to a negative nonzero remainder, which is a floor modulo. For -1500 ms the
        // remainder -500 becomes 500, giving 500,000,000 nanos, and -2 s plus 0.5 s equals -1.5 s.
        int nanos = (int) ((millisPart + (1000L & (((millisPart ^ 1000L) & ((-millisPart) | millisPart)) >> 63))) * 1000000L);
        // Seconds outside the supported range are clamped to Instant2.MIN or Instant2.MAX instead
        // of being built from parts.
        if (seconds < -31557014167219200L) {
            return Instant2.MIN;
        } else if (seconds <= 31556889864403199L) {
            return InstantCompanion.fromParts(nanos, seconds);
        } else {
            return Instant2.MAX;
        }
    }

    @Override
    public ContextValue applyContext(ContextValue value, Context2 context2) {
        return ContextApplier.applyToValue(value, true, context2);
    }

    @Override
    public String[] getVariableNames() {
        // Builds a new array on every call. Mode 7 returns only CLIPBOARD, and every other mode
        // returns the fixed list of eight names.
        switch (mode) {
            default:
                return new String[]{"TM_CURRENT_LINE", "TM_LINE_INDEX", "TM_LINE_NUMBER", "CURSOR_INDEX", "CURSOR_NUMBER", "TM_CURRENT_WORD", "SELECTION", "TM_SELECTED_TEXT"};
            case 7:
                return new String[]{"CLIPBOARD"};
        }
    }

    @Override
    public ContextValue throwUnsupported(ContextValue value, Context2 context2) {
        // Throwing null raises a NullPointerException, so this method never returns.
        throw null;
    }

    @Override
    public String toString() {
        // Modes 0, 1, 8 and 9 have fixed labels, and any other mode falls back to Object.toString.
        switch (mode) {
            case 0:
                return "AbsoluteArrangement#Left";
            case 1:
                return "Arrangement#End";
            case 8:
                return "Empty";
            case 9:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public CompositeHelper(int mode) {
        this.mode = mode;
        // Mode 4 takes its own branch and every other mode takes the default; only mode is stored
        // in a field.
        switch (mode) {
            case 4:
                new ConcurrentHashMap<>();
                return;
            default:
                new GrowableArray(16);
                long[] ids = ResourceIds.ids;
                new TagHolder();
                return;
        }
    }
}
