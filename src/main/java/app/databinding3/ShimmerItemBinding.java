package app.databinding3;

import android.view.View;

/**
 * The binding of one quiz shimmer row (item_room_quiz_shimmer): eight placeholder views, kept in
 * the order the layout gives them, and nothing observed.
 */
public abstract class ShimmerItemBinding extends androidx.databinding.ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;

    public ShimmerItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, View firstView, View secondView,
            View thirdView, View fourthView, View fifthView, View sixthView, View seventhView, View eighthView) {
        super(0, view, _bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }
}
