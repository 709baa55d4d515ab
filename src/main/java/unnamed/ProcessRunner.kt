package unnamed

class ProcessRunner(
    private val kind: Int,
    private val runner: LoadCoordinator,
    private val target: String
) {
    /**
     * Each call loads target through runner; kind is never read here.
     */
    suspend operator fun invoke() {
        LoadCoordinator.loadString(this.runner, this.target)
    }
}
