package purchase;

import android.app.Application;

import androidx.lifecycle.K_2;

import app.common.viewmodel.EventLiveData;

import A3.i_2;

import DC.I_2;
import DC.j0_2;
import DC.p0_2;

import IC.c_2;
import IC.l_2;

import KC.d_2;

import io.garbebex.valtara.data.AssetPlansProvider;
import io.common.utils.network.ConnectionListenerImp;

/**
 * Plan-picker state. loading starts as false, and job is null until something assigns it.
 */
public final class LiveRoomViewModel {

    public p0_2 job;
    public final Application application;
    public final AssetPlansProvider repository;
    public final ConnectionListenerImp networkClient;
    public final c_2 scope;
    public final K_2 plans;
    public final EventLiveData errors;
    public final K_2 loading;

    public LiveRoomViewModel(Application application, AssetPlansProvider repository, ConnectionListenerImp networkClient) {
        this.application = application;
        this.repository = repository;
        this.networkClient = networkClient;
        d_2 defaultScheduler = I_2.a;
        j0_2 mainDispatcher = l_2.a;
        // The main dispatcher is passed for both arguments, so the scope uses only it.
        this.scope = i_2.u(mainDispatcher, mainDispatcher);
        this.plans = new K_2();
        this.errors = new EventLiveData();
        this.loading = new K_2(Boolean.FALSE);
    }
}
