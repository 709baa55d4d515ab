// Stand-in for Compose foundation's Handle kind (DispatchTask2 case 20).
package unnamed;

public enum SelectionMode { SelectionStart, SelectionEnd, Cursor }
