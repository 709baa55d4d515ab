/*
 * Answers a scroll-capture request. It collects scroll capture candidates from the given root's
 * children, sorts them by top and then left, and picks the last one. The platform then receives a
 * ScrollCaptureTarget whose session runs in a scope built from the given context. The session is
 * given this handler, whose isCapturing state starts false.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHandler {
    public final MutableState2 isCapturing = CompositionKeyHelper.mutableStateOf(Boolean.FALSE);

    public final void captureScroll(ComposeHostView view, ScrollCaptureRoot scrollCaptureRoot, Context2 context, Consumer consumer) {
        // The candidate list starts with a backing array of 16. The tree walk adds each candidate
        // it finds through the bound add method.
        CandidateList candidateList = new CandidateList(new ScrollCaptureCandidate[16]);
        TreeWalker.walk(scrollCaptureRoot.getChildren(), 0, new MethodBinding(1, 8, CandidateList.class, candidateList, "add", "add(Ljava/lang/Object;)Z"));
        CompoundComparator comparator = ModifierSorter.comparing(CandidateKeys.TOP_KEY, CandidateKeys.LEFT_KEY);
        Object[] objArr = candidateList.elements;
        int i = candidateList.size;
        Arrays.sort(objArr, 0, i, comparator);
        // After the sort, the last candidate is chosen. With no candidates, nothing is passed to
        // the consumer.
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) (i == 0 ? null : objArr[i - 1]);
        if (scrollCaptureCandidate == null) {
            return;
        }
        Rect2 rect2 = scrollCaptureCandidate.viewportBoundsInWindow;
        CoroutineScope scope = ComposeHelpersKt.createScope(context);
        ScrollCaptureSession scrollCaptureSession = new ScrollCaptureSession(scrollCaptureCandidate.node, rect2, scope, this, view);
        LayoutCoordinates layoutCoordinates = scrollCaptureCandidate.coordinates;
        // The candidate's bounds are measured relative to the root of its layout coordinates and
        // become the target's local visible rect.
        FloatRect boundsIn = Matrices.findRoot(layoutCoordinates).boundsIn(layoutCoordinates, true);
        long j = rect2.packedOffset();
        Rect rect = Matrices.toAndroidRect(ComposeUtils.toIntRect(boundsIn));
        // The viewport offset packs x in the high 32 bits and y in the low 32 bits, giving the
        // target's position point.
        int i2 = (int) (j >> 32);
        int i3 = (int) (j & 4294967295L);
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, rect, new Point(i2, i3), scrollCaptureSession);
        // Scroll bounds are the candidate's viewport rectangle in the window.
        scrollCaptureTarget.setScrollBounds(Matrices.toAndroidRect(rect2));
        consumer.accept(scrollCaptureTarget);
    }
}
