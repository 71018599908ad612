/*
 * Callback that receives a Float and writes it into a shared snapshot float state. Kind 0 toggles
 * the value, while kinds 1 and others store the incoming value as is.
 */
package app.home.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class RatingSliderValueChange implements kB.k_2 {
    public final int kind;
    public final ParcelableSnapshotMutableFloatState sliderState;

    public RatingSliderValueChange(ParcelableSnapshotMutableFloatState parcelableSnapshotMutableFloatState, int i) {
        this.kind = i;
        this.sliderState = parcelableSnapshotMutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        VA.q_2 unit = VA.q_2.a;
        // The argument must be a non-null Float; anything else fails at this cast or unboxing.
        float floatValue = ((Float) obj).floatValue();
        switch (this.kind) {
            case 0:
                // selecting the current value again clears it
                ParcelableSnapshotMutableFloatState parcelableSnapshotMutableFloatState = this.sliderState;
                // The comparison uses exact float equality. With the state at 3.0, receiving 3.0
                // sets 0.0 and receiving 4.0 sets 4.0; with the state at 0.0, receiving 0.0 leaves
                // it at 0.0.
                parcelableSnapshotMutableFloatState.setFloatValue(parcelableSnapshotMutableFloatState.getFloatValue() == floatValue ? 0.0f : floatValue);
                break;
            // Kind 1 and the default branch do the same thing.
            case 1:
                this.sliderState.setFloatValue(floatValue);
                break;
            default:
                this.sliderState.setFloatValue(floatValue);
                break;
        }
        return unit;
    }
}
