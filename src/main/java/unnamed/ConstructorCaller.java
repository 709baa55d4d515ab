/*
 * Invokes a reflected constructor after checking the arguments, in a shape chosen by kind. Kind 1
 * exposes every generic parameter type and, for a non-static nested class, reports the enclosing
 * class as the receiver type. Other kinds expose all parameters but the last, and kind 0 supplies
 * null for that last parameter when called.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCaller extends ReflectiveCaller {
    public final int kind;

    public ConstructorCaller(Constructor<?> constructor, int i) {
        // Example for kind 0: parameters (String, int, Object) give exposed types (String, int),
        // and a constructor with one or no parameters gives none.
        super(constructor, constructor.getDeclaringClass(), i == 1 ? (constructor.getDeclaringClass().getDeclaringClass() == null || Modifier.isStatic(constructor.getDeclaringClass().getModifiers())) ? null : constructor.getDeclaringClass().getDeclaringClass() : null, i == 1 ? constructor.getGenericParameterTypes() : constructor.getGenericParameterTypes().length <= 1 ? new Type[0] : (Type[]) ArrayUtils.copyOfRange(constructor.getGenericParameterTypes(), 0, constructor.getGenericParameterTypes().length - 1));
        this.kind = i;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Member member = this.member;
        switch (this.kind) {
            case 0: {
                checkArguments(args);
                Constructor constructor = (Constructor) member;
                PathBuilder spread = new PathBuilder(2);
                // Example: arguments ["a", 1] become ["a", 1, null], which fills the hidden
                // trailing parameter.
                spread.addSpread(args);
                spread.add(null);
                ArrayList list = spread.list;
                return constructor.newInstance(list.toArray(new Object[list.size()]));
            }
            default:
                checkArguments(args);
                // The arguments are copied first, so the caller's array is not the one passed to
                // newInstance.
                return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
}
