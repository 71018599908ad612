package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import io.garbebex.valtara.ui.game.room.GameBottomBarView;
import io.garbebex.valtara.ui.game.room.message.GameLastMessageView;

/**
 * Bottom bar of a game room. bottomBar is the only field that can be reassigned; the ten views are
 * fixed at construction.
 */
public abstract class GameBottomBarBinding extends o_2 {
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView sendIcon;
    public final AppCompatImageView emojiIcon;
    public final AppCompatImageView giftIcon;
    public final ConstraintLayout rootLayout;
    public final GameLastMessageView lastMessageView;
    public final AppCompatTextView unreadLabel;
    public final AppCompatImageView pinIcon;
    public final AppCompatTextView timeLabel;
    /**
     * A plain field: assigning it triggers no refresh from this class.
     */
    public GameBottomBarView bottomBar;

    /**
     * Six arguments are AppCompatImageView: the first five and pinIcon, which comes ninth. Since
     * they share a type, a misordered call swaps icons silently.
     */
    public GameBottomBarBinding(final e_2 _bindingComponent, final View _root,
                                   final AppCompatImageView backIcon, final AppCompatImageView menuIcon,
                                   final AppCompatImageView sendIcon, final AppCompatImageView emojiIcon,
                                   final AppCompatImageView giftIcon, final ConstraintLayout rootLayout,
                                   final GameLastMessageView lastMessageView, final AppCompatTextView unreadLabel,
                                   final AppCompatImageView pinIcon, final AppCompatTextView timeLabel) {
        super(0, _root, _bindingComponent);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.sendIcon = sendIcon;
        this.emojiIcon = emojiIcon;
        this.giftIcon = giftIcon;
        this.rootLayout = rootLayout;
        this.lastMessageView = lastMessageView;
        this.unreadLabel = unreadLabel;
        this.pinIcon = pinIcon;
        this.timeLabel = timeLabel;
    }
}
