/*
 * Declares the nineteen views of a public game room card as final fields set only by the
 * constructor: four player views, two progress bars, a rounded frame container, a constraint root,
 * nine text views and two plain views. It passes zero observed fields to the base and holds no
 * variables, so it only stores references for other code to fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGamePlayerView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;

public abstract class PublicGameBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView footerThree;
    /**
     * Typed as plain View although named like text, so text-specific calls need a cast; the same
     * holds for statusText.
     */
    public final View hostName;
    public final View statusText;
    /**
     * A MaterialTextView rather than a button widget, as is rightButton; click handling goes
     * through an ordinary listener on the view.
     */
    public final MaterialTextView leftButton;
    public final MaterialTextView label;
    public final PublicGamePlayerView player1;
    public final PublicGamePlayerView player2;
    public final PublicGamePlayerView player3;
    public final PublicGamePlayerView player4;
    public final MaterialTextView playerCount;
    /**
     * Held as a text view, so whatever sets it supplies the prize already formatted as text.
     */
    public final MaterialTextView prizeValueGari;
    public final ProgressBar progressLeft;
    public final ProgressBar progressRight;
    public final RoundedFrameLayout progressStartingContainer;
    public final MaterialTextView rightButton;
    public final ConstraintLayout rootContainer;
    public final MaterialTextView roomTitle;
    public final MaterialTextView startingGame;
    /**
     * Last constructor argument while footerThree is the first, so the numbered footers do not
     * follow parameter order.
     */
    public final MaterialTextView footerTwo;

    /**
     * All arguments are positional. Nine text views, four player views, two progress bars and two
     * plain views repeat their types, so a swap among them compiles but binds the wrong view.
     * Callers must keep this exact order.
     */
    public PublicGameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialTextView footerThree,
            View hostName, View statusText, MaterialTextView leftButton,
            MaterialTextView label, PublicGamePlayerView player1,
            PublicGamePlayerView player2, PublicGamePlayerView player3,
            PublicGamePlayerView player4, MaterialTextView playerCount, MaterialTextView prizeValueGari,
            ProgressBar progressLeft, ProgressBar progressRight, RoundedFrameLayout progressStartingContainer,
            MaterialTextView rightButton, ConstraintLayout rootContainer, MaterialTextView roomTitle,
            MaterialTextView startingGame, MaterialTextView footerTwo) {
        super(0, root, bindingComponent);
        this.footerThree = footerThree;
        this.hostName = hostName;
        this.statusText = statusText;
        this.leftButton = leftButton;
        this.label = label;
        this.player1 = player1;
        this.player2 = player2;
        this.player3 = player3;
        this.player4 = player4;
        this.playerCount = playerCount;
        this.prizeValueGari = prizeValueGari;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.progressStartingContainer = progressStartingContainer;
        this.rightButton = rightButton;
        this.rootContainer = rootContainer;
        this.roomTitle = roomTitle;
        this.startingGame = startingGame;
        this.footerTwo = footerTwo;
    }
}
