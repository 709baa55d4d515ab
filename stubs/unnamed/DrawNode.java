// Stand-in for an unidentified library draw node whose configured onDraw block SwitchLambda case 7
// runs on a ContentDrawScope; only that block.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawNode {
    public final Config config;

    public DrawNode(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final Function1 onDraw;

        public Config(Function1 onDraw) {
            this.onDraw = onDraw;
        }
    }
}
