/*
 * Holds the views of a game bottom bar: five icon buttons, a root layout, a last-message view,
 * counters and a wait-list icon and count. It defines no binding logic and no setters; each view
 * is stored once by the constructor and cannot be replaced afterwards.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.game.room.GameBottomBarView;
import io.garbebex.valtara.ui.game.room.message.GameLastMessageView;

public abstract class GameBottomBarBinding extends ViewDataBinding {
    public final AppCompatImageView chatMessageCam;
    public final AppCompatImageView chatMessageChat;
    public final AppCompatImageView chatMessageGiftCenter;
    public final AppCompatImageView chatMessageMute;
    public final AppCompatImageView giftIcon;
    public final ConstraintLayout rootLayout;
    public final GameLastMessageView gameMessages;
    public final AppCompatTextView messageCount;
    public final AppCompatImageView waitList;
    public final AppCompatTextView waitListCount;
    /**
     * The only non-final field; the constructor leaves it null, so code reading it must allow for
     * that until it is assigned elsewhere.
     */
    public GameBottomBarView bottomBar;

    /**
     * Six arguments are AppCompatImageView: the first five and waitList, which comes ninth. Since
     * they share a type, a misordered call swaps icons silently.
     */
    public GameBottomBarBinding(final DataBindingComponent _bindingComponent, final View _root,
                                   final AppCompatImageView chatMessageCam, final AppCompatImageView chatMessageChat,
                                   final AppCompatImageView chatMessageGiftCenter, final AppCompatImageView chatMessageMute,
                                   final AppCompatImageView giftIcon, final ConstraintLayout rootLayout,
                                   final GameLastMessageView gameMessages, final AppCompatTextView messageCount,
                                   final AppCompatImageView waitList, final AppCompatTextView waitListCount) {
        super(0, _root, _bindingComponent);
        // Each argument goes to the field of the same name; rootLayout, sixth, is the only
        // ConstraintLayout, so it cannot be swapped with the icons.
        this.chatMessageCam = chatMessageCam;
        this.chatMessageChat = chatMessageChat;
        this.chatMessageGiftCenter = chatMessageGiftCenter;
        this.chatMessageMute = chatMessageMute;
        this.giftIcon = giftIcon;
        this.rootLayout = rootLayout;
        this.gameMessages = gameMessages;
        // messageCount and waitListCount are both AppCompatTextView, eighth and tenth, so swapping
        // them compiles and shows each count in the other view.
        this.messageCount = messageCount;
        this.waitList = waitList;
        this.waitListCount = waitListCount;
    }
}
