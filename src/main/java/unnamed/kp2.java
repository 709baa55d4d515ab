/*
 * Content object that carries only an HTTP status, returns it from d() and prints it in toString.
 */
package unnamed;

public final class kp2 extends wf4 {
    public final jp2 status;

    public kp2(jp2 status) {
        this.status = status;
    }

    @Override
    public final jp2 d() {
        return status;
    }

    @Override
    public final String toString() {
        return "HttpStatusCodeContent(" + status + ")";
    }
}
