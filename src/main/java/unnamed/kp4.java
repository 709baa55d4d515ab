/*
 * Function object that builds a gd4 from a subject and an on4 context; the super arguments
 * describe a constructor taking an Object and a PipelineContext.
 */
package unnamed;

public final class kp4 extends xd2 implements cd2 {
    public static final kp4 INSTANCE = new kp4(2, gd4.class, "<init>",
            "<init>(Ljava/lang/Object;Lio/ktor/util/pipeline/PipelineContext;)V", 0);

    @Override
    public final Object invoke(Object subject, Object contextArg) {
        on4 context = (on4) contextArg;
        return new gd4(subject, context);
    }

    public kp4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
