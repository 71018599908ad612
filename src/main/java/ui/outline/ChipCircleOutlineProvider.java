/*
 * Supplies view outlines for two kinds of target, chosen by kind: 0 treats the target as a
 * CircleImageView, and any other value treats it as a Chip. The target is stored apart from the
 * view that getOutline receives, and the cast throws if the kind and the target's type do not
 * match.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import chipshape.ChipShape;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChipCircleOutlineProvider extends ViewOutlineProvider {
    public final View target;
    public final int kind;

    public ChipCircleOutlineProvider(View view, int i) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                CircleImageView circleImageView = (CircleImageView) this.target;
                // When t is true the view's background outline is used; otherwise b_2 is rounded
                // out to an integer Rect and the outline is a rounded rect with radius half its
                // width, so a 40 by 40 rect gets radius 20 and becomes a circle.
                if (circleImageView.t) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                } else {
                    Rect rect = new Rect();
                    circleImageView.b_2.roundOut(rect);
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                    return;
                }
            default:
                ChipShape chipShape = ((Chip) this.target).e;
                // With no ChipShape the outline alpha is set to 0, which makes the outline fully
                // transparent.
                if (chipShape != null) {
                    chipShape.getOutline(outline);
                    return;
                } else {
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }
}
