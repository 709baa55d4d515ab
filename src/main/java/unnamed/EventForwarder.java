/*
 * Applies insets to the inherited target, converting the type code and the value to platform forms
 * first.
 */
package unnamed;

public class EventForwarder extends InsetsForwarder {

    public EventForwarder() {
    }

    @Override
    public void setInsets(int oldState, InsetsValue value) {
        WindowInsetsHelper2.setInsets(this.target, InsetsTypes.toPlatformType(oldState), value.toPlatform());
    }

    public EventForwarder(InsetsState state) {
        super(state);
    }
}
