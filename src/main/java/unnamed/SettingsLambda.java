/*
 * Composable lambda bodies selected by id: 0 shows the details section for the captured
 * SettingsInfo inside a box, and any other id lays out a padded node that holds a heading text and
 * three info rows with dividers between them. Both bodies run or skip through the same composer
 * check and then return Unit.
 */
package unnamed;

public final class SettingsLambda implements TriFunction {
    public final int id;
    public final SettingsInfo info;

    public SettingsLambda(SettingsInfo info, int id) {
        super();
        this.id = id;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        SettingsInfo info = this.info;
        Composer cmp0;

        Modifier mod;
        switch(id) {
            case 0: {
                BoxScope boxScope = (BoxScope)p1;
                cmp0 = (Composer)p2;
                int flags = (Integer)p3;

                // The second argument is false only when (flags & 17) equals 16: flags 16 gives
                // false, while flags 17 or 0 gives true.
                if(cmp0.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SettingsSection.details(info, cmp0, SettingsInfo.DEFAULT_CHANGED);
                }
                else {
                    cmp0.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                ComposeScope $this$AnimatedContent;
                $this$AnimatedContent = (ComposeScope)p1;
                cmp0 = (Composer)p2;
                int flags = (Integer)p3;

                if(cmp0.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    mod = Background.padding(Padding2.DEFAULT, 16.0F, 14.0F);

                    // This shape result is later installed as the node's measure policy.
                    CurveFit3 shape =
                        TextLayoutFactory.create(
                            new RoundedShape(12.0F, true, new Logger(2)),
                            Dimens.START,
                            cmp0,
                            6
                        );

                    // The composer's compound key hash is folded to an int with Long.hashCode and
                    // stored on the node as its key hash.
                    int layoutDirection = Long.hashCode(cmp0.compoundKeyHash);
                    PersistentHashMap properties = cmp0.currentCompositionLocalMap();
                    Modifier modifier = RoomQuery.materializeModifier(cmp0, mod);
                    // getClass throws a NullPointerException if updaterNodes is null, before any
                    // node is started.
                    ComposeUpdaters.updaterNodes.getClass();
                    ThemeKey key = SemanticsKeys.nodeFactory;

                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused, and the setters below update it.
                    cmp0.startReusableNode();
                    if(cmp0.inserting) {
                        cmp0.createNode(key);
                    }
                    else {
                        cmp0.useNode();
                    }

                    // These setters must run between startReusableNode and end(true), while this
                    // node is current.
                    SemanticsUtil.set(SemanticsKeys.setMeasurePolicy, cmp0, shape);
                    SemanticsUtil.set(SemanticsKeys.setLocals, cmp0, properties);
                    SemanticsUtil.set(SemanticsKeys.setKeyHash, cmp0, layoutDirection);
                    SemanticsUtil.init(SemanticsKeys.nodeCheck, cmp0);
                    SemanticsUtil.set(SemanticsKeys.setModifier, cmp0, modifier);
                    String text = Strings.getString(2131493131, cmp0);

                    // Only the text and the body style from the current typography tokens are
                    // supplied; the other arguments are zero, null or false.
                    TextField.draw(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((TypographyTokens)cmp0.consume(TypographyLocals.CURRENT)).bodyStyle,
                        cmp0,
                        0,
                        0,
                        0x1FFFE
                    );

                    // The first two rows share one format resource, filled with a value and its
                    // matching limit from the captured info.
                    SettingsSection.infoRow(Strings.getString(2131493133, cmp0),
                        Strings.formatString(
                            2131493132,
                            new Object[]{info.firstValue, info.limits.firstLimit()},
                            cmp0
                        ),
                        false,
                        cmp0,
                        0,
                        4);

                    ComposeHelpersKt.divider(null, 0f, 0L, cmp0, 0, 7);

                    SettingsSection.infoRow(
                        Strings.getString(2131493135, cmp0),
                        Strings.formatString(2131493132, new Object[]{info.secondValue, info.limits.secondLimit()}, cmp0),
                        false,
                        cmp0,
                        0,
                        4);

                    ComposeHelpersKt.divider(null, 0f, 0L, cmp0, 0, 7);

                    // The last row passes true and 0x180 where the others pass false and 0, and
                    // its value is a plain string resource rather than a formatted one.
                    SettingsSection.infoRow(
                        Strings.getString(2131493138, cmp0),
                        Strings.getString(2131493139, cmp0),
                        true,
                        cmp0,
                        0x180,
                        0
                    );

                    // Closes the node opened by startReusableNode.
                    cmp0.end(true);
                }
                else {
                    cmp0.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
