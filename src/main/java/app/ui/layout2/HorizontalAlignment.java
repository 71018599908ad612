/*
 * Computes a one-axis offset from a content size, an available size and the layout direction.
 */
package app.ui.layout2;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalAlignment {
    int align(int i, int i2, LayoutDirection layoutDirection);
}
