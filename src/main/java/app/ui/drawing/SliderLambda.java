/*
 * Drag handler that turns the pointer's horizontal position into a 0..1 fraction of the given
 * width and reports it to a SeekListener as a preview.
 */
package app.ui.drawing;

import androidx.compose.ui.input.pointer.PointerInputChange;
import geometry.DragEvent;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * A pointer handler that takes a drag's PointerInputChange (detectDragGestures' onDrag). listener holds a
 * SeekListener.
 */
public final class SliderLambda implements Function2<PointerInputChange, Offset, Unit> {
    public final int kind;
    /**
     * Width in the same units as the pointer x, used as the divisor; an x of 150 over a width of
     * 300 gives 0.5.
     */
    public final float width;
    public final Object listener;

    public SliderLambda(float width, SeekListener listener) {
        super();
        this.kind = 0;
        this.width = width;
        this.listener = listener;
    }

    @Override
    public Unit invoke(PointerInputChange first, Offset second) {
        switch(this.kind) {
            case 0: {
                PointerInputChange change = (PointerInputChange)first;
                // Horizontal position as a fraction of the width, kept within 0..1.
                float fraction = RangesKt.coerceIn(DragEvent.getX(change) / this.width, 0.0f, 1.0f);
                // With a null listener the fraction is computed and dropped; an x of -20 clamps to
                // 0, and an x past the width clamps to 1.
                SeekListener seekListener = (SeekListener)this.listener;
                if(seekListener != null) {
                    seekListener.onPreview(fraction);
                }

                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
