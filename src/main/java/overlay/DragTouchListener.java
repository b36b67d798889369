/*
 * Moves a floating overlay window by dragging and, in every mode but 0, treats a press that barely
 * moves the window as a tap that swaps the collapsed layout for the expanded card. On ACTION_DOWN
 * the listener records the window's layout position and the finger's raw screen position. Each
 * ACTION_MOVE adds the finger's offset since then to the recorded position, writes the result into
 * the service's shared layoutParams and pushes it to the window manager. DOWN must come first,
 * because MOVE reads the values it stores.
 */
package overlay;

import android.view.MotionEvent;
import android.view.View;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * These hold the window position and the raw finger position captured on ACTION_DOWN. MOVE
     * measures everything from them, so they only mean something after a DOWN.
     */
    public int startLayoutX;
    public int startLayoutY;
    public float startTouchX;
    public float startTouchY;
    /**
     * 0 gives dragging only; any other value also enables tap-to-expand on release.
     */
    public final int mode;
    public final FloatingWidgetShowService service;

    public DragTouchListener(FloatingWidgetShowService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        switch (mode) {
            case 0:
                try {
                    switch(event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            this.startLayoutX = service.layoutParams.x;
                            this.startLayoutY = service.layoutParams.y;
                            this.startTouchX = event.getRawX();
                            this.startTouchY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Raw coordinates are screen-based, so moving the window under the
                            // finger does not shift the reference point. Example: window x is 50,
                            // the press is at raw x 200 and the finger is now at 230, which gives
                            // x 80; the cast drops any fractional pixel.
                            service.layoutParams.x = this.startLayoutX + ((int) (event.getRawX() - this.startTouchX));
                            service.layoutParams.y = this.startLayoutY + ((int) (event.getRawY() - this.startTouchY));
                            service.windowManager.updateViewLayout(service.floatingView, service.layoutParams);
                            break;
                        default:
                            // Other actions, such as ACTION_CANCEL, are left unconsumed and return
                            // false.
                            return handled;
                    }
                    // If a step throws outside an inner catch, this line is skipped, handled stays
                    // false and the event is reported as unconsumed.
                    handled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return handled;
            default:
                try {
                    switch(event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The press position is kept in pressX and pressY on the
                            // service and compared against on release.
                            service.pressX = service.layoutParams.x;
                            service.pressY = service.layoutParams.y;
                            this.startLayoutX = service.layoutParams.x;
                            this.startLayoutY = service.layoutParams.y;
                            this.startTouchX = event.getRawX();
                            this.startTouchY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // A release close to the press position expands the card
                            try {
                                // pressX holds the window position at press time, so this measures
                                // how far the window itself was dragged, not the finger.
                                int dx = service.layoutParams.x - service.pressX;
                                if (dx < 0) {
                                    dx *= -1;
                                }
                                int dy = service.layoutParams.y - service.pressY;
                                if (dy < 0) {
                                    dy *= -1;
                                }
                                // The card expands when both axes moved 5 px or less. A drag of
                                // 40 px across but 2 px down leaves it collapsed.
                                if (dx <= 5 && dy <= 5) {
                                    service.collapsedLayout.setVisibility(View.GONE);
                                    service.expandedCardView.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            service.layoutParams.x = this.startLayoutX + ((int) (event.getRawX() - this.startTouchX));
                            service.layoutParams.y = this.startLayoutY + ((int) (event.getRawY() - this.startTouchY));
                            service.windowManager.updateViewLayout(service.floatingView, service.layoutParams);
                            break;
                        default:
                            return handled;
                    }
                    handled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return handled;
        }
    }
}
