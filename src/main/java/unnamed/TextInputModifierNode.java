/*
 * Layout node that links itself to a TextFieldInput while attached. onAttach registers it as the
 * input's node, onDetach hands it back through detach, and attach stores the latest coordinates in
 * a state holder that starts as null.
 */
package unnamed;

public final class TextInputModifierNode extends Node implements LayoutDirectionAware, Attachable {
    public TextFieldInput textFieldState;

    public TextInputModifierNode(TextFieldInput input, CancelCallback session, CancelableRequest request) {
        this.textFieldState = input;
        this.textInputSession = session;
        this.editState = request;
        this.coordinates = CompositionKeyHelper.stateOf(null);
    }

    public CancelableRequest editState;

    public CancelCallback textInputSession;

    @Override
    public final void onAttach() {
        TextFieldInput input = this.textFieldState;
        // Only one node may be registered at a time; finding one already set is reported through
        // StateChecks.illegalState.
        if (input.inputNode != null) {
            StateChecks.illegalState("Expected textInputModifierNode to be null");
        }
        input.inputNode = this;
    }

    @Override
    public final void onDetach() {
        this.textFieldState.detach(this);
    }

    public final MutableState2 coordinates;


    @Override
    public final void attach(NodeCoordinates nodeCoordinates) {
        coordinates.setValue(nodeCoordinates);
    }
}
