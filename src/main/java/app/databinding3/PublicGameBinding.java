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
    public final PublicGamePlayerView player1;
    public final PublicGamePlayerView player2;
    public final PublicGamePlayerView player3;
    public final PublicGamePlayerView player4;
    public final MaterialTextView playerCount;
    public final MaterialTextView prizeValueGari;
    public final ProgressBar progressLeft;
    public final ProgressBar progressRight;
    public final RoundedFrameLayout progressStartingContainer;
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
            MaterialTextView thirdTextView, PublicGamePlayerView player1,
            PublicGamePlayerView player2, PublicGamePlayerView player3,
            PublicGamePlayerView player4, MaterialTextView playerCount, MaterialTextView prizeValueGari,
            ProgressBar progressLeft, ProgressBar progressRight, RoundedFrameLayout progressStartingContainer,
            MaterialTextView sixthTextView, ConstraintLayout contentLayout, MaterialTextView seventhTextView,
            MaterialTextView eighthTextView, MaterialTextView ninthTextView) {
        super(0, root, bindingComponent);
        this.firstTextView = firstTextView;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.player1 = player1;
        this.player2 = player2;
        this.player3 = player3;
        this.player4 = player4;
        this.playerCount = playerCount;
        this.prizeValueGari = prizeValueGari;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.progressStartingContainer = progressStartingContainer;
        this.sixthTextView = sixthTextView;
        this.contentLayout = contentLayout;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }
}
