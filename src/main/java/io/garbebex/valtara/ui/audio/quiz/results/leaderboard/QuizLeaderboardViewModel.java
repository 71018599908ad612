/*
 * Holds state for the leaderboard screen: a K_2 holder for the entries, a loading flag and a page
 * counter, along with the network listener, observer and quiz storage it is given. The constructor
 * hands loadLeaderboard to A_2.p as a suspending lambda, together with the view model scope, so
 * loading is requested as soon as the view model is created.
 */
package io.garbebex.valtara.ui.audio.quiz.results.leaderboard;

import DC.A_2;

import app.contract.Observer;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.quiz.impl.QuizStorage;
import io.common.utils.network.ConnectionListenerImp;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class QuizLeaderboardViewModel extends ApplicationViewModel {
    public final Observer leaderboardSource;

    public final ConnectionListenerImp networkClient;
    public final QuizStorage quizRepository;
    public final K_2 leaderboard;
    public final ObservableBoolean loading;
    /**
     * Starts at zero by Java default; nothing in this class changes it.
     */
    public int currentPage;


    public QuizLeaderboardViewModel(Application application,
                                    ConnectionListenerImp networkClient,
                                    Observer leaderboardSource,
                                    QuizStorage quizRepository) {
        super(application);
        this.networkClient = networkClient;
        this.leaderboardSource = leaderboardSource;
        this.quizRepository = quizRepository;
        leaderboard = new K_2();
        loading = new ObservableBoolean();
        // This is the last constructor step, so every field that loadLeaderboard may read from
        // this view model is already assigned.
        A_2.p(ViewModelKt.getViewModelScope(this), null, null, (Function2<Object, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> LoadLeaderboardKt.loadLeaderboard(this, continuation), 3);

    }
}
