// Stand-in for the Compose runtime's SlotTable (MultiActionTask case 19).
package unnamed;

public class SlotSnapshot {
}
