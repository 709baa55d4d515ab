/*
 * A single Thunk class serving many lazy computations: id picks the branch in invoke(), and target
 * is the object that branch casts and reads. Depending on id, a branch builds class data, returns
 * or computes Java reflection types and parameter annotations, produces lazy type values, or
 * creates error types or lists. The SourceHolder constructor fixes id at 5; the other two
 * constructors take id and target directly, and the three-argument one drops its first argument.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionThunk implements Thunk {
    public final int id;
    public final Object target;

    public ReflectionThunk(SourceHolder target, ContextArg context) {
        id = 5;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // result stays null for branches that report a failure and then return.
        Object result = null;
        Object target = this.target;
        switch (id) {
            case 0:
                {
                    ReflectClass reflectClass = (ReflectClass) target;
                    return new ReflectClassData(reflectClass);
                }
            case 1:
                {
                    ReflectCallable callable = (ReflectFunction) target;
                    Type type = KotlinHelpers.returnTypeOf(callable);
                    // Uses the type from returnTypeOf and falls back to the caller's declared
                    // return type when that is null.
                    return type == null ? callable.caller().getReturnType() : type;
                }
            case 2:
                {
                    ReflectParameter parameter = (ReflectParameter) target;
                    CallableImpl callable = parameter.callable;
                    // Parameter types are looked up only for top-level callables and constructors;
                    // other owners go to Failures.notSupported, and null is returned if that call
                    // comes back.
                    if (!(callable.container() instanceof PackageScope) && !CallableChecks.isConstructor(callable)) {
                        Failures.notSupported(callable, "Only constructors and top-level callables are supported for now: ");
                    } else {
                        result = (Type) callable.caller().parameterTypes().get(parameter.index);
                    }
                    return result;
                }
            case 3:
                return TypeConversions.javaType((ReflectType) target, true);
            case 4:
                {
                    LazyTypeSource source = (LazyTypeSource) target;
                    return new LazyTypeValue(source);
                }
            case 5:
                {
                    Object value = ((SourceHolder) target).value;
                    // Returns a new empty list, frozen, whatever the holder's value is.
                    return ListUtil.freeze(new ArrayList<>());
                }
            case 6:
                {
                    ((DescriptorHolder) target).descriptor.getClass();
                    return null;
                }
            case 7:
                return (TypeImpl) (TypeBase) ((TypeSource) target).supplier.invoke();
            case 8:
                {
                    Thunk supplier = ((LazyList) target).supplier;
                    // A null supplier yields null instead of a list.
                    return supplier != null ? (List) supplier.invoke() : result;
                }
            case 9:
                {
                    ParameterImpl parameter = (ParameterImpl) target;
                    Member member = parameter.callable().caller().member();
                    IndexedMember indexed;
                    if (member instanceof Method) {
                        // Instance methods are rejected; a static method uses the parameter index
                        // unchanged.
                        if (!Modifier.isStatic(((Method) member).getModifiers())) {
                            Failures.notSupported(member, "Only static methods are supported for now: ");
                            return result;
                        }
                        indexed = new IndexedMember(parameter.index(), (Executable) member);
                    } else {
                        if (!(member instanceof Constructor)) {
                            Failures.unsupportedValue(member, "Unsupported parameter owner: ");
                            return result;
                        }
                        Constructor constructor = (Constructor) member;
                        Class declaringClass = constructor.getDeclaringClass();
                        boolean inner = ClassRegistry.INSTANCE.lookup(declaringClass).isInner();
                        // shift between declared parameters and parameter annotations
                        int shift = 0;
                        String javaVersion;
                        // For an inner class on a Java version starting with 1., the annotation
                        // index is one less than the parameter index.
                        if (inner && (javaVersion = System.getProperty("java.version")) != null
                                && TextChecks.startsWith(false, javaVersion, "1.")) {
                            shift = -1;
                        } else if (constructor.getDeclaringClass().isEnum()) {
                            shift = constructor.getParameterAnnotations().length
                                    - constructor.getParameterTypes().length + 2;
                        }
                        indexed = new IndexedMember(parameter.index() + shift, (Executable) member);
                    }
                    int index = indexed.index;
                    Executable executable = (Executable) indexed.executable;
                    // Uses the shifted index; an index outside the annotation array throws
                    // ArrayIndexOutOfBoundsException.
                    result = AnnotationLists.of(executable instanceof Method
                            ? ArraysUtil.asList(((Method) executable).getParameterAnnotations()[index])
                            : executable instanceof Constructor
                                    ? ArraysUtil.asList(((Constructor) executable).getParameterAnnotations()[index])
                                    : EmptyItems.INSTANCE);
                    return result;
                }
            case 10:
                return (ResolvedType) ((Resolver) target).function.invoke(TypeResolveKeys.DEFAULT);
            case 11:
                return NameUtil.toLookup(((NamedValue) target).value);
            case 12:
                {
                    ScopeBuilder builder = (ScopeBuilder) target;
                    // The scope is built from the builder's source after it passes through
                    // Defaults.withDefaults(source, null, 3).
                    return builder.build(Defaults.withDefaults(builder.source, null, 3));
                }
            case 13:
                {
                    // The bound type's toString() becomes the only argument of a
                    // CANNOT_COMPUTE_ERASED_BOUND error type.
                    String[] args = {((BoundType) target).toString()};
                    return ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, args);
                }
            case 14:
                return (List) ((LazyHolder) target).items.getValue();
            default:
                // Any id not listed, whether negative or 15 and above, gets an empty ArgumentSlot
                // array with the same length as the target ArgumentSpec array.
                return new ArgumentSlot[((ArgumentSpec[]) target).length];
        }
    }

    public ReflectionThunk(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    public ReflectionThunk(Object owner, int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
