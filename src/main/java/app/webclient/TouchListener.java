package app.webclient;

import android.view.MotionEvent;
import android.view.View;

import com.rallenor.awesomewebview.AwesomeWebViewActivity;

/**
 * Detects a short tap on the activity's web view and posts a delayed message to the activity.
 */
public final class TouchListener implements View.OnTouchListener {
    public final AwesomeWebViewActivity activity;

    public float downX;

    public float downY;

    public long downTime;

    public TouchListener(AwesomeWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Records where and when the touch went down; an up event close to it within 200 ms posts
     * message 1 after 500 ms. The event is never consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AwesomeWebViewActivity local = activity;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP.
        if (view == local.g1 && event.getAction() == 0) {
            downX = event.getX();
            downY = event.getY();
            downTime = System.currentTimeMillis();
            return false;
        } else if (view == local.g1 && event.getAction() == 1 && Math.abs(downX - event.getX()) < 50.0f && Math.abs(downY - event.getY()) < 50.0f && System.currentTimeMillis() - downTime < 200) {
            local.B1.sendEmptyMessageDelayed(1, 500);
            return false;
        } else {
            return false;
        }
    }
}
