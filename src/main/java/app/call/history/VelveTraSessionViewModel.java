/*
 * Keeps the state of one call session: a CallController and the event flow taken from it once in
 * the constructor, an EventLiveData of its own, and a thread and direction flag that are assigned
 * after construction. getCurrentMember depends on that later assignment, picking the initiator for
 * an outgoing session and the receiver otherwise. The two static helpers read a price or an
 * earning amount from a CallInformation for one call type.
 */
package app.call.history;

import app.sheet.ApplicationViewModel;

import app.common.viewmodel.EventLiveData;

import kotlinx.coroutines.flow.Flow;

import android.app.Application;

import io.valtara.domain.entity.dm.VelveTraMember;
import io.valtara.domain.entity.dm.VelveTraThread;
import io.profile.domain.entity.profile.CallInformation;
import io.profile.data.repository.UserSessionStore;
import io.common.utils.network.ConnectionListenerImp;
import io.valtara.domain.manager.CallController;
import app.analytics.AnalyticsTracker;

import java.util.Iterator;

public final class VelveTraSessionViewModel extends ApplicationViewModel {
    public final CallController roomManager;
    public final Flow sessionFlow;
    public final EventLiveData stateHolder;
    public final ConnectionListenerImp networkMonitor;
    /**
     * Set from outside; together with thread it decides which side of the session getCurrentMember
     * returns.
     */
    public boolean isOutgoing;
    public VelveTraThread thread;
    public final UserSessionStore profileRepository;
    public final AnalyticsTracker preferences;

    public VelveTraSessionViewModel(UserSessionStore profileRepository, ConnectionListenerImp networkMonitor, CallController roomManager, AnalyticsTracker preferences, Application application) {
        super(application);
        this.profileRepository = profileRepository;
        this.networkMonitor = networkMonitor;
        this.roomManager = roomManager;
        this.preferences = preferences;
        this.sessionFlow = roomManager.getEventFlow();
        this.stateHolder = new EventLiveData();
    }

    /**
     * Walks the calls in order and takes the price amount of the first one whose type equals the
     * given type; with no match or a null amount the result is Integer 0. For example, calls of
     * type A priced 5 and type B priced 8, asked for B, give 8.
     */
    public static Number getCallRate(CallInformation callInformation, CallInformation.Type type) {
        Object next;
        Iterator it = ((Iterable) callInformation.getCalls()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((CallInformation.Call) next).getType() == type) {
                break;
            }
        }
        CallInformation.Call call = (CallInformation.Call) next;
        Number number = call == null ? null : call.getPrice().getAmount();
        return number == null ? Integer.valueOf(0) : number;
    }

    /**
     * Same lookup as getCallRate but reads the earning. With no matching call the result is Integer 0.
     */
    public static Number getCallTotal(CallInformation callInformation, CallInformation.Type type) {
        Object next;
        Iterator it = ((Iterable) callInformation.getCalls()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((CallInformation.Call) next).getType() == type) {
                break;
            }
        }
        CallInformation.Call call = (CallInformation.Call) next;
        Number number = call == null ? null : call.getEarning().getAmount();
        return number == null ? Integer.valueOf(0) : number;
    }

    public final VelveTraMember getCurrentMember() {
        VelveTraThread velveTraThread = this.thread;
        if (velveTraThread == null) {
            // sneakyThrow rethrows the checked Exception without a throws clause, so callers get
            // it undeclared when no thread is attached.
            throw sneakyThrow(new Exception("Session not attached"));
        }
        return this.isOutgoing ? velveTraThread.getInitiator() : velveTraThread.getReceiver();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
