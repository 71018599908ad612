package io.garbebex.valtara.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A CoordinatorLayout behavior for a sheet that slides down from the top edge: the top twin of
 * material's BottomSheetBehavior. Expanded, the sheet's top is at 0; collapsed, only peekHeight of
 * it shows; hidden, it is above the parent. Callbacks hear every state change and slide.
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** Hears the sheet's state changes and its slide (-1 hidden, 0 collapsed, 1 expanded). */
    public abstract static class SheetCallback {
        public abstract void onStateChanged(@NonNull View sheet, int newState);

        public abstract void onSlide(@NonNull View sheet, float slideOffset);
    }

    public final ArrayList<SheetCallback> callbacks = new ArrayList<>();
    public boolean hideable = true;
    public int peekHeight;
    public int expandedOffset;
    public int collapsedOffset;
    public int parentHeight;
    public WeakReference<V> viewRef;
    public ViewDragHelper dragHelper;
    private int state = STATE_HIDDEN;

    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behavior of view, or null when view is not a CoordinatorLayout child with a TopSheetBehavior. */
    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) return null;
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        return behavior instanceof TopSheetBehavior ? (TopSheetBehavior<V>) behavior : null;
    }

    public void addBottomSheetCallback(SheetCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public int getState() {
        return state;
    }

    /** Moves the sheet to state (3, 4 or 5), animated once it is laid out. */
    public void setState(int state) {
        if (state == this.state) return;
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            // Not laid out yet: onLayoutChild places the sheet in this state.
            if (state == STATE_EXPANDED || state == STATE_COLLAPSED || (hideable && state == STATE_HIDDEN)) {
                this.state = state;
            }
            return;
        }
        settleToState(child, state);
    }

    public void setStateInternal(int state) {
        if (this.state == state) return;
        this.state = state;
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) return;
        for (SheetCallback callback : new ArrayList<>(callbacks)) callback.onStateChanged(child, state);
    }

    public void dispatchOnSlide(int top) {
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null || callbacks.isEmpty()) return;
        float offset = top >= collapsedOffset
                ? (float) (top - collapsedOffset) / Math.max(1, expandedOffset - collapsedOffset)
                : (float) (top - collapsedOffset) / Math.max(1, collapsedOffset + child.getHeight());
        for (SheetCallback callback : new ArrayList<>(callbacks)) callback.onSlide(child, offset);
    }

    private int topFor(V child, int state) {
        if (state == STATE_EXPANDED) return expandedOffset;
        if (state == STATE_HIDDEN) return -child.getHeight();
        return collapsedOffset;
    }

    public void settleToState(V child, int state) {
        if (dragHelper != null && dragHelper.smoothSlideViewTo(child, child.getLeft(), topFor(child, state))) {
            setStateInternal(STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, state));
        } else {
            setStateInternal(state);
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        expandedOffset = 0;
        collapsedOffset = Math.min(0, peekHeight - child.getHeight());
        ViewCompat.offsetTopAndBottom(child, topFor(child, state == STATE_DRAGGING || state == STATE_SETTLING ? STATE_COLLAPSED : state) - child.getTop());
        if (dragHelper == null) dragHelper = ViewDragHelper.create(parent, dragCallback);
        viewRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return child.isShown() && dragHelper != null && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || dragHelper == null) return false;
        dragHelper.processTouchEvent(event);
        return state == STATE_DRAGGING;
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) setStateInternal(STATE_DRAGGING);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(top);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop();
            int target;
            if (yvel > 0 || (yvel == 0 && top > collapsedOffset / 2)) {
                // Flung down, or let go nearer the expanded place.
                target = STATE_EXPANDED;
            } else if (hideable && (yvel < 0 || top < (collapsedOffset - releasedChild.getHeight()) / 2)) {
                // Flung up from above the collapsed place (or without a peek) hides the sheet.
                target = peekHeight > 0 && top > collapsedOffset ? STATE_COLLAPSED : STATE_HIDDEN;
            } else {
                target = STATE_COLLAPSED;
            }
            settleToState((V) releasedChild, target);
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(hideable ? -child.getHeight() : collapsedOffset, Math.min(top, expandedOffset));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return hideable ? child.getHeight() : expandedOffset - collapsedOffset;
        }
    };

    private class SettleRunnable implements Runnable {
        private final V view;
        private final int targetState;

        SettleRunnable(V view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }
}
