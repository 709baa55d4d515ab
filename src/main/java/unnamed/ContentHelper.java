/*
 * A static composable wrapper that opens a restart group and, when allowed, runs the block with
 * flags 6 inside a second replace group that follows an empty one. After the restart group ends,
 * it registers a ContentLambda4 holding the same block and flags so the scope can rerun it.
 */
package unnamed;

public abstract class ContentHelper {
   static {
      // Runs once at class load and builds a ColorKey from a factory, but keeps no reference to
      // it.
      ValueFactoryLambda factory = new ValueFactoryLambda(2);
      new ColorKey(1, factory);
   }

   public static final void Content(ComposableBlock content, UiComposer composer, int flags) {
      composer.startRestartGroup(442516910);
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         composer.startReplaceGroup(1766838549);
         composer.endReplaceGroup(false);
         composer.startReplaceGroup(1767392772);
         content.invoke(composer, Integer.valueOf(6));
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup can return null, and in that case no rerun block is registered.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentLambda4(content, flags, 11);
      }
   }
}
