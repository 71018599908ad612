/*
 * Computes where content goes inside a larger area, as a packed offset built from the two packed
 * sizes and the layout direction.
 */
package app.ui.layout2;

import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {
    long align(long j, long j2, LayoutDirection layoutDirection);
}
