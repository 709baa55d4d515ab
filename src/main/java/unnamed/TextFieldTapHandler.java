/*
 * Handles a tap on a text field, receiving the tapped Position. Without focus it requests the
 * keyboard, and with focus but handles not shown it hides any toolbar. If the field is then
 * focused and selection is enabled, a tap outside Selection mode moves the cursor to the tapped
 * offset. In Selection mode the tap goes to selectionDelegate instead.
 */
package unnamed;

public final class TextFieldTapHandler implements UnaryFunction {
    public final CancelCallback state;
    public final KeyboardHandle keyboard;
    public final boolean showHandles;
    public final boolean selectionEnabled;
    public final CancelableRequest selectionDelegate;
    public final OffsetMapper offsetMapping;

    public TextFieldTapHandler(CancelCallback state, KeyboardHandle keyboard, boolean showHandles, boolean selectionEnabled, CancelableRequest selectionDelegate, OffsetMapper offsetMapping) {
        this.state = state;
        this.keyboard = keyboard;
        this.showHandles = showHandles;
        this.selectionEnabled = selectionEnabled;
        this.selectionDelegate = selectionDelegate;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object p) {
        Position position = (Position) p;
        CancelCallback state = this.state;
        // hasFocus is called again further down rather than reusing this result, so a keyboard
        // request that gives focus still allows cursor placement on the same tap.
        if (!state.hasFocus()) {
            KeyboardHandle.request(this.keyboard);
        } else if (!this.showHandles) {
            Callback callback = state.toolbar;
            // The toolbar may be null; when present it is cast to DismissibleToolbar and hidden.
            if (callback != null) {
                ((DismissibleToolbar) callback).hide();
            }
        }
        if (state.hasFocus() && this.selectionEnabled) {
            if (state.handleState() != HandleState.Selection) {
                LayoutResultHolder layout = state.layoutResult();
                // With no layout result the tap is ignored and the cursor stays put.
                if (layout != null) {
                    long packedPosition = position.offset;
                    ConfigHolder3 state2 = state.valueHolder;
                    TextFieldStateCallback fieldCallback = state.onValueChange;
                    // The tap's packed position becomes a layout offset and is then mapped through
                    // offsetMapping. Packing col with itself gives a collapsed range, so a mapped
                    // offset of 4 yields a cursor at 4 with nothing selected.
                    int offset = layout.offsetAt(packedPosition, true);
                    int col = this.offsetMapping.mapOffset(offset);
                    fieldCallback.invoke(EditValue.copyWith((EditValue) state2.primary, null, Matrices.packRange(col, col), 5));
                    // The handle state becomes Cursor only when the text is non-empty; an empty
                    // field keeps its previous handle state.
                    if (((RichText) state.textDelegate.content).text.length() > 0) {
                        HandleState cursorMode = HandleState.Cursor;
                        state.handleStateHolder.setValue(cursorMode);
                    }
                }
            } else {
                this.selectionDelegate.onTap(position);
            }
        }
        return UnitValue.INSTANCE;
    }
}
