/*
 * Shows up to four speaker avatars for a waitlist audience view: the view model supplies LiveData
 * of a RoomSpeakersHolder, and each of its four ChatParticipant slots either fills one avatar with
 * name, image and user id or hides it. setAudienceViewModel stores the model and marks bit 4. q
 * marks bit 1 for local id 0 and field id 0, the id under which f() hands the speakers LiveData to
 * w. n() marks bit 8, and f() reads all four speakers and updates every avatar whenever any bit of
 * mask 0xd is set. The views come from the constructor arguments passed to WaitlistBindingBase.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.K_2;

import app.liveroom.event.RoomSpeakersHolder;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class WaitlistAudienceBinding extends WaitlistBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Not set by the constructor, so it starts at Java's default 0, and l() reports false until
     * setAudienceViewModel, q or n() sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365099, 5);
        sViewsWithIds.put(2131364663, 6);
        sViewsWithIds.put(2131365256, 7);
        sViewsWithIds.put(2131365274, 8);
        sViewsWithIds.put(2131362264, 9);
        sViewsWithIds.put(2131362283, 10);
    }

    public WaitlistAudienceBinding(DataBindingComponent component, View view, PrimaryGradientButton button, PrimaryGradientButton btnInvite, LinearLayout action, ProfileImageView myInvited, ProfileImageView mutualHost, ProfileImageView coHost, ProfileImageView speakers, View suggestedHostsHeader, TextView viewLine) {
        super(component, view, button, btnInvite, action, myInvited, mutualHost, coHost, speakers, suggestedHostsHeader, viewLine);
    }

    @Override
    public final void setAudienceViewModel(JoinLiveRequestViewModel audienceViewModel) {
        this.mAudienceViewModel = audienceViewModel;
        synchronized (this) {
            // Bit 4 is the view-model bit inside mask 0xd.
            this.mDirtyFlags |= 4;
        }
        // Storing the model changes no view by itself. The avatars change when f() runs with bit 4
        // set.
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Any field id other than 0 is declined and leaves the flags unchanged. Local ids
                // other than 0 also return false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a bit set while f() is running stays
            // for the next pass instead of being lost.
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        JoinLiveRequestViewModel vm = this.mAudienceViewModel;
        int speaker1Visibility = 0;
        int speaker2Visibility = 0;
        int speaker3Visibility = 0;
        int speaker4Visibility = 0;
        String speaker1Name = null;
        String speaker1Image = null;
        String speaker1UserId = null;
        String speaker2Name = null;
        String speaker2Image = null;
        String speaker2UserId = null;
        String speaker3Name = null;
        String speaker3Image = null;
        String speaker3UserId = null;
        String speaker4Name = null;
        String speaker4Image = null;
        String speaker4UserId = null;
        androidx.lifecycle.LiveData dynamicVmNotificationViewModelSpeakers = null;
        RoomSpeakersHolder speakersVmNotificationViewModelSpeakersGetValue = null;
        ChatParticipant firstSpeaker = null;
        ChatParticipant secondSpeaker = null;
        ChatParticipant thirdSpeaker = null;
        ChatParticipant fourthSpeaker = null;
        // 0xd is 13: bits 1, 4 and 8.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (vm != null) {
                dynamicVmNotificationViewModelSpeakers = vm.getSpeakers();
            }
            // The LiveData goes to w under local id 0 even when it is null, and that is the id q
            // handles.
            w(0, dynamicVmNotificationViewModelSpeakers);
            if (dynamicVmNotificationViewModelSpeakers != null) {
                speakersVmNotificationViewModelSpeakersGetValue = (RoomSpeakersHolder) dynamicVmNotificationViewModelSpeakers.getValue();
            }
            // A null view model, a null LiveData or a null value leaves all four participants
            // null. Every avatar is then hidden and given a null name, image and user id.
            if (speakersVmNotificationViewModelSpeakersGetValue != null) {
                fourthSpeaker = speakersVmNotificationViewModelSpeakersGetValue.getSpeaker4();
                firstSpeaker = speakersVmNotificationViewModelSpeakersGetValue.getSpeaker1();
                thirdSpeaker = speakersVmNotificationViewModelSpeakersGetValue.getSpeaker3();
                secondSpeaker = speakersVmNotificationViewModelSpeakersGetValue.getSpeaker2();
            }
            if (fourthSpeaker != null) {
                speaker4Name = fourthSpeaker.getName();
                speaker4Image = fourthSpeaker.getImage();
                speaker4UserId = fourthSpeaker.getUserId();
            }
            boolean speaker4BooleanIsNull = fourthSpeaker == null;
            boolean speaker1BooleanIsNull = firstSpeaker == null;
            boolean speaker3BooleanIsNull = thirdSpeaker == null;
            boolean speaker2BooleanIsNull = secondSpeaker == null;
            if ((dirtyFlags & 0xdL) != 0L) {
                // The bits 16 to 2048 added in these four steps lie outside 0xd, so they never
                // change the later checks.
                dirtyFlags |= speaker4BooleanIsNull ? 128 : 64;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= speaker1BooleanIsNull ? 2048 : 1024;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= speaker3BooleanIsNull ? 32 : 16;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= speaker2BooleanIsNull ? 512 : 256;
            }
            if (firstSpeaker != null) {
                speaker1UserId = firstSpeaker.getUserId();
                speaker1Image = firstSpeaker.getImage();
                speaker1Name = firstSpeaker.getName();
            }
            if (thirdSpeaker != null) {
                speaker3Name = thirdSpeaker.getName();
                speaker3Image = thirdSpeaker.getImage();
                speaker3UserId = thirdSpeaker.getUserId();
            }
            if (secondSpeaker != null) {
                speaker2UserId = secondSpeaker.getUserId();
                speaker2Image = secondSpeaker.getImage();
                speaker2Name = secondSpeaker.getName();
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: a holder with only speakers 1 and 2
            // set shows the first two avatars with their data and removes the third and fourth
            // from the layout.
            speaker4Visibility = speaker4BooleanIsNull ? 8 : 0;
            speaker1Visibility = speaker1BooleanIsNull ? 8 : 0;
            speaker3Visibility = speaker3BooleanIsNull ? 8 : 0;
            speaker2Visibility = speaker2BooleanIsNull ? 8 : 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // All four avatars are updated together on each pass. Each takes its visibility, first
            // name, image URI and user id from the same speaker slot, so a cleared slot also
            // clears the old data.
            this.avatarFirst.setVisibility(speaker1Visibility);
            this.avatarFirst.setFirstName(speaker1Name);
            this.avatarFirst.setImageUri(speaker1Image);
            this.avatarFirst.setUserId(speaker1UserId);
            this.avatarSecond.setVisibility(speaker2Visibility);
            this.avatarSecond.setFirstName(speaker2Name);
            this.avatarSecond.setImageUri(speaker2Image);
            this.avatarSecond.setUserId(speaker2UserId);
            this.avatarThird.setVisibility(speaker3Visibility);
            this.avatarThird.setFirstName(speaker3Name);
            this.avatarThird.setImageUri(speaker3Image);
            this.avatarThird.setUserId(speaker3UserId);
            this.avatarFourth.setVisibility(speaker4Visibility);
            this.avatarFourth.setFirstName(speaker4Name);
            this.avatarFourth.setImageUri(speaker4Image);
            this.avatarFourth.setUserId(speaker4UserId);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 8 alone lies within 0xd, so a pass after n() re-reads the speakers and updates every
            // avatar.
            this.mDirtyFlags = 8;
        }
        s();
    }
}
