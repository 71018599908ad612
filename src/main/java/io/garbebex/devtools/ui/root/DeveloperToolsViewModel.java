/*
 * Backs the developer tools screen. The constructor reads three stored debug flags, starts
 * loadStateBody to fill uiState, and builds the list of network environments with the currently
 * resolved one marked as selected. That list is then handed to environmentOptions. logoutUseCase,
 * featureFlags and userRepository are only stored here, and environmentEvent starts empty.
 */
package io.garbebex.devtools.ui.root;

import android.app.Application;

import androidx.lifecycle.K_2;

import coroutines.CoroutineBuilders;
import app.devtools.DevToolsState;
import app.fcm.handler.NotificationStatus;
import app.flow.transform.FlowFactory;
import io.garbebex.app.domain.logout.LogoutManagerImpl;
import io.garbebex.network.config.NetworkEnvironment;
import io.profile.data.repository.UserSessionStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.network3.NetworkEnvironmentResolver;
import app.settings.AppSettings;
import utils.ArrayCopier;
import app.common.viewmodel.AppViewModel;
import app.common.viewmodel.EventLiveData;

import java.util.List;

public final class DeveloperToolsViewModel extends AppViewModel {
    public final EventLiveData environmentEvent;
    public final K_2 debugMode;
    public final K_2 showDebugBanner;
    public final K_2 developerOptionsEnabled;
    public final K_2 environmentOptions;
    public final MutableStateFlow uiState;
    public final LogoutManagerImpl logoutUseCase;
    public final NetworkEnvironmentResolver environmentSource;
    public final NotificationStatus featureFlags;
    public final UserSessionStore userRepository;

    public DeveloperToolsViewModel(NetworkEnvironmentResolver environmentSource, LogoutManagerImpl logoutUseCase, NotificationStatus featureFlags, UserSessionStore userRepository, Application application) {
        super(application);
        this.environmentSource = environmentSource;
        this.logoutUseCase = logoutUseCase;
        this.featureFlags = featureFlags;
        this.userRepository = userRepository;
        // Starts with empty strings and false until loadStateBody updates it.
        MutableStateFlow stateOf = FlowFactory.stateOf(new DevToolsState("", false, ""));
        this.uiState = stateOf;
        AppSettings appSettings = environmentSource.contextProvider;
        // Each flag defaults to false when its key is absent. The first goes through
        // AppSettings.getBoolean; the other two read the "settings" SharedPreferences file in mode
        // 0 (MODE_PRIVATE) directly from its context.
        this.debugMode = new K_2(Boolean.valueOf(appSettings.getBoolean("92e02e08166390826b5934db9e3d541aef88c93d", false)));
        this.showDebugBanner = new K_2(Boolean.valueOf(appSettings.context.getSharedPreferences("settings", 0).getBoolean("56aba97826f40d27531ea33c1e458de5367286ef", false)));
        this.developerOptionsEnabled = new K_2(Boolean.valueOf(appSettings.context.getSharedPreferences("settings", 0).getBoolean("1f402046932111eda1eb0242ac120002", false)));
        this.environmentEvent = new EventLiveData();
        this.environmentOptions = new K_2();
        // The constructor does not wait for this job before building the environment list.
        CoroutineBuilders.launch(androidx.lifecycle.k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> DeveloperToolsViewModelLoadStateKt.loadStateBody(this, c$), 3);
        List environments = ArrayCopier.toList(NetworkEnvironment.values());
        NetworkEnvironment selected = environmentSource.resolveEnvironment();
        // Marks only the environment that is the same object as the resolved one and clears all
        // others; for example, if the resolved value is the second constant, only index 1 is
        // selected. If resolveEnvironment returns no listed value, none is selected.
        for (Object element : environments) {
            NetworkEnvironment it = (NetworkEnvironment) element;
            it.setSelected(it == selected);
        }
        this.environmentOptions.i(environments);
    }
}
