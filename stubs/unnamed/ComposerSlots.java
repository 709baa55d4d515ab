// Stand-in for the Compose runtime ComposerImpl's private slot state that MultiActionTask case 19 swaps around a nested compose.
package unnamed;

public class ComposerSlots {
    public ChangeWriter changeWriter = new ChangeWriter();
    public SlotSnapshot slots;
    public int[] groupCounts;
    public ProviderMap providerUpdates;

    // The composition pass over the current slots; the stand-in holds no content to compose.
    public void compose(Object invalidations, Object content) {
    }
}
