package app.ui.spacing;

import io.common.ui.views.recyclerview.decoration.Direction;

/**
 * Gives a list decoration the pixel sizes for the item at a position: its offset on one side and
 * the spacing on that side.
 */
public interface SpacingProvider {
    int getItemOffset(int position, Direction area);

    int getItemSpacing(int position, Direction area);
}
