/*
 * Bundles three profile-screen actions behind one Provider, chosen by the mode given at
 * construction. Mode 0 toggles the block state of the shown user, mode 1 tries to start a private
 * chat, and any other mode sets isBlockLiveData to true and switches the follow state. Each action
 * reads the current value of a LiveData on the fragment's view model. When that value is null,
 * modes 0 and default do nothing, while mode 1 posts a message instead.
 */
package io.garbebex.app.ui.profile.base;

import coroutines.CoroutineBuilders;

import app.common.viewmodel.EventLiveData;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import io.profile.domain.entity.profile.UserProfile;
import io.profile.domain.entity.profile.UserProfileV2;
import io.profile.domain.entity.profile.UserV2ProfileBundle;

import functions.Provider;

public final class ProfileActionInvoker implements Provider {
    public final int mode;
    public final AbstractProfileFragment viewModel;

    public ProfileActionInvoker(AbstractProfileFragment abstractProfileFragment, int i10) {
        this.mode = i10;
        this.viewModel = abstractProfileFragment;
    }

    @Override // functions.Provider
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AbstractProfileViewModel profile = (AbstractProfileViewModel) this.viewModel.getViewModel();
                // The LiveData value is read once per tap; if no profile has loaded yet, the tap
                // is ignored.
                UserProfile userProfile = (UserProfile) profile.getProfileLiveData().getValue();
                if (userProfile != null) {
                    // The stored block flag decides the direction, so repeated taps alternate
                    // between unblocking and blocking the same user id.
                    if (userProfile.getMeta().isBlocked()) {
                        profile.unBlockUser(userProfile.getUserId());
                    } else {
                        profile.blockUser(userProfile.getUserId());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AbstractProfileViewModel holder = (AbstractProfileViewModel) this.viewModel.getViewModel();
                UserV2ProfileBundle userV2ProfileBundle = (UserV2ProfileBundle) holder.getProfileDetailsLiveData().getValue();
                UserProfileV2 userProfileV2 = null;
                if (userV2ProfileBundle != null) {
                    userProfileV2 = userV2ProfileBundle.getData();
                }
                EventLiveData eventLiveData = holder.getEventLiveData();
                // Checks run in a fixed order and stop at the first failure, so at most one
                // message is posted: missing profile data, then chat disabled, then unavailable,
                // then no network connection. The invite is sent only when all four checks pass.
                if (userProfileV2 == null) {
                    eventLiveData.post(holder.getString2(2132018888));
                } else if (!userProfileV2.getInfo().getCallInformation().isChatEnabled()) {
                    eventLiveData.post(holder.getString2(2132018887));
                } else if (!userProfileV2.getInfo().getCallInformation().getAvailability().isAvailable()) {
                    eventLiveData.post(holder.getString2(2132018890));
                } else if (holder.getNetworkMonitor().isConnected()) {
                    holder.sendPrivateChatInvite(userProfileV2);
                } else {
                    eventLiveData.post(holder.getString2(2132017191));
                }
                return Unit.INSTANCE;
            default:
                AbstractProfileViewModel holder2 = (AbstractProfileViewModel) this.viewModel.getViewModel();
                UserProfile userProfile2 = (UserProfile) holder2.getProfileLiveData().getValue();
                if (userProfile2 != null) {
                    // isBlockLiveData is set to true before the follow switch starts, and only
                    // when a profile is present.
                    holder2.isBlockLiveData().setValue(Boolean.TRUE);
                    holder2.switchUserFollowState(userProfile2);
                }
                return Unit.INSTANCE;
        }
    }
}
