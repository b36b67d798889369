package overlay;

import android.view.MotionEvent;
import android.view.View;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;

/**
 * Moves the floating overlay window with the finger. Mode 0 only drags it, while other modes also
 * expand the card on release.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public int startLayoutX;
    public int startLayoutY;
    public float startTouchX;
    public float startTouchY;
    public final int mode;
    public final FloatingWidgetShowService service;

    public DragTouchListener(FloatingWidgetShowService service, int i) {
        this.mode = i;
        this.service = service;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int i = this.mode;
        boolean handled = false;
        FloatingWidgetShowService service = this.service;
        switch(i) {
            case 0:
                try {
                    switch(event.getAction()) {
                        // ACTION_DOWN records the window origin and the finger origin.
                        case 0:
                            this.startLayoutX = service.layoutParams.x;
                            this.startLayoutY = service.layoutParams.y;
                            this.startTouchX = event.getRawX();
                            this.startTouchY = event.getRawY();
                            break;
                        case 1:
                            break;
                        case 2:
                            // Raw coordinates are screen-relative, so they stay stable as the
                            // window moves. For example, window x 100 and a finger moving from 300
                            // to 340 give x 140.
                            service.layoutParams.x = this.startLayoutX + ((int) (event.getRawX() - this.startTouchX));
                            service.layoutParams.y = this.startLayoutY + ((int) (event.getRawY() - this.startTouchY));
                            service.windowManager.updateViewLayout(service.floatingView, service.layoutParams);
                            break;
                        default:
                            // Actions other than DOWN, UP and MOVE are reported as unhandled.
                            return handled;
                    }
                    handled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return handled;
            default:
                try {
                    switch(event.getAction()) {
                        case 0:
                            service.getClass();
                            // The press position is kept in pressX and pressY on the
                            // service and compared against on release.
                            service.pressX = service.layoutParams.x;
                            service.pressY = service.layoutParams.y;
                            this.startLayoutX = service.layoutParams.x;
                            this.startLayoutY = service.layoutParams.y;
                            this.startTouchX = event.getRawX();
                            this.startTouchY = event.getRawY();
                            break;
                        case 1:
                            // A release close to the press position expands the card
                            try {
                                // Absolute movement per axis. A press at x 100 and a release at x
                                // 97 give 3.
                                int i4 = service.layoutParams.x - service.pressX;
                                if (i4 < 0) {
                                    i4 *= -1;
                                }
                                int i2 = service.layoutParams.y - service.pressY;
                                if (i2 < 0) {
                                    i2 *= -1;
                                }
                                // The card expands when both axes moved 5 px or less. A drag of
                                // 40 px across but 2 px down leaves it collapsed.
                                if (i4 <= 5 && i2 <= 5) {
                                    service.collapsedLayout.setVisibility(8);
                                    service.expandedCardView.setVisibility(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            service.getClass();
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
