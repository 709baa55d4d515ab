/*
 * Builds, once when the class initialises, the shared list rules of nineteen jf0 entries. Each
 * entry pairs one jf4 value, or a collection of them, with an array of cf0 checks.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class RuleTable {
    public static final List rules;

    static {
        // Every check array except the one for jf4.d starts with px3.e; jf4.d uses px3.d alone.
        // Three entries also pass a z22 value. jf4.s, jf4.r and jf4.t are cast to Collection to
        // pick the collection constructor, and the last entry uses a five-argument constructor
        // with kh.w.
        rules = Background.listOf(new jf0[]{new jf0(jf4.i, new cf0[]{px3.e, new m07(1)}), new jf0(jf4.j, new cf0[]{px3.e, new m07(2)}, z22.H), new jf0(jf4.a, new cf0[]{px3.e, dz2.c, new m07(2), dz2.b}), new jf0(jf4.b, new cf0[]{px3.e, dz2.c, new m07(3), dz2.b}), new jf0(jf4.c, new cf0[]{px3.e, dz2.c, new ValueParameterCountCheck("must have exactly 2 value parameters", 2), dz2.b}), new jf0(jf4.g, new cf0[]{px3.e}), new jf0(jf4.f, new cf0[]{px3.e, ValueParameterCountCheck.e, dz2.c, uh5.c}), new jf0(jf4.h, new cf0[]{px3.e, ValueParameterCountCheck.d}), new jf0(jf4.k, new cf0[]{px3.e, ValueParameterCountCheck.d}), new jf0(jf4.l, new cf0[]{px3.e, ValueParameterCountCheck.d, uh5.c}), new jf0(jf4.p, new cf0[]{px3.e, ValueParameterCountCheck.e, dz2.c}), new jf0(jf4.q, new cf0[]{px3.e, ValueParameterCountCheck.e, dz2.c}), new jf0(jf4.d, new cf0[]{px3.d}, z22.I), new jf0(jf4.e, new cf0[]{px3.e, vh5.c, ValueParameterCountCheck.e, dz2.c}), new jf0((Collection) jf4.s, new cf0[]{px3.e, ValueParameterCountCheck.e, dz2.c}), new jf0((Collection) jf4.r, new cf0[]{px3.e, ValueParameterCountCheck.d}), new jf0(Background.listOf(new t54[]{jf4.n, jf4.o}), new cf0[]{px3.e}, z22.J), new jf0((Collection) jf4.t, new cf0[]{px3.e, wh5.c, ValueParameterCountCheck.e, dz2.c}), new jf0(null, jf4.m, null, kh.w, new cf0[]{px3.e, ValueParameterCountCheck.d})});
    }
}
