/*
 * Composable content lambda with two bodies, selected by a branchIndex that each constructor
 * fixes. The first constructor (0) draws a rounded dialog surface whose content lambda is
 * remembered. The second (1) lays out a column with a title row, an optional note and two
 * validated text fields for a class name and a member name. Both constructors fill the same
 * generic slots, and invoke casts them back to the types its branch expects, so a branch works
 * only with the constructor that set it.
 */
package unnamed;

import java.util.Map;

public final class ComposeContentLambda6 implements TriFunction {
    /**
     * Fixed at construction, 0 for the dialog constructor and 1 for the class/member form
     * constructor; the switch in invoke routes on it.
     */
    public final int branchIndex;
    public final Object payload;
    public final Object label;
    public final Function1 action;
    public final Object style;
    public final Object subtitle;
    public final Object tint;
    public final Object icon;
    public final Object trailing;
    public final Object extra;

    public ComposeContentLambda6(BlockDialogOptions payload, Function1 action, ContentSlot label, ContentSlot style, ContentSlot subtitle, ContentSlot tint, ContentSlot icon, ContentSlot trailing, ContentSlot extra) {
        // Selects the dialog branch of invoke.
        this.branchIndex = 0;
        this.payload = payload;
        this.action = action;
        this.label = label;
        this.style = style;
        this.subtitle = subtitle;
        this.tint = tint;
        this.icon = icon;
        this.trailing = trailing;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int flags = this.branchIndex;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object trailingValue = this.trailing;
        Object iconValue = this.icon;
        Object tintValue = this.tint;
        Object subtitleValue = this.subtitle;
        Object styleValue = this.style;
        Object labelValue = this.label;
        Object payloadValue = this.payload;
        switch (flags) {
            case 0: {
                // In this branch the slots hold the dialog options and seven content slots, which
                // are handed on unchanged to the remembered lambda.
                BlockDialogOptions options = (BlockDialogOptions) payloadValue;
                ContentSlot labelSlot = (ContentSlot) labelValue;
                ContentSlot styleSlot = (ContentSlot) styleValue;
                ContentSlot subtitleSlot = (ContentSlot) subtitleValue;
                ContentSlot tintSlot = (ContentSlot) tintValue;
                ContentSlot iconSlot = (ContentSlot) iconValue;
                ContentSlot trailingSlot = (ContentSlot) trailingValue;
                ContentSlot extraSlot = (ContentSlot) extraValue;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the bits under mask 6 say nothing about the scope, the composer is asked,
                // and 4 (changed) or 2 (unchanged) is ORed in.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // The body runs unless nothing changed and skipping is allowed; otherwise
                // skipToGroupEnd leaves the previous output in place.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Modifier surfaceModifier = Surface.surfaceModifier(boxScope, 12.0f, 12.0f, 12.0f, 12.0f, 64.0f, composer, (intValue & 14) | 224688, 32);
                    RoundedShape drawShape = new RoundedShape(8.0f, true, new Logger(2));
                    boolean changed = composer.changedInstance(options);
                    Function1 action = this.action;
                    boolean anyChanged = changed | composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    // The content lambda is rebuilt only when options or action changed or nothing
                    // has been remembered yet, so recompositions with the same inputs reuse the
                    // stored instance.
                    if (anyChanged || rememberedValue == ConstantHolder.EMPTY) {
                        rememberedValue = new ScreenLambda(options, action, labelSlot, styleSlot, subtitleSlot, tintSlot, iconSlot, trailingSlot, extraSlot, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Objects2.dialog(24582, 490, null, null, drawShape, null, (Function1) rememberedValue, composer, null, Colors.surfaceElement, surfaceModifier, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In this branch the slots hold, in order, the note, class name, class modifier,
                // class error, member name, member callback, member modifier and member error.
                String note = (String) payloadValue;
                String className = (String) labelValue;
                Modifier2 classModifier = (Modifier2) styleValue;
                String classError = (String) subtitleValue;
                String memberName = (String) tintValue;
                Function1 onMemberNameChange = (Function1) iconValue;
                Modifier2 memberModifier = (Modifier2) trailingValue;
                String memberError = (String) extraValue;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Same skip rule as branch 0 but over mask 17, because this branch does no
                // scope-change check of its own.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier2 padded = Background.padding(Padding2.DEFAULT, 16.0f);
                    TextLayout column = ColumnLayout.column(new RoundedShape(12.0f, true, new Logger(2)), Dimens.centerHorizontally, composer, 6);
                    // The compound key hash, current composition locals and applied modifier are
                    // captured before the node starts, because they are written into the node
                    // right after it is created or reused.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 columnModifier = FlowUtil.applyModifier(composer, padded);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey semanticsKey = SemanticsKeys.constructor;
                    // Node emission order: start a reusable node, create it on first insertion or
                    // reuse the existing one, then set the measure policy, composition locals and
                    // key hash, run init and set the modifier; the row below repeats this
                    // sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(semanticsKey);
                    } else {
                        composer.useNode();
                    }
                    SemanticsProperty measurePolicySetter = SemanticsKeys.setMeasurePolicy;
                    SemanticsUtil.set(measurePolicySetter, composer, column);
                    SemanticsProperty localMapSetter = SemanticsKeys.setLocalMap;
                    SemanticsUtil.set(localMapSetter, composer, columnLocalMap);
                    SemanticsProperty keyHashSetter = SemanticsKeys.setCompositeKeyHash;
                    SemanticsUtil.set(keyHashSetter, composer, (Object) Integer.valueOf(columnKeyHash));
                    SemanticsAction initNodeAction = SemanticsKeys.initNode;
                    SemanticsUtil.emit(initNodeAction, composer);
                    SemanticsProperty modifierSetter = SemanticsKeys.setModifier;
                    SemanticsUtil.set(modifierSetter, composer, columnModifier);
                    IntNodeElement intNodeElement = Colors.labelElement;
                    // The title row holds the heading text and a caption button; endGroup(true)
                    // after them closes the row node before the column continues.
                    RowPolicy row = RowLayout.row(Arrangement.start, Dimens.spacing, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 rowModifier = FlowUtil.applyModifier(composer, intNodeElement);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(semanticsKey);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.set(measurePolicySetter, composer, row);
                    SemanticsUtil.set(localMapSetter, composer, rowLocalMap);
                    TextUtils2.bindAndRegister(rowKeyHash, composer, keyHashSetter, composer, initNodeAction);
                    SemanticsUtil.set(modifierSetter, composer, rowModifier);
                    String stringResource = Strings.stringResource(2131493241, composer);
                    ColorKey typographyKey = ThemeKey.KEY;
                    // The title uses the typography text style in semi-bold and the scheme's text
                    // color, both read from composition locals through composer.consume.
                    MinSize textStyle = ((TypographyTokens) composer.consume(typographyKey)).textStyle;
                    FontWeight fontWeight = FontWeight.SemiBoldAlias;
                    ColorKey colorSchemeKey = Resolver.KEY;
                    TextField.textField(stringResource, null, ((Style) composer.consume(colorSchemeKey)).textColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    ColorUtils.CaptionButton(0, composer, null, Strings.stringResource(2131493172, composer));
                    composer.endGroup(true);
                    // The null and non-null cases open groups with different keys, so switching
                    // between them replaces the group instead of reusing mismatched slots; both
                    // error slots below follow the same pattern.
                    if (note == null) {
                        composer.startReplaceableGroup(-706997957);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-706997956);
                        // The note is drawn with the label style and label color.
                        MinSize minSize = ((TypographyTokens) composer.consume(typographyKey)).labelStyle;
                        TextField.textField(note, null, ((Style) composer.consume(colorSchemeKey)).labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, minSize, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    // The class field combines the caller's modifier with the shared label
                    // element; its error text, when present, is wrapped as a remembered composable
                    // and passed as the error slot.
                    Modifier2 classFieldModifier = classModifier.applyTo(intNodeElement);
                    Shape classShape = NodeUpdater.defaultShape;
                    Shape classErrorSlot;
                    String classErrorText;
                    if (classError == null) {
                        composer.startReplaceableGroup(-706472755);
                        composer.endGroup(false);
                        // With no error, the slot stays null and classErrorText stays null, which
                        // lets the validity checks below run.
                        classErrorSlot = null;
                        classErrorText = classError;
                    } else {
                        composer.startReplaceableGroup(-706472754);
                        classErrorText = classError;
                        classErrorSlot = ComposeUtils2.rememberComposableLambda(278509650, new TitleLambda(classErrorText, 10), composer);
                        composer.endGroup(false);
                    }
                    // A class name is valid when it is already trimmed, not empty, either dotted or an "L...;" descriptor, and known to the lookup
                    boolean classInvalid;
                    // Any non-null error text marks the field invalid without running the checks.
                    // For example, " java.lang.String" fails because trimming changes it, "a/b"
                    // fails because it contains '/' without the descriptor form, and "Lx/Y;"
                    // passes the form check and then depends on lookupType.
                    if (classErrorText == null) {
                        Map typeMap = ReflectJvmMapping.typeMap;
                        String trimmed = StringOps.trim(className).toString();
                        if (Objects2.equal(trimmed, className) && trimmed.length() != 0
                                && (!StringOps.contains(trimmed, '/') || StringOps.startsWith(trimmed, 'L') && StringOps.endsWith(trimmed, ';'))
                                && ReflectJvmMapping.lookupType(trimmed) != null) {
                            classInvalid = false;
                        } else {
                            classInvalid = true;
                        }
                    } else {
                        classInvalid = true;
                    }
                    // Edits to the class field go to this.action, whereas the member field uses
                    // the separate onMemberNameChange callback.
                    Surface.labeledInput(className, this.action, classFieldModifier, false, false, null, classShape, null, null, null, classErrorSlot, classInvalid, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8376248);
                    Modifier2 memberFieldModifier = memberModifier.applyTo(intNodeElement);
                    Shape memberShape = NodeUpdater.secondaryShape;
                    Shape memberErrorSlot;
                    String memberErrorText;
                    if (memberError == null) {
                        composer.startReplaceableGroup(-705820019);
                        composer.endGroup(false);
                        memberErrorSlot = null;
                        memberErrorText = memberError;
                    } else {
                        composer.startReplaceableGroup(-705820018);
                        memberErrorText = memberError;
                        memberErrorSlot = ComposeUtils2.rememberComposableLambda(265408571, new TitleLambda(memberErrorText, 11), composer);
                        composer.endGroup(false);
                    }
                    // A member name is valid when trimmed and either a wildcard, a constructor or a plain identifier other than the static initializer
                    boolean memberInvalid;
                    // For example, "*" and "<init>" pass, "<clinit>" fails, "get<T>" fails for its
                    // angle brackets and "foo " fails because trimming changes it; any other name
                    // must also satisfy getJavaType.
                    if (memberErrorText == null) {
                        Map typeMap = ReflectJvmMapping.typeMap;
                        if (memberName.equals(StringOps.trim(memberName).toString()) && (memberName.equals("*") || memberName.equals("<init>")
                                || !memberName.equals("<clinit>") && ReflectJvmMapping.getJavaType(memberName) && !StringOps.contains(memberName, '<') && !StringOps.contains(memberName, '>'))) {
                            memberInvalid = false;
                        } else {
                            memberInvalid = true;
                        }
                    } else {
                        memberInvalid = true;
                    }
                    Surface.labeledInput(memberName, onMemberNameChange, memberFieldModifier, false, false, null, memberShape, null, null, null, memberErrorSlot, memberInvalid, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8376248);
                    // Closes the column node opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ComposeContentLambda6(String payload, String label, Function1 action, Modifier2 style, String subtitle, String tint, Function1 icon, Modifier2 trailing, String extra) {
        // Selects the class/member form branch of invoke.
        this.branchIndex = 1;
        this.payload = payload;
        this.label = label;
        this.action = action;
        this.style = style;
        this.subtitle = subtitle;
        this.tint = tint;
        this.icon = icon;
        this.trailing = trailing;
        this.extra = extra;
    }
}
