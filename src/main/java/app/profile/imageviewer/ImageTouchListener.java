/*
 * Touch listener serving five unrelated targets, chosen by type and cast from target. Type 0
 * handles panning and tap detection for a TouchImageView, working with its scale detector and the
 * mode field that ImageScaleListener also sets. Type 1 dismisses an in-app message when a touch
 * lands outside it, and types 2 and 3 forward events to a gesture detector. Any other type arms or
 * cancels a PopupController's delayed action. Each branch returns whether the event was consumed.
 */
package app.profile.imageviewer;

import app.gestures.GestureSurface;
import app.gestures.GestureTarget;
import inappcallbacksimpl.DisplayCallbacksImpl;
import inappdisplay.DisplaySession;
import inappdisplay.MessageDisplay;
import inappinternal.FiamLog;
import app.popup.PopupController;

import android.app.Activity;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import io.garbebex.profile.ui.image.TouchImageView;

public final class ImageTouchListener implements View.OnTouchListener {

    public final int type;
    public final Object target;

    public ImageTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (this.type) {
            case 0: {
                TouchImageView imageView = (TouchImageView) this.target;
                // The scale detector sees every event first, so a pinch can set mode 2 before the
                // move branch checks for mode 1.
                imageView.scaleDetector.onTouchEvent(event);
                PointF point = new PointF(event.getX(), event.getY());
                int action = event.getAction();
                // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 6 pointer up.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            // After a second finger lifts, mode drops to 0, so panning stays off
                            // until a new down event sets mode 1 again.
                            if (action == 6) {
                                imageView.mode = 0;
                            }
                        } else if (imageView.mode == 1) {
                            float x = point.x;
                            PointF lastPoint = imageView.lastPoint;
                            // The delta is measured from the previous event, not from the press
                            // point.
                            float deltaX = x - lastPoint.x;
                            float deltaY = point.y - lastPoint.y;
                            float viewWidth = imageView.viewWidth;
                            float originalWidth = imageView.originalWidth;
                            float scale = imageView.currentScale;
                            // Content that fits the view is not moved on that axis.
                            if (originalWidth * scale <= viewWidth) {
                                deltaX = 0.0f;
                            }
                            float viewHeight = imageView.viewHeight;
                            if (scale * imageView.originalHeight <= viewHeight) {
                                deltaY = 0.0f;
                            }
                            imageView.matrix.postTranslate(deltaX, deltaY);
                            imageView.fixTranslation();
                            // lastPoint is updated after translating so the next move's delta is
                            // relative to this event.
                            imageView.lastPoint.set(point.x, point.y);
                            // If fixDragTranslation of the current x translation plus deltaX
                            // truncates to 0, the parent may intercept again; otherwise it is kept
                            // from intercepting.
                            if ((int) (TouchImageView.fixDragTranslation(imageView.matrixValues[2], imageView.viewWidth, originalWidth * imageView.currentScale) + deltaX) == 0) {
                                imageView.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                imageView.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    } else {
                        // Example: press at (100, 100) and release at (102, 101) give distances 2
                        // and 1, both under 3, so performClick fires; a release at (103, 100) does
                        // not.
                        imageView.mode = 0;
                        int distanceX = (int) Math.abs(point.x - imageView.startPoint.x);
                        int distanceY = (int) Math.abs(point.y - imageView.startPoint.y);
                        // A release close to the press point counts as a click.
                        if (distanceX < 3 && distanceY < 3) {
                            imageView.performClick();
                        }
                        imageView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // Down records both the last and the start point, enters drag mode 1 and
                    // blocks parent interception for the gesture.
                    imageView.lastPoint.set(point);
                    imageView.startPoint.set(imageView.lastPoint);
                    imageView.mode = 1;
                    imageView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The matrix is applied and the view redrawn after every event, including ones
                // that changed nothing.
                imageView.setImageMatrix(imageView.matrix);
                imageView.invalidate();
                return true;
            }
            case 1: {
                boolean handled;
                // A touch outside the message dismisses it.
                if (event.getAction() == 4) {
                    // Callbacks, if set, hear of the dismissal with the unknown type before the
                    // message view is removed and the display's message and callbacks are cleared.
                    DisplaySession host = (DisplaySession) this.target;
                    Object callbacks = host.getDisplay().getCallbacks();
                    if (callbacks != null) {
                        FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType = FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.UNKNOWN_DISMISS_TYPE;
                        ((DisplayCallbacksImpl) callbacks).messageDismissed(dismissType);
                    }
                    Activity activity = host.getActivity();
                    MessageDisplay display = host.getDisplay();
                    FiamLog.debug("Dismissing fiam");
                    display.removeDisplayedMessage(activity);
                    display.setInAppMessage(null);
                    display.setCallbacks(null);
                    handled = true;
                } else {
                    // Other actions are not consumed, so they reach the view normally.
                    handled = false;
                }
                return handled;
            }
            // Both detector branches consume every event.
            case 2: {
                ((GestureTarget) this.target).detector.onTouchEvent(event);
                return true;
            }
            case 3: {
                ((GestureSurface) this.target).detector.onTouchEvent(event); return true;}
            default:
            {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                PopupController popupController = (PopupController) this.target;
                PopupWindow popupWindow;
                // A press inside the showing popup's bounds schedules pendingAction after 250 ms,
                // and an up removes it, so the action runs only when the press is held that long.
                if (action == 0 && (popupWindow = popupController.popup) != null && popupWindow.isShowing() && x >= 0 && x < popupController.popup.getWidth() && y >= 0 && y < popupController.popup.getHeight()) {
                    popupController.handler.postDelayed(popupController.pendingAction, 250L);
                    return false;
                } else if (action != 1) {
                    // Each path returns false, leaving the event to the view's other handlers.
                    return false;
                } else {
                    popupController.handler.removeCallbacks(popupController.pendingAction);
                    return false;
                }
            }
        }


    }
}
