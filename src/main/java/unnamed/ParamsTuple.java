/*
 * Passes a descriptor and its parameter specs straight to the TupleBase constructor.
 */
package unnamed;

public final class ParamsTuple extends TupleBase {
    public ParamsTuple(Descriptor descriptor, ParamSpec[] paramSpecs) {
        super(descriptor, paramSpecs);
    }
}
