package app.popup;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * A popup whose press-and-hold app.profile.imageviewer.ImageTouchListener (its default kind) times: a press inside
 * the showing popup posts pendingAction on handler after 250 ms, a release removes it. That cast is its only use, so
 * it holds only the members it reads.
 */
public class PopupController {
    public PopupWindow popup;

    public Handler handler;

    public Runnable pendingAction;
}
