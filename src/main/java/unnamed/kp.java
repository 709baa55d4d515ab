/*
 * Draws a padded, full-width column for one settings screen: a title, then content that depends on
 * the settings mode, then a small spacer. For the standard mode it draws caller-supplied content
 * plus two message cards, one for the primary and secondary actions and one for the four items.
 * For any other mode it draws a compact settings group and, below it, at most one message, taken
 * from the first unavailable item. The stored fields are read on each run of invoke. The private
 * helpers write the column node's properties only when they are new or changed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body for a column scope, called with the scope, the composer and the change flags; it
 * always returns Unit.
 */
public final class kp implements Function3 {
    public final String title;
    /**
     * Picks the layout: Standard gives the two-card layout, and any other value gives the compact
     * group.
     */
    public final SettingsMode kind;
    /**
     * Invoked only in the standard layout, with change flags 0.
     */
    public final Function2 standardContent;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * The four items are each checked through their available flag and messageRes; their order
     * decides which message the compact layout shows.
     */
    public final Availability firstItem;
    public final Availability secondItem;
    public final Availability thirdItem;
    public final Availability fourthItem;
    public final Function0 onFirstItem;
    public final Function0 onSecondItem;
    public final Function0 onThirdItem;
    public final Function0 onFourthItem;
    /**
     * The label fields are passed on only in the standard layout, inside the card lambdas.
     */
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String firstItemLabel;
    public final String secondItemLabel;
    public final String thirdItemLabel;
    public final String fourthItemLabel;

