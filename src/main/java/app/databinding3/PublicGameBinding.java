package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGamePlayerView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;

/**
 * Base holding the public game screen's views; every field is final and set once by the
 * constructor.
 */
public abstract class PublicGameBinding extends androidx.databinding.o_2 {

    public final MaterialTextView firstTextView;
    public final View firstDividerView;
    public final View secondDividerView;
    public final MaterialTextView secondTextView;
    public final MaterialTextView thirdTextView;
    public final PublicGamePlayerView firstPlayerView;
    public final PublicGamePlayerView secondPlayerView;
    public final PublicGamePlayerView thirdPlayerView;
    public final PublicGamePlayerView fourthPlayerView;
    public final MaterialTextView fourthTextView;
    public final MaterialTextView fifthTextView;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final RoundedFrameLayout roundedContainer;
    public final MaterialTextView sixthTextView;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView seventhTextView;
    public final MaterialTextView eighthTextView;
    public final MaterialTextView ninthTextView;

    /**
     * All arguments are positional. Nine text views, four player views, two progress bars and two
     * divider views repeat their types, so a swap among them compiles but binds the wrong view.
     * Callers must keep this exact order.
     */
    public PublicGameBinding(androidx.databinding.e_2 bindingComponent, View root, MaterialTextView firstTextView,
            View firstDividerView, View secondDividerView, MaterialTextView secondTextView,
            MaterialTextView thirdTextView, PublicGamePlayerView firstPlayerView,
            PublicGamePlayerView secondPlayerView, PublicGamePlayerView thirdPlayerView,
            PublicGamePlayerView fourthPlayerView, MaterialTextView fourthTextView, MaterialTextView fifthTextView,
            ProgressBar firstProgressBar, ProgressBar secondProgressBar, RoundedFrameLayout roundedContainer,
            MaterialTextView sixthTextView, ConstraintLayout contentLayout, MaterialTextView seventhTextView,
            MaterialTextView eighthTextView, MaterialTextView ninthTextView) {
        super(0, root, bindingComponent);
        this.firstTextView = firstTextView;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.firstPlayerView = firstPlayerView;
        this.secondPlayerView = secondPlayerView;
        this.thirdPlayerView = thirdPlayerView;
        this.fourthPlayerView = fourthPlayerView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.roundedContainer = roundedContainer;
        this.sixthTextView = sixthTextView;
        this.contentLayout = contentLayout;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }
}
