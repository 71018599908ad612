/*
 * Holds the views of one leaderboard row: rank and badge icons, a profile image, name, score and
 * points texts, and a divider. It also holds a public participant field. No setter or observation
 * is declared, so the row is filled by code outside this class.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLeaderboardItemBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Plain public field: assigning it does not schedule a rebind, because this class registers no
     * observers and declares no setter.
     */
    public io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant mParticipant;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rankIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final io.garbebex.valtara.ui.view.ProfileImageView profileImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsText;

    static {
        NONE = 0;
    }

    /**
     * nameText, scoreText and pointsText are all AppCompatTextView, so the compiler cannot catch a
     * swapped order.
     */
    public AbstractLeaderboardItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView rankIcon
        , View divider
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , androidx.appcompat.widget.AppCompatTextView nameText
        , io.garbebex.valtara.ui.view.ProfileImageView profileImage
        , androidx.appcompat.widget.AppCompatTextView scoreText
        , androidx.appcompat.widget.AppCompatTextView pointsText
    ) {
        // Passes zero local fields because nothing in the row is observed.
        super(_bindingComponent, _root, 0);
        this.rankIcon = rankIcon;
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.scoreText = scoreText;
        this.pointsText = pointsText;
    }
}
