/*
 * A five-argument composable body that draws the settings surface. It folds change checks for its
 * modifier, action and enabled arguments into the flag word and skips when allowed. Otherwise it
 * wraps a SettingsContentBody, built from its captured fields, in a Surface whose corner shape
 * depends on enabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class SettingsContent implements QuintaryFunction {

  public final Action onReset;
  public final ContentBlock content;
  public final ContentSlot settingsState;
  public final TaskScope scope;
  public final Context context;
  public final AppConfig preferences;
  public final LoadMode loadMode;
  public final Resources resources;
  public final boolean calibrated;
  public final boolean verified;
  public final boolean running;
  public final Action onConfirm;
  public final Action onDismiss;
  public final boolean showHint;

  public SettingsContent(final Action onReset, final ContentBlock content, final ContentSlot settingsState,
      final TaskScope scope, final Context context, final AppConfig preferences, final LoadMode loadMode,
      final Resources resources, final boolean calibrated, final boolean verified, final boolean running,
      final Action onConfirm, final Action onDismiss, final boolean showHint) {
    this.onReset = onReset;
    this.content = content;
    this.settingsState = settingsState;
    this.scope = scope;
    this.context = context;
    this.preferences = preferences;
    this.loadMode = loadMode;
    this.resources = resources;
    this.calibrated = calibrated;
    this.verified = verified;
    this.running = running;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.showHint = showHint;
  }

  @Override
  public final Object applyFive(final Object param, final Object param2, final Object param3, final Object param4, final Object param5) {
    final Modifier2 modifier = (Modifier2)param;
      final Action action = (Action)param2;
      final boolean enabled = (Boolean)param3;
      final ComposerHandle composer = (ComposerHandle)param4;
      // param5 holds the caller's change flags; each argument owns a two-bit slot, and a zero slot
      // means the composer must be asked.
      int n = (Integer)param5;
      int n2;
      // For modifier, a change sets 4 and no change sets 2; action uses 32 or 16, and enabled uses
      // 256 or 128.
      if ((n & 0x6) == 0x0) {
        if (composer.changed(modifier)) {
          n2 = 4;
        } else {
          n2 = 2;
        }
        n |= n2;
      }
      if ((n & 0x30) == 0x0) {
        if (composer.changedInstance(action)) {
          n2 = 32;
        } else {
          n2 = 16;
        }
        n |= n2;
      }
      if ((n & 0x180) == 0x0) {
        n2 = 128;
        if (composer.changedFlag(enabled)) {
          n2 = 256;
        }
        n |= n2;
      }
      // The body runs unless n & 0x493 equals 1170, that is, unless bits 2, 16, 128 and 1024 are
      // set and bit 0x1 is clear; bit 0x1 is also passed on.
      if (composer.shouldExecute(n & 0x1, (n & 0x493) != 1170)) {
        final Modifier2 filled = modifier.then(SizeModifiers.FILL);
        final CornerShape shape;
        // Each branch sits in its own replace group. The enabled branch uses corners of 12, 0, 0,
        // 12, and the other reads the medium shape from LOCAL_SHAPES before closing its group.
        if (enabled) {
          composer.startReplaceGroup(660940234);
          composer.endGroup(false);
          shape = CornerShapes.customCorners(12.0f, 0.0f, 0.0f, 12.0f);
        }
        else {
          composer.startReplaceGroup(660941693);
          shape = ((ShapeTheme) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium;
          composer.endGroup(false);
        }
        Surfaces.surface(filled, shape, ColorDefaults.containerColor(ComposeUtils2.getSpacingD(composer), composer), null, null,
            ComposeUtils2.composableLambda(-71988919, new SettingsContentBody(enabled, action, onReset, content,
                settingsState, scope, context, preferences, loadMode, resources, calibrated, verified, running,
                onConfirm, onDismiss, showHint), composer), composer,
            196608, 24);
      }
      else {
        // When skipped, the composer jumps to the end of the current group.
        composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
  }
}
