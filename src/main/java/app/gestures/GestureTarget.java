package app.gestures;

import android.view.GestureDetector;

/**
 * A view target whose touches app.profile.imageviewer.ImageTouchListener (kind 2) feeds to its gesture detector; that
 * cast is its only use, so it holds only the detector it reads.
 */
public class GestureTarget {
    public GestureDetector detector;
}
