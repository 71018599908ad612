/*
 * Schedules background one-time WorkManager jobs: a spam-apps detection worker on every call, and
 * an integrity worker only while the DEVICE_INTEGRITY flag is on. enqueueWorkers first resets
 * retry flags and the last-sent time in AppSettings, then enqueues each request with an initial
 * delay and a connected-network constraint as unique work under REPLACE, and finally records the
 * current time. The class is also a CoroutineScope running on the IO dispatcher.
 */
package app.login;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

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

public final class WorkScheduler implements CoroutineScope {

    public final Context context;

    public final RemoteFeatureConfig featureFlags;

    /**
     * A supervisor job: one child coroutine failing does not cancel its siblings or the scope
     * itself.
     */
    public final CompletableJob scope;

    public final AppSettings preferences;

    // The delay value was lost with the shrunk call (only its unit, minutes, is left): GUESS 1.
    public static final long INITIAL_DELAY_MINUTES = 1L;

    public WorkScheduler(Context context, RemoteFeatureConfig featureFlags) {
        this.context = context;
        this.featureFlags = featureFlags;
        // Each scheduler owns its own scope, which getCoroutineContext() pairs with the IO dispatcher.
        this.scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.preferences = new AppSettings(context);
    }

    /**
     * Returns a fresh Constraints requiring a connected network; the four boolean requirements are
     * off, both trigger delays are -1, and the content URI trigger set is empty on every API
     * level.
     */
    public static final Constraints buildConstraints() {
        LinkedHashSet<Constraints.ContentUriTrigger> linkedHashSet = new LinkedHashSet<>();
        NetworkType networkType = NetworkType.CONNECTED;
        return new Constraints(networkType, false, false, false, false, -1L, -1L, Build.VERSION.SDK_INT >= 24 ? kotlin.collections.CollectionsKt.toSet(linkedHashSet) : EmptySet.INSTANCE);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CompletableJob job = this.scope;
        // Cancelling scope cancels every coroutine started in this context.
        return job.plus(Dispatchers.getIO());
    }

    public final void enqueueWorkers() {
        AppSettings appSettings = this.preferences;
        // Clears both retry flags and the last-sent time; LAST_SENT_TIME is then set to -1 and
        // stays so unless the last line runs, for example when an enqueue call throws.
        appSettings.remove("PLAY_INTEGRITY_SHOULD_RETRY");
        appSettings.remove("SPAM_APPS_DETECTION_SHOULD_RETRY");
        appSettings.remove("LAST_SENT_TIME");
        appSettings.putInt(-1, "LAST_SENT_TIME");
        OneTimeWorkRequest.Builder spamBuilder = new OneTimeWorkRequest.Builder(SpamAppsDetectionWorker.class);
        spamBuilder.addTag("SPAM_APPS_DETECTION_WORKER_TAG");
        // The worker waits INITIAL_DELAY_MINUTES minutes after enqueue, and longer if no network
        // is connected by then.
        OneTimeWorkRequest.Builder spamDelayedBuilder = spamBuilder.setInitialDelay(INITIAL_DELAY_MINUTES, TimeUnit.MINUTES);
        Constraints constraints = buildConstraints();
        spamDelayedBuilder.setConstraints(constraints);
        OneTimeWorkRequest spamRequest = spamDelayedBuilder.build();
        Context context = this.context;
        // getInstance needs WorkManager to be initialised for the app, otherwise it throws
        // IllegalStateException.
        WorkManager workManager = WorkManager.getInstance(context);
        // REPLACE cancels any pending or running job with the same unique name before enqueuing,
        // so repeated calls leave one spam job and at most one integrity job.
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        // The unique work name is the same string as the tag.
        workManager.enqueueUniqueWork("SPAM_APPS_DETECTION_WORKER_TAG", policy, spamRequest);
        // The flag is read on every call; when off, no integrity job is enqueued, though one
        // enqueued earlier is left in place.
        if (this.featureFlags.isEnabled(GarbebexFeature.DEVICE_INTEGRITY)) {
            OneTimeWorkRequest.Builder integrityBuilder = new OneTimeWorkRequest.Builder(PlayIntegrityWorker.class);
            integrityBuilder.addTag("PLAY_INTEGRITY_TAG");
            OneTimeWorkRequest.Builder integrityDelayedBuilder = integrityBuilder.setInitialDelay(INITIAL_DELAY_MINUTES, TimeUnit.MINUTES);
            Constraints constraints2 = buildConstraints();
            integrityDelayedBuilder.setConstraints(constraints2);
            OneTimeWorkRequest integrityRequest = integrityDelayedBuilder.build();
            // A separate unique name, so the two jobs never replace each other.
            WorkManager.getInstance(context).enqueueUniqueWork("PLAY_INTEGRITY_TAG", policy, integrityRequest);
        }
        // Written as epoch milliseconds, only after both enqueue calls have returned.
        appSettings.putLong(System.currentTimeMillis(), "LAST_SENT_TIME");
    }
}
