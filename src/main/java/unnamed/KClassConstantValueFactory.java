/*
 * Turns a class-literal constant into the type KClass<T>. T is either a value that is already
 * resolved, or a class looked up by id and wrapped once per array dimension. If the lookup fails,
 * T becomes an error value that carries the id and the array depth, so the result is still a
 * KClass type.
 */
package unnamed;

import java.util.Collections;

public final class KClassConstantValueFactory extends KeyedValue {
    public KClassConstantValueFactory(ClassLiteralInfo info) {
        super(new UnresolvedValue(info));
    }

    @Override
    public final ValueResult resolve(Source configuration) {
        TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
        BuiltInsView builtIns = configuration.getConfig();
        ClassInfo kClass = builtIns.classByName(StandardTypeNames.KCLASS.toSafe());
        Object value = this.value;
        ClassValueKind kind = (ClassValueKind) value;
        ValueResult argument;
        // Only these two value kinds are handled; any other kind goes to unreachable and returns
        // null.
        if (kind instanceof ResolvedValue) {
            argument = ((ResolvedValue) value).value;
        } else {
            if (!(kind instanceof UnresolvedValue)) {
                SerialErrors.unreachable();
                return null;
            }
            ClassLiteralInfo info = ((UnresolvedValue) value).info;
            ClassIdentifier classId = info.classId;
            // Array depth, e.g. 2 sends the class type through wrapArray twice in the loop below.
            int i = info.arrayDepth;
            ClassInfo typeData = StreamCopier.resolveClass(configuration, classId);
            if (typeData == null) {
                // The error carries the id text and the depth as a decimal string.
                String[] args = {classId.toString(), String.valueOf(i)};
                argument = ErrorValues.create(ErrorType.UNRESOLVED_KCLASS_CONSTANT_VALUE, args);
            } else {
                // wrap the star-projected class type once per array dimension
                SimpleValueResult type = IconLibrary.withStarProjections(typeData.getDefaultType());
                for (int i2 = 0; i2 < i; i2++) {
                    type = configuration.getConfig().wrapArray(type);
                }
                argument = type;
            }
        }
        // KClass gets exactly one projection argument and empty type attributes.
        return RouteBuilders.simpleType(attributes, kClass, Collections.singletonList(new ProjectionWrapper(argument)));
    }

    /**
     * Wraps the id and depth in a ClassLiteralInfo, which the other constructor stores as
     * unresolved.
     */
    public KClassConstantValueFactory(ClassIdentifier classId, int i) {
        this(new ClassLiteralInfo(classId, i));
    }

    public KClassConstantValueFactory(Object value) {
        super(value);
    }
}
