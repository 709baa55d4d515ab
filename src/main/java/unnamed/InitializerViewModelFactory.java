/*
 * Creates a view model by finding the first initializer whose class equals the requested class and
 * running its block on the creation extras. The initializer array is fixed at construction and
 * scanned in order, so with duplicate classes the earliest entry wins.
 */
package unnamed;

import java.util.Arrays;

public final class InitializerViewModelFactory implements ViewModelFactory {
    public final Initializer[] initializers;

    public InitializerViewModelFactory(Initializer... initializerArray) {
        this.initializers = initializerArray;
    }

    @Override
    public final ViewModel create(Class class_, MutableArgumentMap mutableCreationExtras) {
        KClass clazz = ReflectionFactory.INSTANCE.kotlinClassOf(class_);
        Initializer[] initializerArray = this.initializers;
        Initializer[] candidates = Arrays.copyOf(initializerArray, initializerArray.length);
        Initializer initializer = null;
        for (Initializer candidate : candidates) {
            if (EqualityUtils.areEqual(candidate.clazz, clazz)) {
                initializer = candidate;
                break;
            }
        }
        Function1 function1;
        ViewModel viewModel = null;
        if (initializer != null && (function1 = initializer.block) != null) {
            viewModel = (ViewModel) function1.invoke(mutableCreationExtras);
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached when no class matches, when the matching block is null, or when the block
        // returns null; each case logs and returns null.
        Logger.error(TextUtils2.concatTwo("No initializer set for given class ", clazz.name()));
        return null;
    }
}
