package unnamed;

/** A write or delete that went through, with the work mode that did it. */
public final class SuccessType implements ResultType {
    public final LoadMode mode;

    public SuccessType(LoadMode mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SuccessType && mode == ((SuccessType) other).mode);
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    @Override
    public String toString() {
        return "Success(mode=" + mode + ")";
    }
}
