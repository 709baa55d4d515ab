// Stand-in for coil's image loader state that MultiActionTask case 24 reads (coil is not in the build); only the members it uses.
package unnamed;

import androidx.compose.runtime.State;

public class LoaderHost {
    public Options options;

    public static class Options {
        public State sizeState;
    }
}
