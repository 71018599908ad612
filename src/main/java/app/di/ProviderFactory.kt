package app.di

import android.os.StatFs
import app.common.viewmodel.EventLiveData
import app.shimmer.ShimmerDefaults
import app.core.bridge.BridgeHandler
import app.diamonds.currency.ProgressStateListener
import imagecache.ImageCache
import app.installations.TransactionIdArgument
import androidx.lifecycle.K_2
import io.garbebex.games.ui.racing.history.RacingHistoryTab
import io.common.ui.domain.entity.UiStateModel
import okhttp3.OkHttpClient
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext
import DC.V_2

/**
 * Most branches build a fresh instance per call, while 16, 17, 20–24 and 2 return existing values.
 * Unlisted arities give an EventLiveData.
 */
class ProviderFactory(val arity: Int
) : () -> Any {

    override fun invoke(): Any = when (arity) {
        28 -> EventLiveData<Any?>()

        27 -> K_2<Any?>()

        26 -> EventLiveData<Any?>()

        25 -> K_2<Any?>()

        24 -> UC.f_2.b_2

        23 -> UC.z_2.b_2

        22 -> UC.s_2.b_2

        21 -> UC.v_2.b_2

        20 -> UC.C_2.b_2

        19 -> {
            val param0 = ZC.m_2.a
            val coroutineContext = EmptyCoroutineContext
            val samplePath = ZC.m_2.b_2.e("coil3_disk_cache")
            val percentage = 0.02
            val min = 10L * 1024 * 1024
            val max = 250L * 1024 * 1024
            // Sizes the cache at 2% of the volume's total space, clamped to 10–250 MiB. A 1 GiB
            // volume gives about 20 MiB, and 64 GiB would give about 1.3 GiB, capped at 250 MiB.
            val minByteSize = try {
                // The directory is created first so StatFs is given a path that exists.
                val cacheDir = samplePath.f().apply { mkdir() }
                val stat = StatFs(cacheDir.absolutePath)
                val size = percentage * (stat.blockSizeLong * stat.blockCountLong)
                size.toLong().coerceIn(min, max)
            } catch (_: Exception) {
                min
            }
            S4.g_2(minByteSize, param0, samplePath, coroutineContext)
        }

        18 -> BridgeHandler()

        17 -> coil3.compose.b.a

        16 -> P4.b.a

        15 -> false

        14 -> K_2<Any?>()

        // Always 2.
        13 -> listOf(RacingHistoryTab.All, RacingHistoryTab.My).size

        12 -> ImageCache()

        11 -> ProgressStateListener(DispatchLambda(23))

        10 -> K_2<Any?>()

        9 -> K_2(UiStateModel.IDLE)

        8 -> K_2(false)

        7 -> UUID.randomUUID().toString()

        6 -> {
            val param0 = OkHttpClient.Builder()
            param0.build()
        }

        5 -> {
            // One worker thread, so queued tasks run one at a time in submission order.
            val param00 = Executors.newSingleThreadExecutor()
            V_2(param00)
        }

        4 -> TransactionIdArgument()

        3 -> TransactionIdArgument()

        2 -> ShimmerDefaults.defaultTheme

        1 -> {
            val param0 = GsonHolder.defaultGsonLazy.value as com.google.gson.c_2
            val param00 = com.google.gson.d_2(param0)
            param00.g = true
            param00.a()
        }

        0 -> {
            val param0 = com.google.gson.d_2()
            param0.j = false
            val option = com.google.gson.b.e
            // Fails fast with a NullPointerException before the option is stored.
            Objects.requireNonNull(option)
            param0.k = option
            param0.a()
        }

        else -> EventLiveData<Any?>()
    }
}
