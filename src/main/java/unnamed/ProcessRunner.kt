package unnamed

import androidx.compose.material3.SnackbarHostState

class ProcessRunner(
    private val kind: Int,
    private val runner: SnackbarHostState,
    private val target: String
) {
    /**
     * Each call shows target on runner; kind is never read here.
     */
    suspend operator fun invoke() {
        this.runner.showSnackbar(this.target)
    }
}
