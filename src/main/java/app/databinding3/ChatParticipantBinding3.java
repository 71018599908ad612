/*
 * Shows one ChatParticipant: f copies its name, image and user id into the ProfileImageView and
 * puts the name in the TextView. The constructor reads the views from a 3-slot bindings array,
 * clears their tags and calls n so that the first f applies the participant. mParticipant is a
 * plain field, and writing it sets no dirty bit.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ChatParticipantBinding3 extends ViewDataBinding  {
    public static final int DEFAULT_VALUE;
    public ChatParticipant mParticipant;
    public final ProfileImageView avatar;
    public final TextView nameText;
    public long mDirtyFlags;
    static {
        DEFAULT_VALUE = 0;
    }
    public ChatParticipantBinding3(View root) {
        // Three slots with no include or id table: slot 0 is cast to the LinearLayout, and slots 1
        // and 2 to the avatar and the name view.
        this(root, ViewDataBinding.p(root, 3, null, null));
    }
    private ChatParticipantBinding3(View root, Object[] bindings) {
        super(0, root, null);
        this.avatar = (ProfileImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        // Replaced by 0x2 when n runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        v(root);
        n();
    }
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatParticipant participant = mParticipant;
        long participantDirtyFlags = dirtyFlags & 0x3L;
        String participantUserId;
        String participantName;
        String participantImage;

        // After n the word is 0x2, and 0x2 & 0x3 = 0x2, so the views are written; with a null
        // participant all three values stay null and are still passed on.
        if (participantDirtyFlags != 0L && participant != null) {
            participantUserId = participant.getUserId();
            participantName = participant.getName();
            participantImage = participant.getImage();
        } else {
            participantUserId = null;
            participantName = null;
            participantImage = null;
        }
        if (participantDirtyFlags != 0L) {
            this.avatar.setFirstName(participantName);
            this.avatar.setImageUri(participantImage);
            this.avatar.setUserId(participantUserId);
            BindingAdapters.setText(this.nameText, participantName);
        }
    }
}
