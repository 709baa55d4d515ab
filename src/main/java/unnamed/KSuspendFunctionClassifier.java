/*
 * FunctionClassifier for the KSuspendFunction family, with one shared instance built from the
 * function query name and the arity taken from FunctionKind.SUSPEND.
 */
package unnamed;

public final class KSuspendFunctionClassifier extends FunctionClassifier {
       public static final KSuspendFunctionClassifier KSUSPEND_FUNCTION = new KSuspendFunctionClassifier(Names.FUNCTION_QUERY, "KSuspendFunction", FunctionKind.SUSPEND.arity);

       public KSuspendFunctionClassifier(Query query, String str, int i) {
                super(query, str, i);
        }
}
