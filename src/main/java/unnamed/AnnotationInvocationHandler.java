/*
 * Backs a dynamic proxy that stands in for an annotation instance. invoke dispatches on the method
 * name: hashCode and toString come from the two lazy values, annotationType returns the stored
 * class, equals compares member by member against another annotation, and any other name is
 * answered from the values map. A name absent from the map raises ReflectionError, and every
 * throwable, including checked ones from reflective calls, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationClass;
    /**
     * Maps member name to its value; used both for plain member calls and as the expected side in
     * equals.
     */
    public final Map values;
    public final LazyValue toStringValue;
    public final LazyValue hashCodeValue;
    /**
     * Accessor methods of the annotation type, each invoked on the other annotation during equals.
     */
    public final List memberMethods;

    public AnnotationInvocationHandler(Class annotationClass, Map values, LazyValue toStringValue, LazyValue hashCodeValue, List memberMethods) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.memberMethods = memberMethods;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        try {
            String methodName = method.getName();
            if (methodName != null) {
                switch (methodName) {
                    case "hashCode":
                        // hashCodeValue must yield a Number, which is narrowed to int.
                        return ((Number) this.hashCodeValue.getValue()).intValue();
                    case "toString":
                        return (String) this.toStringValue.getValue();
                    case "annotationType":
                        return this.annotationClass;
                }
            }

            // Only a single-argument equals takes this path; a call named equals with any other
            // argument count falls through to the values lookup.
            boolean isEquals = ObjectChecks.areEqual(methodName, "equals") && args != null && args.length == 1;
            if (isEquals) {
                Object other = ArrayExtensions.single(args);
                Annotation annotationArg = other instanceof Annotation ? (Annotation) other : null;
                Class otherType = null;
                if (annotationArg != null) {
                    // otherType stays null when the argument is not an Annotation or its class
                    // cannot be resolved, so such arguments compare unequal to a non-null
                    // annotationClass.
                    KClassRef kClass = ClassMapping.annotationClass(annotationArg);
                    if (kClass != null) {
                        otherType = ((JavaClassReference) kClass).javaType();
                    }
                }

                if (ObjectChecks.areEqual(otherType, this.annotationClass)) {
                    boolean equal = false;
                    List methods = this.memberMethods;
                    // With no members, matching annotation types are enough for equality.
                    if (methods != null && methods.isEmpty()) {
                        return true;
                    }

                    for (Object element : methods) {
                        Method memberMethod = (Method) element;
                        String memberName = memberMethod.getName();
                        Object expected = this.values.get(memberName);
                        // Reads the other annotation's value for this member by reflection.
                        Object actual = memberMethod.invoke(other);

                        // Arrays go through Arrays.equals because array equals is identity, and
                        // each primitive type needs its own overload. Example: expected int[]{1,
                        // 2} and a distinct actual int[]{1, 2} compare equal here.
                        if (expected instanceof boolean[]) {
                            equal = Arrays.equals((boolean[]) expected, (boolean[]) actual);
                        } else if (expected instanceof char[]) {
                            equal = Arrays.equals((char[]) expected, (char[]) actual);
                        } else if (expected instanceof byte[]) {
                            equal = Arrays.equals((byte[]) expected, (byte[]) actual);
                        } else if (expected instanceof short[]) {
                            equal = Arrays.equals((short[]) expected, (short[]) actual);
                        } else if (expected instanceof int[]) {
                            equal = Arrays.equals((int[]) expected, (int[]) actual);
                        } else if (expected instanceof float[]) {
                            equal = Arrays.equals((float[]) expected, (float[]) actual);
                        } else if (expected instanceof long[]) {
                            equal = Arrays.equals((long[]) expected, (long[]) actual);
                        } else if (expected instanceof double[]) {
                            equal = Arrays.equals((double[]) expected, (double[]) actual);
                        } else if (expected instanceof Object[]) {
                            equal = Arrays.equals((Object[]) expected, (Object[]) actual);
                        } else {
                            equal = ObjectChecks.areEqual(expected, actual);
                        }

                        // The first differing member ends the check with false.
                        if (!equal) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }

            if (this.values.containsKey(methodName)) {
                return this.values.get(methodName);
            }

            // A no-argument call passes null args, which becomes an empty array so the message
            // shows [].
            Object[] safeArgs = args == null ? new Object[0] : args;
            throw new ReflectionError("Method is not supported: " + method + " (args: " + ArrayExtensions.toList(safeArgs) + ')');
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
