package unnamed;

/**
 * Named marker whose toString reads like Phase('name').
 */
public final class Phase {
    public final String name;

    public Phase(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Phase('"), this.name, "')");
    }
}
