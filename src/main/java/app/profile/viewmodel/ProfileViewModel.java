package app.profile.viewmodel;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import io.garbebex.app.domain.usecase.ProfileGiftUseCase;
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase;
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel;
import io.common.utils.network.ConnectionListenerImp;
import io.valtara.domain.manager.CallController;
import io.profile.data.repository.UserSessionStore;
import io.profile.domain.usecase.GetComplexUserProfileUseCase;
import app.permission.PermissionRequester;

public final class ProfileViewModel extends AbstractProfileViewModel {

  public ProfileViewModel(SwitchUserFollowStateUseCase switchUserFollowStateUseCase,
                          AnalyticsTracker analyticTracker,
                          UserSessionStore userSessionStore,
                          GetComplexUserProfileUseCase complexUserProfileUseCase,
                          PermissionRequester permissionRequester,
                          CallController callController,
                          ConnectionListenerImp connectionListener,
                          ProfileGiftUseCase profileGiftUseCase, Application application) {
    super(switchUserFollowStateUseCase, analyticTracker, userSessionStore,
            complexUserProfileUseCase, permissionRequester, callController,
            connectionListener, profileGiftUseCase, application);
  }

}
