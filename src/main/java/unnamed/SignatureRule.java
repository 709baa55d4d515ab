/*
 * A priority-1 rule that compares two declarations and returns 2 or 3. When the first is a class
 * descriptor and the second is a callable that Config.isHidden does not hide and whose name is in
 * one of two special-name sets, conditions on extension status, a mapped class and the source
 * provider can return 2 directly. In all other cases the result is 2 if the first is a subtype of
 * the second, and 3 otherwise.
 */
package unnamed;

import java.util.Set;

public final class SignatureRule implements Rule {
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final int check(Declaration first, Declaration second, SourceProvider comparator) {
        checks:
        {
            if ((first instanceof ClassDescriptor) && (second instanceof Callable) && !Config.isHidden(second)) {
                int i = Builtins.flags;
                Callable callable = (Callable) second;
                Declared declared = (Declared) callable;
                Name name = declared.getName();
                Set primary = SpecialNames.primary;
                if (!primary.contains(name)) {
                    if (!SpecialNames.secondary.contains(declared.getName())) {
                        // A name in neither set leaves the labeled block and falls through to the
                        // subtype check.
                        break checks;
                    }
                }
                ClassDescriptor descriptor = (ClassDescriptor) first;
                ClassDescriptor basicMap = Objects2.findMapped(descriptor);
                Callable otherAsFun = null;
                // When findMapped finds nothing, only class names in the primary set are mapped,
                // using the FUNCTION mapper.
                if (basicMap == null) {
                    if (primary.contains(descriptor.getName())) {
                        basicMap = TypeMapping.mapType(descriptor, Mappers.FUNCTION);
                    }
                }
                // first is already a ClassDescriptor; it also counts as a callable when it
                // implements Callable, which enables the extension comparison.
                boolean isFirstCallable = first instanceof Callable;
                if (isFirstCallable) {
                    otherAsFun = (Callable) first;
                }
                if ((otherAsFun == null || callable.isExtension() != otherAsFun.isExtension()) && (basicMap == null || !callable.isExtension())
                        || comparator instanceof ErrorSourceProvider && callable.getReceiver() == null && basicMap != null
                        && !Objects2.isEquivalent(comparator, basicMap)
                        && (!(basicMap instanceof Callable) || !isFirstCallable || Builtins.findBuiltin((Callable) basicMap) == null
                        || !DrawableHelpers.modeOf(callable, 2).equals(DrawableHelpers.modeOf(((Callable) first).getOriginal(), 2)))) {
                    return 2;
                }
            }
        }
        return Subtyping.isSubtype(first, second) ? 2 : 3;
    }
}
