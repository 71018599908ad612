/*
 * Holds the state a plan picker needs. Plans and loading are K_2 holders, with loading starting as
 * FALSE, and errors is an EventLiveData. A coroutine scope is made from the main dispatcher, and a
 * job slot starts as null. The application, repository and network client are stored as given;
 * nothing in this class uses them.
 */
package purchase;

import android.app.Application;

import androidx.lifecycle.K_2;

import app.common.viewmodel.EventLiveData;

import A3.i_2;

import DC.I_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import IC.l_2;


import io.garbebex.valtara.data.AssetPlansProvider;
import io.common.utils.network.ConnectionListenerImp;

public final class LiveRoomViewModel {

    /**
     * Starts null; dismiss handling checks for null before cancelling it.
     */
    public Job job;
    public final Application application;
    public final AssetPlansProvider repository;
    public final ConnectionListenerImp networkClient;
    public final CoroutineScope scope;
    public final K_2 plans;
    public final EventLiveData errors;
    public final K_2 loading;

    public LiveRoomViewModel(Application application, AssetPlansProvider repository, ConnectionListenerImp networkClient) {
        this.application = application;
        this.repository = repository;
        this.networkClient = networkClient;
        CoroutineDispatcher defaultScheduler = I_2.a;
        MainCoroutineDispatcher mainDispatcher = l_2.a;
        // The scope is built by i_2.u from the main dispatcher, which is passed for both
        // arguments.
        this.scope = i_2.u(mainDispatcher, mainDispatcher);
        this.plans = new K_2();
        this.errors = new EventLiveData();
        // Loading starts as FALSE, so an observer first sees no progress.
        this.loading = new K_2(Boolean.FALSE);
    }
}
