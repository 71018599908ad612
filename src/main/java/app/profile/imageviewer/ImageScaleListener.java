/*
 * Pinch-zoom handler shared by two image views, chosen by type. Type 0 drives a TouchImageView's
 * own matrix, and any other type hands the factor to a GestureCropImageView. For type 0 the
 * running scale is clamped between the view's min and max, and the step factor is recomputed so
 * the matrix lands exactly on the clamp. The matrix is then scaled, and fixTranslation runs
 * afterwards.
 */
package app.profile.imageviewer;

import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.yalantis.ucrop.view.GestureCropImageView;

import io.garbebex.profile.ui.image.TouchImageView;

public final class ImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final int type;

    public final AppCompatImageView view;

    /**
     * The view must be a TouchImageView when type is 0 and a GestureCropImageView otherwise, or
     * the casts in the callbacks fail.
     */
    public ImageScaleListener(AppCompatImageView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {

        switch (this.type) {
            case 0: {

                TouchImageView imageView = (TouchImageView) this.view;

                float scaleFactor = scaleGestureDetector.getScaleFactor();
                float origScale = imageView.currentScale;
                imageView.currentScale *= scaleFactor;
                float maxScale = imageView.maxScale;
                // Example: currentScale 2.5, factor 1.5 and max 3 give 3.75, which is clamped to
                // 3, so the applied factor becomes 3 / 2.5 = 1.2.
                if (imageView.currentScale > maxScale) {
                    imageView.currentScale = maxScale;
                    scaleFactor = maxScale / origScale;
                } else {
                    float minScale = imageView.minScale;
                    if (imageView.currentScale < minScale) {
                        imageView.currentScale = minScale;
                        scaleFactor = minScale / origScale;
                    }
                }

                float width = imageView.viewWidth, height = imageView.viewHeight;
                int viewWidth = imageView.viewWidth;
                // Content smaller than the view scales around the view centre, otherwise around the gesture focus.
                if (imageView.originalWidth * imageView.currentScale <= width || imageView.originalHeight * imageView.currentScale <= height) {
                    imageView.matrix.postScale(scaleFactor, scaleFactor, (float) (viewWidth / 2), imageView.viewHeight / 2);
                } else {
                    imageView.matrix.postScale(
                            scaleFactor, scaleFactor,
                            scaleGestureDetector.getFocusX(),
                            scaleGestureDetector.getFocusY()
                    );
                }
                imageView.fixTranslation();

                return true;
            }
            default: {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                GestureCropImageView gestureCropImageView = (GestureCropImageView) this.view;
                // Scales about the view's stored l0 and m0 values rather than the gesture focus.
                gestureCropImageView.i(scaleFactor, gestureCropImageView.l0, gestureCropImageView.m0);

                return true;
            }
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {

        switch (this.type) {
            // Mode 2 stops ImageTouchListener's drag branch, which only pans in mode 1, for the
            // length of the pinch.
            case 0: {
                ((TouchImageView) this.view).mode = 2;
                return true;
            }
            // The crop view keeps the base behaviour, which accepts the gesture.
            default: {
                return super.onScaleBegin(scaleGestureDetector);
            }
        }
    }
}
