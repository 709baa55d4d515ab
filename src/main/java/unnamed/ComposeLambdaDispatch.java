/*
 * Runs one of thirty fixed two-argument bodies picked by caseIndex and returns the result. Most
 * branches cast the arguments to a composer and an int mask, then call a preview, call one of
 * mk6.b, mq2.a or du4.a, or do nothing past the mask test. Branches 2, 3 and 8 work on text
 * instead: two read a char at an index and one joins strings. Every composer branch returns pw6.a.
 */
package unnamed;

public final class ComposeLambdaDispatch implements cd2 {
    /**
     * Fixed at construction; 0-28 pick a numbered case and any other value falls to default.
     */
    public final int caseIndex;

    public ComposeLambdaDispatch(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z is never reassigned, so each "? true : z" below reduces to the comparison itself.
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                // Preview branches unbox the Integer but ignore its value; a null second argument
                // still throws NullPointerException.
                re2 composer0 = (re2) obj;
                ((Integer) obj2).intValue();
                // qk2.U(1) is passed as the preview's int argument, as in cases 1 and 4-7.
                ComposeHelpersKt.ConfettiEffectPreview(qk2.U(1), composer0);
                return pw6.a;
            case 1:
                re2 composer1 = (re2) obj;
                ((Integer) obj2).intValue();
                ScreenPreviews.Preview(qk2.U(1), composer1);
                return pw6.a;
            case 2:
                // Returns the char at the index in any CharSequence, so ("abc", 1) gives 'b'; an
                // index outside 0..length-1 throws IndexOutOfBoundsException.
                return Character.valueOf(((CharSequence) obj).charAt(((Integer) obj2).intValue()));
            case 3:
                vo2 source = (vo2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Same lookup, but on the a field of a vo2.
                return Character.valueOf(source.a.charAt(intValue3));
            case 4:
                re2 composer4 = (re2) obj;
                ((Integer) obj2).intValue();
                CharacterIcons.IconPreview(qk2.U(1), composer4);
                return pw6.a;
            case 5:
                re2 composer5 = (re2) obj;
                ((Integer) obj2).intValue();
                CharacterIcons.IconListPreview(qk2.U(1), composer5);
                return pw6.a;
            case 6:
                re2 composer6 = (re2) obj;
                ((Integer) obj2).intValue();
                CharacterIcons.IconGridPreview(qk2.U(1), composer6);
                return pw6.a;
            case 7:
                re2 composer7 = (re2) obj;
                ((Integer) obj2).intValue();
                CharacterIcons.IconRowPreview(qk2.U(1), composer7);
                return pw6.a;
            case 8:
                String str = (String) obj;
                c11 item = (c11) obj2;
                // An empty str yields just item.toString(), so folding gives ("", x) → "x", then
                // ("x", y) → "x, y", with no leading comma.
                return str.length() == 0 ? item.toString() : new StringBuilder(str).append(", ").append(item).toString();
            case 9:
                re2 composer9 = (re2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits equal 2 (masks 2, 6,
                // 10); masks 0, 1 and 3 give true. The S result picks between mk6.b and V.
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2 ? true : z)) {
                    // Trailing flags 2, 1, 24960 and 241662; the default branch repeats this call
                    // with another id.
                    mk6.b(oo2.O(2131492876, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer9, 0, 24960, 241662);
                } else {
                    composer9.V();
                }
                return pw6.a;
            case 10:
                re2 composer10 = (re2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2 ? true : z)) {
                    // Passes k26.h(z04.b, 22.0f) and 2.0f with flags 390 and 58.
                    du4.a(k26.h(z04.b, 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composer10, 390, 58);
                } else {
                    composer10.V();
                }
                return pw6.a;
            case 11:
                re2 composer11 = (re2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2 ? true : z)) {
                    // wb5.M() goes first and oo2.O's result second; cases 23 and 24 follow the
                    // same form with br2.r() and ln2.u().
                    mq2.a(wb5.M(), oo2.O(2131493026, composer11), null, 0L, composer11, 0, 12);
                } else {
                    composer11.V();
                }
                return pw6.a;
            case 12:
                re2 composer12 = (re2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // Cases 12-16 and 25 emit nothing: V runs when S returns false, and the branch
                // just returns when S returns true.
                if (!composer12.S(intValue12 & 1, (intValue12 & 3) != 2 ? true : z)) {
                    composer12.V();
                }
                return pw6.a;
            case 13:
                re2 composer13 = (re2) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.S(intValue13 & 1, (intValue13 & 3) != 2 ? true : z)) {
                    composer13.V();
                }
                return pw6.a;
            case 14:
                re2 composer14 = (re2) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.S(intValue14 & 1, (intValue14 & 3) != 2 ? true : z)) {
                    composer14.V();
                }
                return pw6.a;
            case 15:
                re2 composer15 = (re2) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer15.S(intValue15 & 1, (intValue15 & 3) != 2 ? true : z)) {
                    composer15.V();
                }
                return pw6.a;
            case 16:
                re2 composer16 = (re2) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.S(intValue16 & 1, (intValue16 & 3) != 2 ? true : z)) {
                    composer16.V();
                }
                return pw6.a;
            case 17:
                re2 composer17 = (re2) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.S(intValue17 & 1, (intValue17 & 3) != 2 ? true : z)) {
                    // Cases 17-21, 26 and 27 share this call and differ only in the id passed to
                    // oo2.O; every other argument, including 262142, is identical.
                    mk6.b(oo2.O(2131493522, composer17), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.V();
                }
                return pw6.a;
            case 18:
                re2 composer18 = (re2) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.S(intValue18 & 1, (intValue18 & 3) != 2 ? true : z)) {
                    mk6.b(oo2.O(2131493524, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.V();
                }
                return pw6.a;
            case 19:
                re2 composer19 = (re2) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.S(intValue19 & 1, (intValue19 & 3) != 2 ? true : z)) {
                    mk6.b(oo2.O(2131493519, composer19), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.V();
                }
                return pw6.a;
            case 20:
                re2 composer20 = (re2) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.S(intValue20 & 1, (intValue20 & 3) != 2 ? true : z)) {
                    mk6.b(oo2.O(2131493525, composer20), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.V();
                }
                return pw6.a;
            case 21:
                re2 composer21 = (re2) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.S(intValue21 & 1, (intValue21 & 3) != 2 ? true : z)) {
                    mk6.b(oo2.O(2131493520, composer21), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.V();
                }
                return pw6.a;
            case 22:
                re2 composer22 = (re2) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.S(intValue22 & 1, (intValue22 & 3) != 2 ? true : z)) {
                    // Unlike the other mk6.b calls, this one passes the h field of the zu6 read
                    // through composer.j(av6.a), and uses 110590 in place of 241662.
                    mk6.b(oo2.O(2131492923, composer22), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((zu6) composer22.j(av6.a)).h, composer22, 0, 24960, 110590);
                } else {
                    composer22.V();
                }
                return pw6.a;
            case 23:
                re2 composer23 = (re2) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.S(intValue23 & 1, (intValue23 & 3) != 2 ? true : z)) {
                    mq2.a(br2.r(), oo2.O(2131493055, composer23), null, 0L, composer23, 0, 12);
                } else {
                    composer23.V();
                }
                return pw6.a;
            case 24:
                re2 composer24 = (re2) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.S(intValue24 & 1, (intValue24 & 3) != 2 ? true : z)) {
                    mq2.a(ln2.u(), oo2.O(2131493059, composer24), null, 0L, composer24, 0, 12);
                } else {
                    composer24.V();
                }
                return pw6.a;
            case 25:
                re2 composer25 = (re2) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.S(intValue25 & 1, (intValue25 & 3) != 2 ? true : z)) {
                    composer25.V();
                }
                return pw6.a;
            case 26:
                re2 composer26 = (re2) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.S(intValue26 & 1, (intValue26 & 3) != 2 ? true : z)) {
                    mk6.b(oo2.O(2131492933, composer26), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.V();
                }
                return pw6.a;
            case 27:
                re2 composer27 = (re2) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.S(intValue27 & 1, (intValue27 & 3) != 2 ? true : z)) {
                    mk6.b(oo2.O(2131492931, composer27), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.V();
                }
                return pw6.a;
            case 28:
                re2 composer28 = (re2) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.S(intValue28 & 1, (intValue28 & 3) != 2 ? true : z)) {
                    // Passes null where the other mq2.a calls pass oo2.O's result, plus
                    // k26.h(z04.b, 64.0f) and the s field read through composer.j(pl0.a), with
                    // flags 432 and 0.
                    mq2.a(er2.y(), null, k26.h(z04.b, 64.0f), ((ol0) composer28.j(pl0.a)).s, composer28, 432, 0);
                } else {
                    composer28.V();
                }
                return pw6.a;
            // Any caseIndex below 0 or above 28 lands here and makes the case 9 call with a
            // different id.
            default:
                re2 composer29 = (re2) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.S(intValue29 & 1, (intValue29 & 3) != 2 ? true : z)) {
                    mk6.b(oo2.O(2131493871, composer29), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer29, 0, 24960, 241662);
                } else {
                    composer29.V();
                }
                return pw6.a;
        }
    }

    /**
     * caseIndex comes from i1; i is not stored.
     */
    public ComposeLambdaDispatch(int i, int i1) {
        this.caseIndex = i1;
    }
}
