/*
 * Declares three methods: c over uc7 varargs, boolean e, and a taking a String.
 */
package unnamed;

public interface ao5 {
    void c(uc7... entries);

    boolean e();

    void a(String s);
}
