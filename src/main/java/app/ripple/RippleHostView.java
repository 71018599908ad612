/*
 * ViewGroup that hosts ripple wrapper views without taking part in layout. The constructor adds
 * one MixingControllerWrapper as a child, records it in both the ripples and the activeRipples
 * lists, and sets the hosted_ripple tag to true.
 */
package app.ripple;

import io.garbebex.app.R;

import android.content.Context;
import android.view.ViewGroup;

import app.preload.PreloadRegistry;

import java.util.ArrayList;

public final class RippleHostView extends ViewGroup {
    public final ArrayList activeRipples = new ArrayList();
    public int currentState = 1;
    public final int maxRipples = 5;
    public final PreloadRegistry rippleCounter = new PreloadRegistry(26);
    public final ArrayList ripples = new ArrayList();

    public RippleHostView(Context context) {
        super(context);
        // With clipping turned off, children can draw outside this view's zero-size bounds.
        setClipChildren(false);
        MixingControllerWrapper rippleWrapper = new MixingControllerWrapper(context);
        addView(rippleWrapper);
        this.ripples.add(rippleWrapper);
        this.activeRipples.add(rippleWrapper);
        setTag(R.id.hosted_ripple, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * This is left empty, so layout requests from this view or its children stop here and are not
     * passed further up.
     */
    @Override
    public final void requestLayout() {
    }
}
