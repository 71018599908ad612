/*
 * Fades a RecyclerView's content to transparent along any of its four padded edges, and can stop
 * its parent from intercepting touches. The constructor reads from XML which edges fade, how long
 * each fade is, and the touch option. Size and padding changes set bits in pendingFadeFlags.
 * dispatchDraw rebuilds the rect and gradient shader only for flagged edges, draws the children
 * into an offscreen layer and masks that layer with the gradients.
 */
package io.garbebex.valtara.ui.view;

import app.resources2.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that adds the ability to fade edges of the view.
 */
public class FadingEdgeRecyclerView extends RecyclerView {

    // region Properties
    // ------------------------------------

    public static final int[] TOP_FADE_COLORS = {0x00000000, 0xFF000000};
    /**
     * Each colour pair runs from the start of its gradient to the end. The top and left fades go
     * from transparent at the outer edge to opaque further in, and the bottom and right fades go
     * the other way. Under DST_IN only alpha matters, so black simply serves as an opaque colour.
     */
    public static final int[] BOTTOM_FADE_COLORS = {0xFF000000, 0x00000000};
    /** Edges whose fade rect and shader must be rebuilt on the next draw. */
    public int pendingFadeFlags;
    /**
     * When true, touches ask the parent not to intercept from down until up or cancel. It is read
     * from attribute index 5 and defaults to false.
     */
    public boolean requestDisallowInterceptOnTouch;

    /**
     * Each edge has its own paint with a DST_IN transfer mode and its own gradient shader, and the
     * shader is replaced whenever that edge is rebuilt.
     */
    public final Paint topFadePaint;
    public final Paint bottomFadePaint;
    public final Paint leftFadePaint;
    public final Paint rightFadePaint;

    public final Rect topFadeRect;
    public final Rect leftFadeRect;
    public final Rect bottomFadeRect;
    public final Rect rightFadeRect;

    /**
     * All four are false when no attributes are given, so such a view draws with no fade.
     */
    public boolean fadeTopEnabled;
    public boolean fadeBottomEnabled;
    public boolean fadeLeftEnabled;
    public boolean fadeRightEnabled;

    public final int topFadeLength;
    public final int bottomFadeLength;
    public final int leftFadeLength;
    public final int rightFadeLength;

    // endregion

    // region Initialization
    // ------------------------------------

