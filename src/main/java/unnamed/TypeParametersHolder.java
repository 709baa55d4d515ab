/*
 * Builds, in the static initializer, one class model named with the short name of Names.ANY_ID in
 * the package Names.PACKAGE_QUERY of the shared module. It sets kind 4, public visibility and a
 * single type parameter T, then publishes the model as typeParameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParametersHolder {
    public static final MutableClassModel typeParameters;

    static {
        ModuleHolder holder = ModuleHolder.INSTANCE;
        Module module = ModuleHolder.module;
        Query packageQuery = Names.PACKAGE_QUERY;
        PackageFragment fragment = new PackageFragment(module, packageQuery, 0);
        SimpleName className = Names.ANY_ID.query.shortName();
        LockFreeStorage storage = ValueStorage.DEFAULT;
        MutableClassModel classModel = new MutableClassModel(fragment, className, storage);
        classModel.kind = 4;
        classModel.visibility = VisibilityKind.PUBLIC;
        // The single parameter T is created against this model with index 0 and the shared default
        // storage.
        List parameterList = Collections.singletonList(TypeParameterUtils.createTypeParameter(classModel, 2, SimpleName.identifier("T"), 0, storage));
        // Type parameters may be set only once; the else branch reports an illegal state through
        // Errors.illegalState and sets the field to null.
        if (classModel.typeParameters == null) {
            ArrayList parameters = classModel.typeParameters = new ArrayList<>(parameterList);
            ArrayList supertypes = classModel.supertypes;
            ValueStorage classStorage = classModel.storage;
            // The type constructor takes the parameter list just stored along with the model's
            // supertypes and storage.
            classModel.typeConstructor = new ClassTypeConstructor(classModel, parameters, supertypes, classStorage);
            Set members = Collections.EMPTY_SET;
            if (members == null) {
                MutableClassModel.reportNull(13);
                throw null;
            }
            // The member set is empty, so this loop, which would give each member the model's
            // default type as its return type, runs zero times.
            Iterator it = members.iterator();
            while (it.hasNext()) {
                ((OverriddenDescriptor) (MemberDescriptor) it.next()).returnType = classModel.getDefaultType();
            }

            typeParameters = classModel;
        } else {
            Errors.illegalState(classModel.getName(), "Type parameters are already set for ");
            typeParameters = null;
        }
    }
}
