package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.leaderboard.GameMemberResultView;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Subclasses pass views by position, and several neighbouring parameters share a type.
 */
public abstract class LeaderboardMemberBinding extends o_2 {
  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final AppCompatImageView avatarImage;

  public final PrimaryGradientButton joinButton;

  public final PrimaryGradientButton inviteButton;

  public final GameMemberResultView firstMemberResult;

  public final GameMemberResultView secondMemberResult;

  public final ProgressBar firstProgress;

  public final ProgressBar secondProgress;

  public final ProgressBar thirdProgress;

  public final PrimaryGradientButton resultButton;

  public final MaterialTextView nameText;

  public final MaterialTextView scoreText;

  /**
   * Swapping two buttons, two result views or two progress bars still compiles but binds the wrong
   * view. For example, LeaderboardBinding2 passes index 11, then 15, then 13 as the three progress
   * bars.
   */
  public LeaderboardMemberBinding(e_2 _bindingComponent, View _root,
      MaterialTextView titleText, MaterialTextView subtitleText, AppCompatImageView avatarImage,
      PrimaryGradientButton joinButton, PrimaryGradientButton inviteButton,
      GameMemberResultView firstMemberResult, GameMemberResultView secondMemberResult,
      ProgressBar firstProgress, ProgressBar secondProgress, ProgressBar thirdProgress,
      PrimaryGradientButton resultButton, MaterialTextView nameText, MaterialTextView scoreText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.joinButton = joinButton;
    this.inviteButton = inviteButton;
    this.firstMemberResult = firstMemberResult;
    this.secondMemberResult = secondMemberResult;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.resultButton = resultButton;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }
}
