// Stand-in for navigation 2.9's NavControllerViewModel, made by the view-model initializer that R8
// merged into DispatchFunction (case 24): the served navigation 2.10 no longer has that class (its
// NavController keeps entry view-model stores through NavViewModelStoreProvider). Constructor only.
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ControllerViewModel extends ViewModel {
    public ControllerViewModel() {
    }
}
