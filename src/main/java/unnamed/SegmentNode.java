/*
 * Tree node that pairs a header and segment index with a target, and can print itself and its
 * whole subtree as indented text.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentNode {
    public ArrayList children;
    public final SegmentOwner header;
    public final int segmentIndex;

    // Appends this node and its children, one per line, indented by depth.
    public final void appendTree(int depth, StringBuilder sb) {
        // The prefix is built from depth and a two-space unit. A null children list ends the
        // recursion at this node, and children print in list order after their parent.
        sb.append(StringExt.repeat(depth, "  ") + this);
        sb.append('\n');
        ArrayList list = this.children;
        if (list != null) {
            for (SegmentNode treeNode : (ArrayList<SegmentNode>) list) {
                treeNode.appendTree(depth + 1, sb);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(DebugNames.describe(this.header));
        sb.append(", segment:");
        sb.append(this.segmentIndex);
        sb.append(" -> ");
        sb.append(this.target);
        return sb.toString();
    }


    public SegmentTarget target;

    public SegmentNode(SegmentOwner header, int segmentIndex, SegmentTargetNode target) {
        this.header = header;
        this.segmentIndex = segmentIndex;
        this.target = target;
    }

}
