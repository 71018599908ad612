/*
 * Places a context-menu popup at a stored packed offset relative to an anchor rectangle. Each axis
 * is aligned separately by alignPopupAxis. Only the horizontal axis follows layout direction, and
 * the vertical axis always passes true.
 */
package contextmenu;

import androidx.compose.ui.unit.LayoutDirection;

public final class ContextMenuPositionProvider extends s1.g_2 {
    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    // packed values hold x in the high 32 bits and y in the low 32 bits
    @Override
    public final long a(androidx.compose.ui.unit.IntRect intRect, long j, LayoutDirection layoutDirection, long j2) {
        // Example: an offset whose high 32 bits hold 10 and whose low bits hold 20 gives offsetX
        // 10, and 20 is added to intRect.getTop().
        int offsetX = (int) (this.offset >> 32);
        int x = androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider_androidKt.alignPopupAxis(intRect.getLeft() + offsetX, (int) (j2 >> 32), (int) (j >> 32), layoutDirection == LayoutDirection.Ltr);
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider_androidKt.alignPopupAxis(intRect.getTop() + ((int) (this.offset & 4294967295L)), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true));
    }
}
