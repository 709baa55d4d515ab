/*
 * Layout node that turns key presses into focus moves for a host view and asks the host to bring
 * given bounds on screen. onPreviewKeyEvent maps a key to a navigation direction and tries to move
 * focus inside the host's children. It then falls back to a focus search and, for next and
 * previous, to the platform FocusFinder. measure passes the child through at its own size, and
 * handleResult forwards translated bounds to the host.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class KeyFocusModifierNode extends Node implements PipelineStep2, PropertiesNode, KeyEventListener, MeasuringNode, TraversalKeyed {
    public final DispatchLambda focusCallback;
    public final JniApp owner;

    public KeyFocusModifierNode(JniApp owner) {
        super();
        this.focusCallback = new DispatchLambda(2, this);
        this.owner = owner;
    }

    @Override
    public final Object getTraverseKey() {
        // A fixed string serves as the traversal key, shared by every node of this class.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent event) {
        long keyEventKey;
        NavigationDirection focusDirection;
        int[] directions = FocusDirections.values;
        KeyEvent keyEvent = event;
        keyEventKey = Strings.getKey(keyEvent);
        long keyDirection;
        // Mapping: previous gives 2, next gives 1, and Tab gives 1, or 2 with Shift. Right gives 4
        // and left 3; up and page up give 5; down and page down give 6. Center and both enter keys
        // give 7, and back and escape give 8. Any other key gives null, and the method returns
        // false.
        if(KeyCodes.matches(keyEventKey, KeyCodes.NAVIGATE_PREVIOUS)) {
            focusDirection = new NavigationDirection(2);
        }
        else if(KeyCodes.matches(keyEventKey, KeyCodes.NAVIGATE_NEXT)) {
            focusDirection = new NavigationDirection(1);
        }
        else if(KeyCodes.matches(keyEventKey, KeyCodes.TAB)) {
            focusDirection = new NavigationDirection((keyEvent.isShiftPressed() ? 2 : 1));
        }
        else if(KeyCodes.matches(keyEventKey, KeyCodes.DIRECTION_RIGHT)) {
            focusDirection = new NavigationDirection(4);
        }
        else if(KeyCodes.matches(keyEventKey, KeyCodes.DIRECTION_LEFT)) {
            focusDirection = new NavigationDirection(3);
        }
        else if(!KeyCodes.matches(keyEventKey, KeyCodes.DIRECTION_UP)) {
            keyDirection = KeyCodes.PAGE_UP;
            if(!KeyCodes.matches(keyEventKey, keyDirection)) {
                keyDirection = KeyCodes.DIRECTION_DOWN;
                if(!KeyCodes.matches(keyEventKey, keyDirection)) {
                    keyDirection = KeyCodes.PAGE_DOWN;
                    if(!KeyCodes.matches(keyEventKey, keyDirection)) {
                        keyDirection = KeyCodes.DIRECTION_CENTER;
                        if(!KeyCodes.matches(keyEventKey, keyDirection)) {
                            keyDirection = KeyCodes.ENTER;
                            if(!KeyCodes.matches(keyEventKey, keyDirection)) {
                                keyDirection = KeyCodes.NUMPAD_ENTER;
                                if(!KeyCodes.matches(keyEventKey, keyDirection)) {
                                    keyDirection = KeyCodes.BACK;
                                    if(!KeyCodes.matches(keyEventKey, keyDirection)) {
                                        keyDirection = KeyCodes.ESCAPE;
                                        if(KeyCodes.matches(keyEventKey, keyDirection)) {
                                            focusDirection = new NavigationDirection(8);
                                        }
                                        else {
                                            focusDirection = null;
                                        }
                                    }
                                    else {
                                        focusDirection = new NavigationDirection(8);
                                    }
                                }
                                else {
                                    focusDirection = new NavigationDirection(7);
                                }
                            }
                            else {
                                focusDirection = new NavigationDirection(7);
                            }
                        }
                        else {
                            focusDirection = new NavigationDirection(7);
                        }
                    }
                    else {
                        focusDirection = new NavigationDirection(6);
                    }
                }
                else {
                    focusDirection = new NavigationDirection(6);
                }
            }
            else {
                focusDirection = new NavigationDirection(5);
            }
        }
        else {
            focusDirection = new NavigationDirection(5);
        }
        if(focusDirection != null) {
            int direction = focusDirection.value;
            // Only events of type 2 are acted on; other types fall through to false, even for
            // mapped keys.
            if(Strings.getType(keyEvent) == 2) {
                JniApp host = this.owner;
                FocusTarget activeTarget = ((UndoLogReader)host.getFocusOwner()).getActiveTarget();
                // moveFocusInChildren runs only when an attached active target exists, and if it
                // succeeds the method returns true without searching.
                if((activeTarget == null || !activeTarget.attached || !host.moveFocusInChildren(direction))) {
                    BoundsRect balanceProguardRules = host.getEmbeddedViewFocusRect();
                    FocusController focusOwner = host.getFocusOwner();
                    final NavigationDirection focusDirection_1 = focusDirection;
                    DispatchLambda focusRect = new DispatchLambda(1, focusDirection_1);
                    // The search starts from the host's embedded-view focus rectangle and receives
                    // a callback that holds the chosen direction.
                    Boolean searchResult = ((UndoLogReader)focusOwner).focusSearch(direction, balanceProguardRules, focusRect);
                    Boolean searchFailed = null;
                    // A null result and a successful search both end in true; only an explicit
                    // false goes on to the fallback below.
                    if(searchResult != null) {
                        searchFailed = Boolean.valueOf(!((boolean)searchResult));
                    }
                    if(searchFailed != null && searchFailed.booleanValue()) {
                        int androidDirection = 2;
                        // For next and previous, the platform finder looks for the next focusable
                        // view from the host within the root view, using 2 when toAndroidDirection
                        // gives null. If it finds none, or finds the host itself, focus moves
                        // within this owner. Any other direction, or a different view being found,
                        // returns false.
                        if(direction == 1 || direction == 2) {
                            Integer mappedDirection = FocusDirections.toAndroidDirection(direction);
                            if(mappedDirection != null) {
                                androidDirection = mappedDirection.intValue();
                            }
                            View nextFocus = FocusFinder.getInstance().findNextFocus(((ViewGroup)host.getRootView()), host.getView(), androidDirection);
                            if(nextFocus == null || nextFocus.equals(host)) {
                                return ((UndoLogReader)host.getFocusOwner()).moveFocus(direction);
                            }
                        }
                        return false;
                    }
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final void applyFocusProperties(Builder builder) {
    }

    @Override
    public final ItemLayoutInfo measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child is measured with the same constraints, and its width and height become this
        // node's size, so the node adds no space.
        Pointer placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, EmptyMaps.EMPTY, this.focusCallback, new SetupTask(placeable, 0));
    }

    @Override
    public final Object handleResult(PlacementCoordinates coordinates, ValueProvider boundsProvider, Continuation3 completion) {
        // The root offset of this node's origin shifts the provider's bounds into root coordinates
        // before they go to the host.
        long r = coordinates.toRootOffset(0L);
        ValueProvider lambdaResult = boundsProvider;
        BoundsRect returnValue = null;
        Object parameter = lambdaResult.invoke();
        if(parameter != null) {
            returnValue = ((BoundsRect)parameter).translate(r);
        }
        if(returnValue != null) {
            // The int casts truncate the float edges; for example, 10.7 becomes 10 and -3.5
            // becomes -3.
            Rect rect_1 = new Rect(((int)returnValue.left), ((int)returnValue.top), ((int)returnValue.right), ((int)returnValue.bottom));
            this.owner.requestRectangleOnScreen(rect_1, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // Key events after the preview pass are never handled here.
        return false;
    }
}