    /**
     * Stores every argument as given, with no null or consistency checks.
     */
    public kp(String title, SettingsMode kind, Function2 standardContent, boolean enabled, Function0 primaryAction, Function0 secondaryAction,
            Availability firstItem, Availability secondItem, Availability thirdItem, Availability fourthItem, Function0 onFirstItem, Function0 onSecondItem,
            Function0 onThirdItem, Function0 onFourthItem, String primaryLabel, String secondaryLabel, String firstItemLabel,
            String secondItemLabel, String thirdItemLabel, String fourthItemLabel) {
        this.title = title;
        this.kind = kind;
        this.standardContent = standardContent;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.onFirstItem = onFirstItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
        this.onFourthItem = onFourthItem;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.firstItemLabel = firstItemLabel;
        this.secondItemLabel = secondItemLabel;
        this.thirdItemLabel = thirdItemLabel;
        this.fourthItemLabel = fourthItemLabel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless bits 0x11 of changed equal 16; for example, changed = 16 passes
        // false, so the composer may skip, while 17 or 0 passes true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The full-width modifier is kept separately because the title below reuses it without
            // the padding.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier paddedModifier = ComposeJSettings.padding(fillWidth, 20.0F, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(16.0F), Alignment.Companion.getStart(), composer, 6);
            // The 64-bit composite key hash is folded to an int, because the node stores it as an
            // Integer.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These four properties and the modifier are written in this order, each through
            // nodeSet, so unchanged values are not applied again.
            nodeSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            nodeSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashBoxed = keyHash;
            nodeSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            // The deactivated-node hook runs on every pass, with no change check.
            nodeReconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            nodeSet(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            // SemiBold (600), centred.
            int fontWeight = 600;
            int textAlign = 3;
            TextParts.text(title, fillWidth, 0L, fontWeight, textAlign, titleStyle, 129980, composer, 0);
            SettingsMode standard = SettingsMode.Standard;
            SettingsMode kind = this.kind;
            boolean enabled = this.enabled;
            Function0 primaryAction = this.primaryAction;
            Function0 secondaryAction = this.secondaryAction;
            Availability firstItem = this.firstItem;
            Availability secondItem = this.secondItem;
            Availability thirdItem = this.thirdItem;
            Availability fourthItem = this.fourthItem;
            Function0 onFirstItem = this.onFirstItem;
            Function0 onSecondItem = this.onSecondItem;
            Function0 onThirdItem = this.onThirdItem;
            Function0 onFourthItem = this.onFourthItem;
            // Non-standard kinds show the compact layout and only one message, taken from the
            // first item that is not available.
            if (kind != standard) {
                // The array is filled inside the SettingsGroup call, so the search below walks the
                // items in the same first-to-fourth order.
                Availability[] items = new Availability[4];
                // Each branch uses its own replace-group key, so the state of one layout is not
                // reused by the other when kind changes.
                composer.startReplaceGroup(-351205617);
                PermissionSettingsKt.SettingsGroup(enabled, primaryAction, secondaryAction, items[0] = firstItem, items[1] = secondItem,
                        items[2] = thirdItem, items[3] = fourthItem, onFirstItem, onSecondItem, onThirdItem,
                        onFourthItem, composer, 0);
                // first item that is not valid, if any
                Iterator iterator = Arrays.asList(items).iterator();
                Number messageRes;
                Object candidate;
                // Walks the items until one is not available; candidate is null when every item
                // is valid.
                do {
                    boolean hasNext = iterator.hasNext();
                    messageRes = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((Availability) candidate).available);
                Availability invalidItem = (Availability) candidate;
                if (invalidItem != null) {
                    // messageRes holds a string resource id for that item's message and may be null.
                    messageRes = invalidItem.messageRes;
                }
                // When there is no message, an empty group is still started and ended, so both
                // outcomes keep the same group structure.
                if (messageRes == null) {
                    composer.startReplaceGroup(-350316166);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-350316165);
                    String message = StringResources_androidKt.stringResource(messageRes.intValue(), composer, 0);
                    TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    long messageColor = ComposeJSettings.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    // The message gets a small body style, the onSurfaceVariant colour and the
                    // same alignment value (3) as the title.
                    TextParts.text(message, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), messageColor, 0, 3, messageStyle, 130040, composer, 48);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-353824094);
                Integer noChanges = 0;
                // The caller-supplied standard content comes first, above both cards.
                this.standardContent.invoke(composer, noChanges);
                // The first card pairs the main options string with a remembered lambda that draws
                // the primary and secondary actions with their labels and the enabled flag.
                PermissionSettingsKt.MessageCard(StringResources_androidKt.stringResource(R.string.dex_options_main, composer, 0),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1656120563, true, new mp(primaryLabel, enabled, primaryAction, secondaryAction, secondaryLabel),
                                composer, 54),
                        composer, 48);
                // The second card shows the four items, each with its label and callback, inside a
                // remembered lambda.
                PermissionSettingsKt.MessageCard(StringResources_androidKt.stringResource(R.string.dex_options_more, composer, 0),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1323388630, true, new wx5(firstItem, firstItemLabel, onFirstItem, secondItem, secondItemLabel,
                                onSecondItem, thirdItem, thirdItemLabel, onThirdItem, fourthItem, fourthItemLabel,
                                onFourthItem), composer, 54),
                        composer, 48);
                composer.endReplaceGroup();
            }
            // A 4-unit spacer follows either layout, before endNode closes the column node.
            SpacerKt.Spacer(PermissionSettingsParts.size(Modifier.Companion, 4.0F), composer, 0);
            composer.endNode();
        } else {
            // When execution is not needed, the whole column group is skipped as already composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** `Updater.set`: sets a node property when inserting or when the value changed (compose-map §2). */
    private static void nodeSet(Function2 setter, Composer c, Object v) {
        // On insertion the value is always stored and applied; afterwards it is applied only when
        // it differs from the remembered slot value. For example, an unchanged composition-local
        // map leads to no apply call.
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), v)) { c.updateRememberedValue(v); c.apply(v, setter); }
    }

    /** `Updater.reconcile`: runs a node hook. */
    private static void nodeReconcile(Function1 hook, Composer c) {
        // The one-argument hook is wrapped as a two-argument function that ignores the Unit value,
        // and it is applied on every call.
        c.apply(Unit.INSTANCE, (n, u) -> { hook.invoke(n); return Unit.INSTANCE; });
    }
}
