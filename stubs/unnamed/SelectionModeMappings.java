// Stand-in for the switch map that R8 made for DispatchTask2 case 20's when over SelectionMode.
package unnamed;

public final class SelectionModeMappings {
    public static final int[] $SwitchMap$unnamed$SelectionMode = {1, 2, 3};
}
