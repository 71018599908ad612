/*
 * Abstract binding for a participant video tile with an info bar, two icons, an RtcCloudVideoView
 * and two text views, all fixed at construction. Subclasses implement the setters for participant,
 * muted and speaking. The getters here only return mParticipant, mMuted and mSpeaking, so a setter
 * has to store into those fields for the getters to reflect it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.domain.entity.ChatParticipant;

public abstract class ParticipantVideoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ChatParticipant mParticipant;
    /**
     * Boxed, so mMuted and mSpeaking can be null; both stay null until a subclass assigns them.
     */
    public Boolean mMuted;
    public Boolean mSpeaking;
    /** The member info bar (video_role_row) that SpeakerTableView moves to the tile's top or bottom. */
    public final RelativeLayout cntMemberInfo;
    public final ImageView micIcon;
    public final ImageView speakingIcon;
    public final RtcCloudVideoView videoView;
    public final TextView nameText;
    public final TextView statusText;
    /** The image shown over a paused stream (slot 11, iv_user_image); the subclass assigns it. */
    public ImageView pausedOverlay;

    static {
        DEFAULT_VALUE = 0;
    }

    public ParticipantVideoBinding(DataBindingComponent _bindingComponent, View _root
        , RelativeLayout rootLayout
        , ImageView micIcon
        , ImageView speakingIcon
        , RtcCloudVideoView videoView
        , TextView nameText
        , TextView statusText) {
        super(0, _root, _bindingComponent);
        this.cntMemberInfo = rootLayout;
        this.micIcon = micIcon;
        this.speakingIcon = speakingIcon;
        this.videoView = videoView;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public abstract void setMuted(Boolean muted);

    public abstract void setSpeaking(Boolean speaking);

    public abstract void setParticipant(ChatParticipant participant);

    public Boolean getMuted() {
        return mMuted;
    }

    public Boolean getSpeaking() {
        return mSpeaking;
    }

    /**
     * Returns null until a subclass assigns mParticipant.
     */
    public ChatParticipant getParticipant() {
        return mParticipant;
    }
}
