/*
 * Holds the views of a game-matching screen: four GameMatchPlayerView slots, title and subtitle
 * texts, a players row, two plain views and a cancel button. It declares no local fields and no
 * variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.matching.GameMatchPlayerView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class GameMatchBinding extends ViewDataBinding {
    public final PrimaryGradientButton cancel;
    public final View gameOn;
    public final View vs;
    public final LinearLayout topContainer;
    public final GameMatchPlayerView player4;
    public final GameMatchPlayerView player1;
    public final GameMatchPlayerView player3;
    public final GameMatchPlayerView player2;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Parameter names differ from field names: actionButton goes to cancel, dividerView to gameOn,
     * footerView to vs, playersLayout to topContainer, and playerOne to playerFour to player1 to
     * player4.
     */
    public GameMatchBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton actionButton, View dividerView, MaterialTextView titleText, GameMatchPlayerView playerOne, GameMatchPlayerView playerTwo, GameMatchPlayerView playerThree, GameMatchPlayerView playerFour, MaterialTextView subtitleText, LinearLayout playersLayout, View footerView) {
        super(0, root, bindingComponent);
        // When a caller is changed, match views by these assignments, not by name.
        this.cancel = actionButton;
        this.gameOn = dividerView;
        this.titleText = titleText;
        this.player1 = playerOne;
        this.player2 = playerTwo;
        this.player3 = playerThree;
        this.player4 = playerFour;
        this.subtitleText = subtitleText;
        this.topContainer = playersLayout;
        this.vs = footerView;
    }
}
