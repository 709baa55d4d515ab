/*
 * Builds a static transition table for two scan states, keyed by from-code | to-code << 6: a
 * self-loop on START and one transition each way between START and END. Keys stay distinct only
 * while every code fits in six bits.
 */
package unnamed;

public abstract class ScanTables {
   public static final TransitionMap transitionTable;

   static {
      ScanState start = ScanStates.START;
      int startCode = start.code;
      LoopTransition loop = new LoopTransition(start, start, 1);
      CrossTransition startToEnd = new CrossTransition(start, ScanStates.END, 0);
      CrossTransition endToStart = new CrossTransition(ScanStates.END, start, 0);
      TransitionMap emptyTable = EmptyTable.EMPTY;
      TransitionMap table = new TransitionMap();
      table.put(startCode | startCode << 6, loop);
      table.put(start.code | ScanStates.END.code << 6, startToEnd);
      table.put(ScanStates.END.code | start.code << 6, endToStart);
      transitionTable = table;
   }
}
