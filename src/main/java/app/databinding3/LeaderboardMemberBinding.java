/*
 * Abstract binding that only stores thirteen views in final fields: text views for an error, a
 * subtitle, a name and a score, an avatar image, two GameMemberResultViews, three
 * PrimaryGradientButtons and three ProgressBars. LeaderboardBinding2 supplies them by casting
 * slots of its bindings array.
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

public abstract class LeaderboardMemberBinding extends ViewDataBinding {
  public final MaterialTextView errorMessage;

  public final MaterialTextView subtitleText;

  public final AppCompatImageView avatarImage;

  public final PrimaryGradientButton playAnother;

  public final PrimaryGradientButton playAnotherFallback;

  /**
   * firstMemberResult and secondMemberResult share a type, so swapping their arguments still
   * compiles but switches which view each field refers to.
   */
  public final GameMemberResultView firstMemberResult;

  public final GameMemberResultView secondMemberResult;

  public final ProgressBar progressPlayAnother;

  public final ProgressBar progressPlayAnotherFallback;

  public final ProgressBar progressRematch;

  public final PrimaryGradientButton rematch;

  public final MaterialTextView nameText;

  public final MaterialTextView scoreText;

  /**
   * Parameters are stored in order with no null checks; since LeaderboardBinding2 passes its casts
   * by position, reordering or retyping a parameter here must be matched there.
   */
  public LeaderboardMemberBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView errorMessage, MaterialTextView subtitleText, AppCompatImageView avatarImage,
      PrimaryGradientButton playAnother, PrimaryGradientButton playAnotherFallback,
      GameMemberResultView firstMemberResult, GameMemberResultView secondMemberResult,
      ProgressBar progressPlayAnother, ProgressBar progressPlayAnotherFallback, ProgressBar progressRematch,
      PrimaryGradientButton rematch, MaterialTextView nameText, MaterialTextView scoreText) {
    // A local field count of zero means nothing observable is tracked at this level.
    super(0, _root, _bindingComponent);
    this.errorMessage = errorMessage;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.playAnother = playAnother;
    this.playAnotherFallback = playAnotherFallback;
    this.firstMemberResult = firstMemberResult;
    this.secondMemberResult = secondMemberResult;
    this.progressPlayAnother = progressPlayAnother;
    this.progressPlayAnotherFallback = progressPlayAnotherFallback;
    this.progressRematch = progressRematch;
    this.rematch = rematch;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }
}
