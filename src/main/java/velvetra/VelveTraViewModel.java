/*
 * View model for a paid DM thread. It keeps the repositories, network monitor, call controller and
 * analytics tracker it receives, and builds an EglCore from the Gson and state holders, whose
 * liveData it exposes. getCurrentMember picks one member of the attached thread, and two static
 * helpers read a single call type's amount or duration from a CallInformation.
 */
package velvetra;

import app.analytics.AnalyticsTracker;

import android.app.Application;

import androidx.lifecycle.K_2;

import app.common.viewmodel.EventLiveData;
import app.flow.transform.FlowSource;
import app.network.gson.GsonHolder;
import app.sheet.ApplicationViewModel;

import graphics.EglCore;

import io.common.utils.network.ConnectionListenerImp;
import io.valtara.domain.entity.dm.VelveTraMember;
import io.valtara.domain.entity.dm.VelveTraThread;
import io.valtara.domain.manager.CallController;
import io.profile.data.repository.UserSessionStore;
import io.profile.domain.entity.profile.CallInformation;

import java.util.ArrayList;
import java.util.Iterator;

import jobs.ActiveJob;

import repository.PaidDMRepository;

import state.holder.StateHolder;

public final class VelveTraViewModel extends ApplicationViewModel {

    public final PaidDMRepository repository;

    public final UserSessionStore profileRepository;

    public final ConnectionListenerImp networkMonitor;

    public final CallController callManager;

    public final AnalyticsTracker preferences;

    public final FlowSource config;

    /**
     * Not final and not set in the constructor, so it starts as null.
     */
    public ActiveJob eventHandler;

    /**
     * Created empty in the constructor.
     */
    public final ArrayList items;

    public final EglCore holder;

    /**
     * The same object as holder.liveData, cast to K_2.
     */
    public final K_2 liveData;

    public final EventLiveData events = new EventLiveData();

    public VelveTraThread paidThread;

    public String query = "";

    /**
     * Defaults to false, so getCurrentMember returns secondMember until this flag is set to true.
     */
    public boolean useFirstMember;

    public VelveTraViewModel(
            PaidDMRepository repository,
            UserSessionStore profileRepository,
            ConnectionListenerImp networkMonitor,
            CallController callManager,
            AnalyticsTracker preferences,
            GsonHolder gson,
            StateHolder state,
            Application application
    ) {
        super(application);
        this.repository = repository;
        this.profileRepository = profileRepository;
        this.networkMonitor = networkMonitor;
        this.callManager = callManager;
        this.preferences = preferences;
        // holder must be assigned before liveData below reads holder.liveData.
        this.holder = new EglCore(gson, state);
        this.items = new ArrayList<>();
        // Keeps the same flowSource reference that the call controller holds.
        this.config = callManager.flowSource;
        this.liveData = (K_2) holder.liveData;
    }

    public final VelveTraMember getCurrentMember() {
        try {
            VelveTraThread velveTraThread = this.paidThread;
            // Throws until paidThread is attached; Exception is checked, so sneakyThrow passes it
            // on without wrapping or a throws clause, and callers receive the message "Session not
            // attached".
            if (velveTraThread == null)
                throw new Exception("Session not attached");
            return this.useFirstMember?  velveTraThread.firstMember:  velveTraThread.secondMember;
        }
        catch (Throwable exception2) { throw sneakyThrow(exception2); }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as is; the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }

    /**
     * Linear search over calls where the first entry whose type is the same reference as callType
     * wins; for example, types A, B, B with amounts 5, 7, 9 and callType B give 7.
     */
    public static Number getCallAmount(CallInformation callInformation, CallInformation.Type callType) {
        Iterator iterator = ((Iterable) callInformation.calls).iterator();
        Object match;
        // The do-while exits with match null when the list is exhausted, or with the first element
        // whose type matches.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((CallInformation.Call) match).type != callType);
        CallInformation.Call call = (CallInformation.Call) match;
        if (call != null) {
            Number amount = call.amount.value;
            if (amount != null) {
                return amount;
            }
        }
        // No matching call or a null amount yields a boxed Integer 0 rather than the amount's own
        // Number subtype.
        return 0;
    }

    /**
     * Same first-match search as getCallAmount, reading duration instead; no match or a null
     * duration gives Integer 0.
     */
    public static Number getCallDuration(CallInformation callInformation, CallInformation.Type callType) {
        Iterator iterator = ((Iterable) callInformation.calls).iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((CallInformation.Call) match).type != callType);
        CallInformation.Call call = (CallInformation.Call) match;
        if (call != null) {
            Number duration = call.duration.value;
            if (duration != null) {
                return duration;
            }
        }
        return 0;
    }
}
