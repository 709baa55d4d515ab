// Stand-in for the unidentified library event SwitchLambda case 6 sends (an id and its kind).
package unnamed;

public final class IdEvent {
    public final String id;
    public final int kind;

    public IdEvent(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
