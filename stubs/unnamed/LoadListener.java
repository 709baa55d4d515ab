// Stand-in for coil's EventListener (coil is not in the build).
package unnamed;

public class LoadListener {
}
