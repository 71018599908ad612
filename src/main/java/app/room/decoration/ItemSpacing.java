/*
 * Supplies per-item offsets and spacing for a decorated list, and kind chooses which rule set
 * getItemOffset and getItemSpacing apply. The two mutable sizes, horizontal and vertical, come
 * from a constructor, either given directly or read as pixel dimensions chosen by kind.
 * captureBounds can overwrite them with a view's left and top. getLayoutFlags maps the current
 * vertical value to a fixed code.
 */
package app.room.decoration;

import app.ui.spacing.SpacingProvider;

import android.content.Context;
import android.view.View;

import c4.m0_2;

import io.common.ui.views.recyclerview.decoration.Direction;

import kotlin.NoWhenBranchMatchedException;

public final class ItemSpacing implements SpacingProvider {
    // Selects which spacing behaviour this instance uses.
    public final int kind;
    /**
     * Mutable: captureBounds replaces both values, so any later offset or spacing call uses the
     * captured positions.
     */
    public int horizontal;
    public int vertical;

    public ItemSpacing(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemOffset(int position, Direction area) {
        switch (kind) {
            case 4:
                return horizontal;
            case 5:
                // For kind 5, top and bottom offsets are 0 at positions 0 and 1. For example,
                // position 1 with Top gives 0 and position 2 with Top gives horizontal, while Left
                // or Right always gives vertical.
                if ((area == Direction.Top || area == Direction.Bottom) && (position == 0 || position == 1)) {
                    return 0;
                }
                if (area == Direction.Left || area == Direction.Right) {
                    return vertical;
                }
                return horizontal;
            case 9:
                {
                    // Keyed by ordinal: ordinals 0 and 2 return horizontal, 1 and 3 return 0, and
                    // any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = area.ordinal();
                    int offset = horizontal;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                return offset;
                            }
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        offset = 0;
                    }
                    return offset;
                }
            case 14:
                // Same as kind 5, except that the zero top and bottom offsets apply to positions 1
                // and 2, so position 0 with Top gives horizontal.
                if ((area == Direction.Top || area == Direction.Bottom) && (position == 1 || position == 2)) {
                    return 0;
                }
                if (area == Direction.Left || area == Direction.Right) {
                    return vertical;
                }
                return horizontal;
            default:
                return vertical;
        }
    }

    public int getLayoutFlags() {
        int value = this.vertical;
        // Only six exact values of vertical map to nonzero codes; for instance, vertical 5 returns
        // 11 and any unlisted value returns 0.
        if (value != 2) {
            if (value != 5) {
                if (value != 29) {
                    if (value != 42) {
                        if (value != 22) {
                            if (value != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    @Override
    public int getItemSpacing(int position, Direction area) {
        switch (kind) {
            case 4:
                return vertical;
            case 5:
                return horizontal;
            case 9:
                // Integer division halves vertical and rounds toward zero, so vertical 15 gives 7.
                return vertical / 2;
            case 14:
                return horizontal;
            default:
                return horizontal;
        }
    }

    public void captureBounds(m0_2 holder) {
        View view = holder.a;
        // Stores positions rather than sizes: horizontal takes the view's left edge and vertical
        // its top edge.
        this.horizontal = view.getLeft();
        this.vertical = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public ItemSpacing(int horizontal, int vertical, int kind) {
        this.kind = kind;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public ItemSpacing(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // Kinds 5 and 14 read the same two dimensions and halve the first one with integer
                // division.
                horizontal = context.getResources().getDimensionPixelOffset(2131165195) / 2;
                vertical = context.getResources().getDimensionPixelOffset(2131165243);
                return;
            case 14:
                horizontal = context.getResources().getDimensionPixelOffset(2131165195) / 2;
                vertical = context.getResources().getDimensionPixelOffset(2131165243);
                return;
            case 16:
                horizontal = context.getResources().getDimensionPixelOffset(2131165671);
                vertical = context.getResources().getDimensionPixelOffset(2131165860);
                return;
            // Every other kind, including 4 and 9, falls through to here.
            default:
                horizontal = context.getResources().getDimensionPixelOffset(2131165267);
                vertical = context.getResources().getDimensionPixelOffset(2131165671);
                return;
        }
    }
}
