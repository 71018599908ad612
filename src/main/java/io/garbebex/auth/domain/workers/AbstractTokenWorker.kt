package io.garbebex.auth.domain.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.featureconfig.RemoteFeatureConfig
import app.settings.AppSettings
import io.auth.data.repository.SpamProtectionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of the workers that report the device's state to the spam protection API: the settings
 * store that keeps their retry state (the keys WorkScheduler clears before enqueueing), the
 * repository they send to and the remote feature flags, the last two resolved lazily.
 */
abstract class AbstractTokenWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    val tokenStorage = AppSettings(context)

    val lazyRepository: Lazy<SpamProtectionRepository> = inject()

    val remoteFeatureConfig: Lazy<RemoteFeatureConfig> = inject()
}
