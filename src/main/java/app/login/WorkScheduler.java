package app.login;

import B4.D_2;
import B4.E_2;
import B4.d_2;
import B4.t_2;
import B4.u_2;

import DC.I_2;
import DC.c0;
import DC.z_2;

import L4.e_2;

import app.ui.util2.UiHelpers;

import ZA.g_2;

import android.content.Context;
import android.os.Build;

import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import app.settings.AppSettings;
import app.featureconfig.RemoteFeatureConfig;

import io.garbebex.auth.domain.workers.PlayIntegrityWorker;
import io.garbebex.auth.domain.workers.SpamAppsDetectionWorker;
import io.garbebex.featureconfig.entity.GarbebexFeature;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptySet;

public final class WorkScheduler implements z_2 {

    public final Context context;

    public final RemoteFeatureConfig featureFlags;

    public final c0 scope;

    public final AppSettings preferences;

    public WorkScheduler(Context context, RemoteFeatureConfig featureFlags) {
        this.context = context;
        this.featureFlags = featureFlags;
        // Each scheduler owns its own scope, which C() pairs with the IO dispatcher.
        this.scope = kotlinx.coroutines.a_2.a();
        this.preferences = new AppSettings(context);
    }

    /**
     * Workers run only with a connected network. Content triggers are included from API 24 on;
     * below that the set is empty.
     */
    public static final d_2 buildConstraints() {
        Object obj = e_2.b;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        NetworkType networkType = NetworkType.CONNECTED;
        e_2 networkRequest = new e_2(null);
        return new d_2(networkRequest, networkType, false, false, false, false, -1L, -1L, Build.VERSION.SDK_INT >= 24 ? kotlin.collections.a_2.d1(linkedHashSet) : EmptySet.INSTANCE);
    }

    @Override
    public final g_2 C() {
        c0 job = this.scope;
        KC.d_2 defaultDispatcher = I_2.a;
        KC.c_2 ioDispatcher = KC.c_2.c;
        return UiHelpers.combineContext(job, ioDispatcher);
    }

    public final void enqueueWorkers() {
        AppSettings appSettings = this.preferences;
        // Retry flags and the last-sent time are cleared before any work is enqueued.
        appSettings.remove("PLAY_INTEGRITY_SHOULD_RETRY");
        appSettings.remove("SPAM_APPS_DETECTION_SHOULD_RETRY");
        appSettings.remove("LAST_SENT_TIME");
        // Holds -1 until the final write, so an interrupted run leaves -1 stored rather than an
        // old time.
        appSettings.putInt(-1, "LAST_SENT_TIME");
        E_2 spamBuilder = new t_2(SpamAppsDetectionWorker.class);
        spamBuilder.d.add("SPAM_APPS_DETECTION_WORKER_TAG");
        E_2 spamDelayedBuilder = (t_2) spamBuilder.d(TimeUnit.MINUTES);
        d_2 constraints = buildConstraints();
        spamDelayedBuilder.c.j = constraints;
        u_2 spamRequest = (u_2) spamDelayedBuilder.a();
        Context context = this.context;
        D_2 workManager = androidx.work.impl.b.e(context);
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        // The tag doubles as the unique work name; REPLACE cancels pending work of that name, so
        // repeated calls never queue duplicates.
        workManager.c("SPAM_APPS_DETECTION_WORKER_TAG", policy, spamRequest);
        // The integrity worker is scheduled only when DEVICE_INTEGRITY is enabled.
        if (this.featureFlags.isEnabled(GarbebexFeature.DEVICE_INTEGRITY)) {
            E_2 integrityBuilder = new t_2(PlayIntegrityWorker.class);
            integrityBuilder.d.add("PLAY_INTEGRITY_TAG");
            E_2 integrityDelayedBuilder = (t_2) integrityBuilder.d(TimeUnit.MINUTES);
            d_2 constraints2 = buildConstraints();
            integrityDelayedBuilder.c.j = constraints2;
            u_2 integrityRequest = (u_2) integrityDelayedBuilder.a();
            androidx.work.impl.b.e(context).c("PLAY_INTEGRITY_TAG", policy, integrityRequest);
        }
        // Written after enqueueing, whether or not the integrity worker was scheduled.
        appSettings.putLong(System.currentTimeMillis(), "LAST_SENT_TIME");
    }
}
