// Stand-in for uCrop's gesture crop view (com.github.yalantis:ucrop is not served) under the shrunk member names the
// app's gesture listeners call (app.profile.imageviewer.ImageScaleListener, app.sheet.MultiModeGestureListener):
// i = postScale(deltaScale, px, py), e = postTranslate(dx, dy), l0/m0 = the view's mid point (the pivot of a pinch),
// A = the zoom runnable last posted, and the scale getters. It works on the ImageView's own matrix; no crop frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GestureCropImageView extends AppCompatImageView {
    private final Matrix imageMatrix = new Matrix();
    private float currentScale = 1f;
    private float maxScale = 10f;
    private float doubleTapTargetScale = 2f;

    public float l0;
    public float m0;
    public Runnable A;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        l0 = (right - left) / 2f;
        m0 = (bottom - top) / 2f;
    }

    /** Scales the image by deltaScale around (px, py), within the maximum scale. */
    public void i(float deltaScale, float px, float py) {
        if (deltaScale == 0f || (deltaScale > 1f && currentScale * deltaScale > maxScale)) {
            return;
        }
        imageMatrix.postScale(deltaScale, deltaScale, px, py);
        currentScale *= deltaScale;
        setImageMatrix(imageMatrix);
    }

    /** Moves the image by (dx, dy). */
    public void e(float dx, float dy) {
        if (dx == 0f && dy == 0f) {
            return;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getDoubleTapTargetScale() {
        return doubleTapTargetScale;
    }
}
