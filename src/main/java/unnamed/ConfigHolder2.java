/*
 * Pairs a per-instance AnimationFrame with one static ScreenModel, built at class load and shared
 * by every instance.
 */
package unnamed;

public final class ConfigHolder2 {

    public final AnimationFrame frame;
    public static final ScreenModel defaultModel = new ScreenModel(new Policy(7), 17, new TaskDispatcher(14));

    public ConfigHolder2(AnimationFrame animationFrame) {
        this.frame = animationFrame;
    }

}
