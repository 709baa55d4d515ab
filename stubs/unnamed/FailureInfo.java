// Stand-in for an unidentified library record that SwitchLambda case 5 fills with a failed action's
// description and its cause; only those two fields.
package unnamed;

public final class FailureInfo {
    public String source;
    public Throwable cause;
}
