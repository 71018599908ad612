/*
 * View model for a leaderboard web view, built on ContextWebViewViewModel. It keeps two
 * repositories, starts with the RICH leaderboard type and a null selected title, and starts
 * fetching the web view context id during construction.
 */
package app.leaderboard;

import android.app.Application;

import androidx.annotation.NonNull;

import app.holder.ModelHolder;
import environment.EnvironmentResolver;
import io.garbebex.home.core.domain.entity.LeaderBoardType;
import io.garbebex.webviews.ui.context.ContextWebViewViewModel;
import io.profile.data.repository.UserSessionStore;

public final class LeaderboardViewModel extends ContextWebViewViewModel {

    public final EnvironmentResolver leaderboardRepository;
    public final UserSessionStore profileRepository;
    public LeaderBoardType leaderboardType;
    public String selectedTitle;

    public LeaderboardViewModel(EnvironmentResolver leaderboardRepository, UserSessionStore profileRepository, @NonNull Application application,
                                ModelHolder linkBuilder) {
        super(application, linkBuilder);
        this.leaderboardRepository = leaderboardRepository;
        this.profileRepository = profileRepository;
        this.leaderboardType = LeaderBoardType.RICH;
        // Called last, so both repositories and the default type are already set when the fetch
        // starts.
        fetchWebViewContextId();
    }

}
