// Stand-in for an unidentified class that StateResetAction case 7 stores fresh into its state on each
// call; nothing built reads it. Only the constructor the case calls.
package unnamed;

public class ConfigState {
}
