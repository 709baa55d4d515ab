/*
 * Holds two unrelated content callbacks in one class, and the kind field, fixed by each
 * constructor, picks between them. Kind 0 lays out a settings form for a RandomStringConfig, and
 * kind 1 renders a three-level menu driven by a MenuLevel state. invoke takes the composer from p2
 * and the change flags from p3. It skips all work when composer.S allows it, and otherwise emits
 * nodes and click or change callbacks. Each callback is cached through composer.P()/k0 and rebuilt
 * only when its inputs changed or nothing was cached yet, and no field is written after
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The generic Object fields hold different types per kind, and invoke casts them back, so each
 * field must carry the type that its constructor's branch expects.
 */
public final class ComposeContentLambda implements dd2 {
    /**
     * 0 selects the settings-form branch; any other value, including the 1 set by the menu
     * constructor, falls into the default branch.
     */
    public final int kind;
    public final String label;
    public final Object counts;
    public final Object valueF;
    public final Object valueG;
    public final Object limits;
    public final Object valueA;
    public final a54 state;
    public final Object valueB;
    public final Object valueC;
    public final Object valueH;
    public final Object valueD;
    public final a54 valueI;
    public final Object valueE;

    /**
     * Builds the menu variant (kind 1): counts and limits are the maps looked up per LabelKey,
     * state holds the current MenuLevel, and most other values are only passed on to item click
     * callbacks.
     */
    public ComposeContentLambda(a54 state, Map counts, Map limits, a54 valueA, a54 valueB, f86 valueC, f86 valueD, ru3 valueE,
            String label, a54 valueF, a54 valueG, a54 valueH, a54 valueI) {
        kind = 1;
        this.state = state;
        this.counts = counts;
        this.limits = limits;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.label = label;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
        this.valueI = valueI;
    }

