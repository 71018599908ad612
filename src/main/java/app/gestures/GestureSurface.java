package app.gestures;

import android.view.GestureDetector;

/**
 * A surface whose touches app.profile.imageviewer.ImageTouchListener (kind 3) feeds to its gesture detector; that
 * cast is its only use, so it holds only the detector it reads.
 */
public class GestureSurface {
    public GestureDetector detector;
}
