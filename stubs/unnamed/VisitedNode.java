// Stand-in for an unidentified Compose modifier node that a traversal visits (DispatchFunction3
// case 9 deactivates it); no registry serves it under this name and nothing built constructs that
// case. Only the field the case writes.
package unnamed;

public class VisitedNode {
    public boolean active;
}