    /**
     * p1 is unused in both branches; p2 must be the composer and p3 an Integer of change flags, or
     * the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        pw6 unit = pw6.a;
        nr empty = iq0.a;
        switch (kind) {
            case 0: {
                String highlightText = (String) this.counts;
                RandomStringConfig config = (RandomStringConfig) this.valueF;
                rc2 onConfigChange = (rc2) this.valueG;
                String intervalTitle = (String) this.limits;
                String intervalSummary = (String) this.valueA;
                String fieldError = (String) this.valueB;
                String fieldValue = (String) this.valueC;
                List lengthOptions = (List) this.valueH;
                String charsetText = (String) this.valueD;
                lj4 sectionState = (lj4) this.valueI;
                String sectionText = (String) this.valueE;
                re2 composer = (re2) p2;
                int changed = (Integer) p3;
                // composer.S receives bit 0 of changed and whether bits 0 and 4 differ from
                // exactly 16; when it returns false the body is skipped and composer.V() runs
                // instead. For example, changed = 16 gives 0 and false.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    z04 companion = z04.b;
                    c14 fillModifier = wb5.u(companion);
                    tr spacing = new tr(12.0F, true, new iw1(2));
                    v00 start = bh2.x;
                    zl0 columnPolicy = xl0.a(spacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    bm4 locals = composer.l();
                    c14 nodeModifier = p44.F(composer, fillModifier);
                    ar0 nodeFactory = bq0.b;
                    // A new node is created with the factory only when the composer's S flag is
                    // true; otherwise n0 reuses the existing node, and the setters below then
                    // write the policy, locals, key hash and modifier.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    cf setPolicy = bq0.f;
                    br2.H(setPolicy, composer, columnPolicy);
                    cf setLocals = bq0.e;
                    br2.H(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    cf setKeyHash = bq0.g;
                    br2.H(setKeyHash, composer, keyHashValue);
                    k9 applyKeyHash = bq0.h;
                    br2.D(applyKeyHash, composer);
                    cf setModifier = bq0.d;
                    br2.H(setModifier, composer, nodeModifier);

                    // refresh strategy section
                    c14 strategyFill = wb5.u(companion);
                    // Each section repeats the outer node setup with its own column policy, locals
                    // and key hash; pp0.p receives the same key hash, setter and applier that the
                    // outer node passes in separate calls.
                    zl0 strategyPolicy = xl0.a(new tr(12.0F, true, new iw1(2)), start, composer, 6);
                    int strategyKeyHash = Long.hashCode(composer.T);
                    bm4 strategyLocals = composer.l();
                    c14 strategyModifier = p44.F(composer, strategyFill);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    br2.H(setPolicy, composer, strategyPolicy);
                    br2.H(setLocals, composer, strategyLocals);
                    pp0.p(strategyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    br2.H(setModifier, composer, strategyModifier);
                    String strategyLabel = oo2.O(2131493215, composer);
                    List strategies = yk0.j1(RefreshStrategy.getEntries());
                    RefreshStrategy strategy = config.getStrategy();
                    // The single | keeps both composer checks running instead of short-circuiting,
                    // so the callback is rebuilt when either onConfigChange or config changed.
                    boolean strategyChanged = composer.f(onConfigChange) | composer.h(config);
                    Object onStrategySelect = composer.P();
                    if (strategyChanged || onStrategySelect == empty) {
                        // ConfigChangeLambda variant 2 serves strategy selection, 3 serves charset
                        // selection and 0 serves the text field.
                        onStrategySelect = new ConfigChangeLambda(onConfigChange, config, 2);
                        composer.k0(onStrategySelect);
                    }
                    ComposeScreens.ResultPanel(strategyLabel, strategies, strategy, (rc2) onStrategySelect, new LabelMapperLambda(29), composer, 0);
                    // The interval block is shown only for REFRESH_BY_INTERVAL, and l05.b gets
                    // enter and exit transitions for when this flag flips.
                    boolean byInterval = config.getStrategy() == RefreshStrategy.REFRESH_BY_INTERVAL;
                    zu1 enter = uu1.d(null, 3).a(uu1.c(null, 13));
                    tx1 exit = uu1.e(null, 3).a(uu1.k(null, 13));
                    mo0 intervalContent = xc0.Y(1206532706,
                            new SettingsContentLambda(intervalTitle, intervalSummary, onConfigChange, config, this.state, 1), composer);
                    am0 column = am0.a;
                    l05.b(column, byInterval, null, enter, exit, null, intervalContent, composer, 1600518, 18);
                    // Pairs with the e0 call that opened the strategy section node.
                    composer.p(true);
                    ga.s(null, 0.0F, 0L, composer, 0, 7);

                    // charset section
                    c14 charsetFill = wb5.u(companion);
                    zl0 charsetPolicy = xl0.a(new tr(12.0F, true, new iw1(2)), start, composer, 6);
                    int charsetKeyHash = Long.hashCode(composer.T);
                    bm4 charsetLocals = composer.l();
                    c14 charsetModifier = p44.F(composer, charsetFill);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    br2.H(setPolicy, composer, charsetPolicy);
                    br2.H(setLocals, composer, charsetLocals);
                    pp0.p(charsetKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    br2.H(setModifier, composer, charsetModifier);
                    String charsetLabel = oo2.O(2131493198, composer);
                    List charsetModes = yk0.j1(LazyPromptSerializer.getEntries());
                    LazyPromptSerializer charsetMode = config.getCharsetMode();
                    boolean charsetChanged = composer.f(onConfigChange) | composer.h(config);
                    Object onCharsetSelect = composer.P();
                    if (charsetChanged || onCharsetSelect == empty) {
                        onCharsetSelect = new ConfigChangeLambda(onConfigChange, config, 3);
                        composer.k0(onCharsetSelect);
                    }
                    ComposeScreens.ResultPanel(charsetLabel, charsetModes, charsetMode, (rc2) onCharsetSelect, new LabelMapperLambda(28), composer, 0);
                    // The custom charset block appears only when the charset mode is CUSTOM, using
                    // the same enter and exit transitions as the interval block.
                    l05.b(column, config.getCharsetMode() == LazyPromptSerializer.CUSTOM, null, uu1.d(null, 3).a(uu1.c(null, 13)),
                            uu1.e(null, 3).a(uu1.k(null, 13)), null,
                            xc0.Y(1582120793, new ConfigDetailLambda(config, onConfigChange, charsetText, 1), composer),
                            composer, 1600518, 18);
                    i52 fieldModifier = k26.a;
                    j83 keyboardOptions = new j83(3, 0, 123);
                    // A non-null fieldError marks the field as in error, and SupportingTextLambda
                    // receives that error text.
                    boolean hasError = fieldError != null;
                    boolean fieldChanged = composer.f(onConfigChange) | composer.h(config);
                    Object onValueChange = composer.P();
                    if (fieldChanged || onValueChange == empty) {
                        onValueChange = new ConfigChangeLambda(onConfigChange, config, 0);
                        composer.k0(onValueChange);
                    }
                    nq2.c(fieldValue, (rc2) onValueChange, fieldModifier, false, false, null, TextFieldSingletons.labelContent, null, null,
                            TextFieldSingletons.iconContent, xc0.Y(874738984, new SupportingTextLambda(fieldError, 5), composer), hasError,
                            null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779952, 8210360);

                    // length options shown as text
                    ArrayList optionLabels = new ArrayList<>(zk0.r0(lengthOptions, 10));
                    Iterator iterator = lengthOptions.iterator();
                    while (iterator.hasNext()) {
                        optionLabels.add(String.valueOf(((Number) iterator.next()).intValue()));
                    }
                    // indexOf is -1 when the current length is not among the options, and that -1
                    // goes to OptionSelector unchanged.
                    int indexOf = lengthOptions.indexOf(config.getLength());
                    // lengthOptions joins the change check here because the callback captures the
                    // list as well as config.
                    boolean lengthChanged = composer.f(onConfigChange) | composer.h(config) | composer.h(lengthOptions);
                    Object onLengthSelect = composer.P();
                    if (lengthChanged || onLengthSelect == empty) {
                        onLengthSelect = new ConfigListChangeLambda(onConfigChange, config, lengthOptions, 0);
                        composer.k0(onLengthSelect);
                    }
                    ComposeScreens.OptionSelector(optionLabels, indexOf, (rc2) onLengthSelect, composer, 0);
                    // Pairs with the e0 call that opened the charset section node.
                    composer.p(true);
                    ga.s(null, 0.0F, 0L, composer, 0, 7);
                    ComposeScreens.LabeledSection(oo2.O(2131493212, composer),
                            xc0.Y(-1800823012, new StateContentLambda(17, sectionState), composer),
                            xc0.Y(-1276016901, new TextContentLambda(sectionText, 0), composer), composer, 432);
                    long textColor;
                    // The label colour comes from field w of the theme colours when highlightText
                    // is set, and from s otherwise. Each branch opens and closes its own group
                    // with b0 and p(false), so the two paths get distinct group keys.
                    if (highlightText != null) {
                        composer.b0(-249374689);
                        textColor = ((ol0) composer.j(pl0.a)).w;
                        composer.p(false);
                    } else {
                        composer.b0(-249290028);
                        textColor = ((ol0) composer.j(pl0.a)).s;
                        composer.p(false);
                    }
                    ml6 textStyle = ((zu6) composer.j(av6.a)).l;
                    // The text drawn is this.label, not highlightText, which only chooses the
                    // colour.
                    mk6.b(this.label, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // Closes the outer column node opened before the sections.
                    composer.p(true);
                } else {
                    composer.V();
                }
                // Both branches return pw6.a whether or not anything was emitted.
                return unit;
            }
            default: {
                // counts and limits are read as maps keyed by LabelKey here; valueI is handed on
                // untyped to the second-level item callback.
                Map map = (Map) this.counts;
                Map map1 = (Map) this.limits;
                a54 selectedState = (a54) this.valueA;
                a54 dialogState = (a54) this.valueB;
                f86 primarySource = (f86) this.valueC;
                f86 secondarySource = (f86) this.valueD;
                ru3 scope = (ru3) this.valueE;
                a54 loadingState = (a54) this.valueF;
                a54 resultState = (a54) this.valueG;
                a54 messageState = (a54) this.valueH;
                re2 composer = (re2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    a54 state = this.state;
                    // The MenuLevel ordinal picks the screen: 0 shows two root entries, while 1
                    // and 2 each list every LabelKey under a header. Any other ordinal throws via
                    // Token.unexpectedBranch.
                    int ordinal = ((MenuLevel) state.getValue()).ordinal();
                    if (ordinal != 0) {
                        n2 keys = LabelKey.entries;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw Token.unexpectedBranch(-597678876, composer, false);
                            }
                            composer.b0(-1343298740);
                            mo0 headerText = NodeUpdater.secondPageHeaderText;
                            Object onHeaderClick = composer.P();
                            if (onHeaderClick == empty) {
                                // Header and root callbacks capture only state, so each is created
                                // once when the cache is empty and never rebuilt. SetStateAction
                                // variants 20 to 23 are the four distinct actions.
                                onHeaderClick = new SetStateAction(state, 23);
                                composer.k0(onHeaderClick);
                            }
                            bc.b(headerText, (oc2) onHeaderClick, null, NodeUpdater.secondPageHeaderIcon, null, false, null, null, composer, 3126, 500);
                            ga.s(null, 0.0F, 0L, composer, 0, 7);
                            for (LabelKey key : (Iterable<LabelKey>) keys) {
                                // A missing count counts as 0, and items with a count of 0 or less
                                // are disabled, e.g. a key absent from map renders disabled, with
                                // 0 passed to LabeledTextComposable.
                                Integer count = (Integer) map.get(key);
                                int intValue1;
                                if (count != null) {
                                    intValue1 = count;
                                } else {
                                    intValue1 = 0;
                                }
                                boolean enabled = intValue1 > 0;
                                mo0 itemText = xc0.Y(1521006050, new LabeledTextComposable(map1, key, intValue1, 1), composer);
                                // The second-level callback is rebuilt when either source, the
                                // scope, the label or the key ordinal changed; a change in the
                                // other captured states alone does not rebuild it.
                                boolean sourcesChanged = composer.f(primarySource) | composer.f(secondarySource) | composer.h(scope);
                                String label = this.label;
                                boolean itemChanged = sourcesChanged | composer.f(label) | composer.d(key.ordinal());
                                Object onItemClick = composer.P();
                                if (itemChanged || onItemClick == empty) {
                                    onItemClick = new UpdateActionLambda(key, selectedState, state, scope, loadingState, primarySource,
                                            secondarySource, resultState, label, messageState, this.valueI);
                                    composer.k0(onItemClick);
                                }
                                bc.b(itemText, (oc2) onItemClick, null, null, null, enabled, null, null, composer, 6, 476);
                            }
                            composer.p(false);
                        } else {
                            composer.b0(-1345955037);
                            mo0 headerText = NodeUpdater.firstPageHeaderText;
                            Object onHeaderClick = composer.P();
                            if (onHeaderClick == empty) {
                                onHeaderClick = new SetStateAction(state, 22);
                                composer.k0(onHeaderClick);
                            }
                            bc.b(headerText, (oc2) onHeaderClick, null, NodeUpdater.firstPageHeaderIcon, null, false, null, null, composer, 3126, 500);
                            ga.s(null, 0.0F, 0L, composer, 0, 7);
                            for (LabelKey key : (Iterable<LabelKey>) keys) {
                                Integer count = (Integer) map.get(key);
                                int intValue1;
                                if (count != null) {
                                    intValue1 = count;
                                } else {
                                    intValue1 = 0;
                                }
                                boolean enabled = intValue1 > 0;
                                mo0 itemText = xc0.Y(-568318879, new LabeledTextComposable(map1, key, intValue1, 0), composer);
                                // Only the key's ordinal is checked here, so the cached
                                // ItemSelectAction keeps its captured states until the key
                                // changes.
                                boolean keyChanged = composer.d(key.ordinal());
                                Object onItemClick = composer.P();
                                if (keyChanged || onItemClick == empty) {
                                    onItemClick = new ItemSelectAction(key, selectedState, state, dialogState, 5);
                                    composer.k0(onItemClick);
                                }
                                bc.b(itemText, (oc2) onItemClick, null, null, null, enabled, null, null, composer, 6, 476);
                            }
                            composer.p(false);
                        }
                    } else {
                        // The root level shows two fixed entries, each with a leading and a
                        // trailing icon, and their clicks set the state through variants 20 and
                        // 21.
                        composer.b0(-1348280068);
                        mo0 firstText = NodeUpdater.rootFirstText;
                        Object onFirstClick = composer.P();
                        if (onFirstClick == empty) {
                            onFirstClick = new SetStateAction(state, 20);
                            composer.k0(onFirstClick);
                        }
                        bc.b(firstText, (oc2) onFirstClick, null, NodeUpdater.rootFirstIcon, NodeUpdater.rootFirstTrailingIcon, false, null, null,
                                composer, 27702, 484);
                        mo0 secondText = NodeUpdater.rootSecondText;
                        Object onSecondClick = composer.P();
                        if (onSecondClick == empty) {
                            onSecondClick = new SetStateAction(state, 21);
                            composer.k0(onSecondClick);
                        }
                        bc.b(secondText, (oc2) onSecondClick, null, NodeUpdater.rootSecondIcon, NodeUpdater.rootSecondTrailingIcon, false, null, null,
                                composer, 27702, 484);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the settings-form variant (kind 0). Several String inputs land in fields named for
     * the other variant, e.g. counts holds the highlight text and limits the interval title.
     */
    public ComposeContentLambda(String label, String counts, RandomStringConfig valueF, rc2 valueG, String limits, String valueA, a54 state,
            String valueB, String valueC, List valueH, String valueD, lj4 valueI, String valueE) {
        kind = 0;
        this.label = label;
        this.counts = counts;
        this.valueF = valueF;
        this.valueG = valueG;
        this.limits = limits;
        this.valueA = valueA;
        this.state = state;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueH = valueH;
        this.valueD = valueD;
        this.valueI = valueI;
        this.valueE = valueE;
    }
}
