package unnamed

import androidx.lifecycle.ViewModel

/**
 * One of the two activity-scoped view models that MainActivity's content creates and hands to the
 * root content ([cu3]); the tab screens that read it are not built yet, so it has no members here.
 */
class jp : ViewModel()
