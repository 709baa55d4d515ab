/*
 * Base for continuation-backed lambdas with a fixed arity; toString uses LambdaRendering only when
 * no completion handle is set, otherwise the superclass text.
 */
package unnamed;

public abstract class AbstractArityLambda extends ContinuationLambdaBase implements ArityFunction {
    private final int arity;

    public AbstractArityLambda(int arity, ContinuationHandle completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        return this.getCompletion() == null ? LambdaRendering.INSTANCE.renderLambda(this) : super.toString();
    }
}
