/*
 * Tracks where a text field's layout sits on screen and maps positions to text offsets. The
 * coordinates, focused rectangle, transform and size live in snapshot states, while layout results
 * are read from layoutAnchor. Both query methods return a fallback when no layout result exists
 * yet. isPositionInside always clamps positions through toRootOffset before OffsetMath.fromRoot;
 * getOffsetForPosition clamps only when asked.
 */
package compose.textinput;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import geometry.Offset;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.layout.LayoutCoordinates;

import offsets.OffsetMath;

import state.ComposerEmpty;

import unit.IntSize;

public final class TextLayoutState {

    public final LayoutAnchor layoutAnchor = new LayoutAnchor();

    /**
     * layoutResultHolder is the same object as layoutAnchor, not a copy, so both names see the
     * same value.
     */
    public final LayoutAnchor layoutResultHolder = layoutAnchor;

    public TextLayoutState() {
        ComposerEmpty policy3 = ComposerEmpty.DEFAULT;
        // The coordinates, focused rect and transform states start as null under the DEFAULT
        // policy, while size starts as IntSize(0) under STRUCTURAL.
        coordinatesState = androidx.compose.runtime.e_2.i(null, policy3);
        focusedRectState = androidx.compose.runtime.e_2.i(null, policy3);
        transformState = androidx.compose.runtime.e_2.i(null, policy3);

        ComposerEmpty policy = ComposerEmpty.STRUCTURAL;
        sizeState = androidx.compose.runtime.e_2.i(new IntSize(0), policy);
        relocationRequester = new androidx.compose.foundation.relocation.a_2();
    }

    public final LayoutCoordinates getCoordinates() {
        return (LayoutCoordinates) this.coordinatesState.getValue();
    }

    public final ParcelableSnapshotMutableState coordinatesState;

    public final ParcelableSnapshotMutableState focusedRectState;

    public final ParcelableSnapshotMutableState transformState;

    public final ParcelableSnapshotMutableState sizeState;

    public final androidx.compose.foundation.relocation.a_2 relocationRequester;

    public final boolean isPositionInside(long offset) {
        androidx.compose.ui.text.e_2 layoutOrNull = getLayoutResult();
        // With no layout result yet, no position counts as inside.
        if (layoutOrNull == null) return false;
        long textOffset = OffsetMath.fromRoot(this, toRootOffset(offset));
        int line = layoutOrNull.b.c(Offset.getY(textOffset));
        // Both bounds of the chosen line are inclusive, so a point exactly on the left or right
        // edge counts as inside.
        return Offset.getX(textOffset) >= layoutOrNull.f(line) && Offset.getX(textOffset) <= layoutOrNull.g(line);
    }

    public final int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        androidx.compose.ui.text.e_2 layoutOrNull = getLayoutResult();
        // -1 signals that no layout result is available, so no offset could be found.
        if (layoutOrNull == null) return -1;
        // With coerceInVisibleBounds false, the raw position goes to OffsetMath.fromRoot without
        // clamping.
        return layoutOrNull.b.e(OffsetMath.fromRoot(this, coerceInVisibleBounds ? this.toRootOffset(position) : position));
    }

    public final long toRootOffset(long offset) {
        LayoutCoordinates coordinates = this.getCoordinates();
        // Rect.ZERO is the fallback box whenever the coordinates are null or detached, or
        // transformState holds null; the offset is then clamped against it.
        Rect boundingBox = Rect.ZERO;
        if (coordinates != null) {
            Rect it;
            if (!coordinates.isAttached()) {
                it = null;
            } else {
                LayoutCoordinates localBoundingBoxOf = (LayoutCoordinates) this.transformState.getValue();
                if (localBoundingBoxOf != null) {
                    // The box of these coordinates is measured in the transform's space with
                    // clipping on.
                    it = localBoundingBoxOf.localBoundingBoxOf(coordinates, true);
                } else {
                    it = null;
                }
            }
            boundingBox = it != null ? it : boundingBox;
        }
        return OffsetMath.coerceIn(offset, boundingBox);
    }

    public final androidx.compose.ui.text.e_2 getLayoutResult() {
        return (androidx.compose.ui.text.e_2) layoutResultHolder.getValue();
    }
}
