// Stand-in for the container width that DispatchTask2 case 9's position lambda reads (an unidentified Compose internal).
package unnamed;

public interface WidthSource {
    int get();
}
