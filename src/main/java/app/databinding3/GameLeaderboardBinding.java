/*
 * Abstract view holder for a game result screen. It has fixed slots for four player result views,
 * title, rank and score text, an icon, and a play-again button with its progress bar. The
 * constructor only stores the views it receives, and inflate is the way shown here to create one
 * from a LayoutInflater.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.leaderboard.GameMemberResultView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class GameLeaderboardBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;
  public final MaterialTextView titleText;
  public final AppCompatImageView iconView;
  public final PrimaryGradientButton playAnother;
  public final GameMemberResultView player1;
  public final GameMemberResultView player2;
  public final GameMemberResultView player3;
  public final GameMemberResultView player4;
  public final ProgressBar progressPlayAnother;
  public final MaterialTextView rankText;
  public final MaterialTextView scoreText;

  public GameLeaderboardBinding(DataBindingComponent bindingComponent, View root,
      MaterialTextView titleText, AppCompatImageView iconView,
      PrimaryGradientButton playAnother, GameMemberResultView player1,
      GameMemberResultView player2, GameMemberResultView player3,
      GameMemberResultView player4, ProgressBar progressPlayAnother,
      MaterialTextView rankText, MaterialTextView scoreText) {
    // Each view is stored as given; none is checked for null.
    super(0, root, bindingComponent);
    this.titleText = titleText;
    this.iconView = iconView;
    this.playAnother = playAnother;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.progressPlayAnother = progressPlayAnother;
    this.rankText = rankText;
    this.scoreText = scoreText;
  }

  /** Inflates fragment_game_result_many_players, the many-players result screen, unattached. */
  public static GameLeaderboardBinding inflate(android.view.LayoutInflater inflater) {
    // DataBindingUtil's generic return is cast to this class, so the layout's binding must be this
    // type or a subclass, or the call throws ClassCastException. With no parent, the caller must
    // add the root view to a hierarchy itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_game_result_many_players, null, false);
  }
}