    public FadingEdgeRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // At a density of 2.0, for example, the default is 160 pixels; the cast drops any
        // fraction.
        final int fadeLengthDefault = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());

        if (attrs == null) {
            this.bottomFadeLength = fadeLengthDefault;
            this.leftFadeLength = fadeLengthDefault;
            this.rightFadeLength = fadeLengthDefault;
            this.topFadeLength = fadeLengthDefault;
        } else {
            // Attribute indices follow StyleableIds.attrIds. Index 0 holds the edge bit mask,
            // indices 1 to 4 hold the bottom, left, right and top lengths, and index 5 holds the
            // touch option.
            final TypedArray attributeArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds.attrIds, 0, 0);
            final int fadeVal = attributeArray.getInt(0, 0);
            // The bits are 0x1 for top, 0x2 for bottom, 0x4 for left and 0x8 for right; a value of
            // 5, for example, enables the top and left fades.
            this.fadeTopEnabled = (fadeVal & 0x1) == 0x1;
            this.fadeBottomEnabled = (fadeVal & 0x2) == 0x2;
            this.fadeLeftEnabled = (fadeVal & 0x4) == 0x4;
            this.fadeRightEnabled = (fadeVal & 0x8) == 0x8;
            this.topFadeLength = attributeArray.getDimensionPixelSize(4, fadeLengthDefault);
            this.bottomFadeLength = attributeArray.getDimensionPixelSize(1, fadeLengthDefault);
            this.leftFadeLength = attributeArray.getDimensionPixelSize(2, fadeLengthDefault);
            this.rightFadeLength = attributeArray.getDimensionPixelSize(3, fadeLengthDefault);
            this.requestDisallowInterceptOnTouch = attributeArray.getBoolean(5, false);

            // Only enabled edges with a positive length are marked here. onSizeChanged marks all
            // four edges once the view first gets a non-zero size.
            if (this.fadeTopEnabled && this.topFadeLength > 0) {
                this.pendingFadeFlags |= 0x1;
            }
            if (this.fadeLeftEnabled && this.leftFadeLength > 0) {
                this.pendingFadeFlags |= 0x4;
            }
            if (this.fadeBottomEnabled && this.bottomFadeLength > 0) {
                this.pendingFadeFlags |= 0x2;
            }
            if (this.fadeRightEnabled && this.rightFadeLength > 0) {
                this.pendingFadeFlags |= 0x8;
            }

            // Released once all values are read, and the array must not be used after this.
            attributeArray.recycle();
        }

        // DST_IN keeps the content already drawn and scales its alpha by the paint's alpha, so a
        // transparent-to-opaque shader fades the content out toward the edge.
        final PorterDuffXfermode pdMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        this.topFadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.topFadePaint.setXfermode(pdMode);

        this.bottomFadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bottomFadePaint.setXfermode(pdMode);

        this.leftFadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.leftFadePaint.setXfermode(pdMode);

        this.rightFadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rightFadePaint.setXfermode(pdMode);

        this.topFadeRect = new Rect();
        this.leftFadeRect = new Rect();
        this.bottomFadeRect = new Rect();
        this.rightFadeRect = new Rect();
    }

    // endregion

    // region Events & Events Handlers
    // ------------------------------------

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        final int width = this.getWidth();
        final int height = this.getHeight();
        final boolean fadeEnabled = fadeTopEnabled || fadeBottomEnabled || fadeLeftEnabled || fadeRightEnabled;

        // Views that are gone, have no size or have no fade draw normally. Their pending flags are
        // kept, so the rects are built on a later draw.
        if ((this.getVisibility() == View.GONE) || (width == 0) || (height == 0) || !fadeEnabled) {
            super.dispatchDraw(canvas);
        } else {
            if ((this.pendingFadeFlags & 0x1) == 0x1) {
                this.pendingFadeFlags &= ~0x1;
                // With a height of 500 and padding of 20 top and 30 bottom, 450 is left. A length
                // of 160 then gives a band from y 20 to 180, and a length of 600 is clamped to
                // 450.
                final int availableHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
                final int fadeHeight = Math.min(this.topFadeLength, availableHeight);
                final int fadeTop = this.getPaddingTop();
                this.topFadeRect.set(this.getPaddingLeft(), fadeTop, this.getWidth() - this.getPaddingRight(), fadeTop + fadeHeight);
                this.topFadePaint.setShader(new LinearGradient(this.getPaddingLeft(), fadeTop, this.getPaddingLeft(), fadeTop + fadeHeight, TOP_FADE_COLORS, null, Shader.TileMode.CLAMP));
            }

            if ((this.pendingFadeFlags & 0x4) == 0x4) {
                this.pendingFadeFlags &= ~0x4;
                final int availableWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
                final int fadeWidth = Math.min(this.leftFadeLength, availableWidth);
                final int fadeStart = this.getPaddingLeft();
                this.leftFadeRect.set(this.getPaddingLeft(), this.getPaddingTop(), fadeStart + fadeWidth, this.getHeight() - this.getPaddingBottom());
                // The two y values are equal, so this gradient changes colour only along x.
                this.leftFadePaint.setShader(new LinearGradient(fadeStart, this.getPaddingTop(), fadeStart + fadeWidth, this.getPaddingTop(), TOP_FADE_COLORS, null, Shader.TileMode.CLAMP));
            }

            if ((this.pendingFadeFlags & 0x2) == 0x2) {
                this.pendingFadeFlags &= ~0x2;
                final int availableHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
                final int fadeHeight = Math.min(this.bottomFadeLength, availableHeight);
                // The band ends at the bottom padding. With the same 500, 20 and 30 and a length
                // of 160, fadeTop is 20 + 450 - 160 = 310, and the band runs to 470.
                final int fadeTop = this.getPaddingTop() + availableHeight - fadeHeight;
                this.bottomFadeRect.set(this.getPaddingLeft(), fadeTop, this.getWidth() - this.getPaddingRight(), fadeTop + fadeHeight);
                this.bottomFadePaint.setShader(new LinearGradient(this.getPaddingLeft(), fadeTop, this.getPaddingLeft(), fadeTop + fadeHeight, BOTTOM_FADE_COLORS, null, Shader.TileMode.CLAMP));
            }

            if ((this.pendingFadeFlags & 0x8) == 0x8) {
                this.pendingFadeFlags &= ~0x8;
                final int availableWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
                final int fadeWidth = Math.min(this.rightFadeLength, availableWidth);
                final int fadeStart = this.getPaddingLeft() + availableWidth - fadeWidth;
                this.rightFadeRect.set(fadeStart, this.getPaddingTop(), fadeStart + fadeWidth, this.getHeight() - this.getPaddingBottom());
                this.rightFadePaint.setShader(new LinearGradient(fadeStart, this.getPaddingTop(), fadeStart + fadeWidth, this.getPaddingTop(), BOTTOM_FADE_COLORS, null, Shader.TileMode.CLAMP));
            }

            // The offscreen layer holds only this view's drawing, so DST_IN fades the children and
            // not whatever lies behind the view.
            int saved = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(), null,
                                         Canvas.ALL_SAVE_FLAG);

            // Children must be drawn into the layer before the masks, because DST_IN acts on what
            // is already there.
            super.dispatchDraw(canvas);

            // A mask is drawn only for an enabled edge with a positive length, the same test the
            // constructor uses to mark it.
            if (this.fadeTopEnabled && (this.topFadeLength > 0)) {
                canvas.drawRect(this.topFadeRect, this.topFadePaint);
            }

            if (this.fadeBottomEnabled && (this.bottomFadeLength > 0)) {
                canvas.drawRect(this.bottomFadeRect, this.bottomFadePaint);
            }

            if (this.fadeLeftEnabled && (this.leftFadeLength > 0)) {
                canvas.drawRect(this.leftFadeRect, this.leftFadePaint);
            }

            if (this.fadeRightEnabled && (this.rightFadeLength > 0)) {
                canvas.drawRect(this.rightFadeRect, this.rightFadePaint);
            }

            // Restoring composites the faded layer back onto the canvas.
            canvas.restoreToCount(saved);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent e) {
        // Asking on down and releasing on up or cancel lets this list keep a whole gesture even
        // inside a scrolling parent. Move and all other actions change nothing.
        if (this.requestDisallowInterceptOnTouch) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                default:
                    break;
            }
        }

        // The event always goes on to normal dispatch, whatever the option.
        return super.dispatchTouchEvent(e);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        if (width != oldWidth) {
            // 0xF marks every edge, since each fade rect spans both the width and the height.
            // Flags may be set for disabled edges, since drawing checks the enabled state.
            this.pendingFadeFlags |= 0xF;
        }

        if (height != oldHeight) {
            this.pendingFadeFlags |= 0xF;
        }
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Each side is compared before super applies the new values. A left or right change marks
        // every edge, since all rects depend on the horizontal padding; top and bottom mark their own.
        if (this.getPaddingLeft() != left) {
            this.pendingFadeFlags |= 0xF;
        }

        if (this.getPaddingTop() != top) {
            this.pendingFadeFlags |= 0x1;
        }

        if (this.getPaddingRight() != right) {
            this.pendingFadeFlags |= 0xF;
        }

        if (this.getPaddingBottom() != bottom) {
            this.pendingFadeFlags |= 0x2;
        }

        super.setPadding(left, top, right, bottom);
    }

    // endregion

}
