@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import coil3.disk.DiskCache
import okio.FileSystem
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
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
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Most branches build a fresh instance per call, while 20–24 and 2 return existing values.
 * Unlisted arities give an EventLiveData.
 */
class ProviderFactory(val arity: Int
) : () -> Any {

    override fun invoke(): Any = when (arity) {
        28 -> EventLiveData<Any?>()

        27 -> K_2<Any?>()

        26 -> EventLiveData<Any?>()

        25 -> K_2<Any?>()

        24 -> JsonArraySerializer.descriptor

        23 -> JsonObjectSerializer.descriptor

        22 -> JsonLiteralSerializer.descriptor

        21 -> JsonNullSerializer.descriptor

        20 -> JsonPrimitiveSerializer.descriptor

        19 -> {
            // coil3's disk cache under the system temporary directory, sized at 2% of the volume's
            // total space, clamped to 10–250 MiB (the builder's own sizing: a 1 GiB volume gives
            // about 20 MiB, and 64 GiB would give about 1.3 GiB, capped at 250 MiB).
            DiskCache.Builder()
                .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache")
                .fileSystem(FileSystem.SYSTEM)
                .maxSizePercent(0.02)
                .minimumMaxSizeBytes(10L * 1024 * 1024)
                .maximumMaxSizeBytes(250L * 1024 * 1024)
                .build()
        }

        18 -> BridgeHandler()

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
            param00.asCoroutineDispatcher()
        }

        4 -> TransactionIdArgument()

        3 -> TransactionIdArgument()

        2 -> ShimmerDefaults.defaultTheme

        1 -> {
            val param0 = GsonHolder.defaultGsonLazy.value as com.google.gson.Gson
            // A builder over the default Gson's settings, with null fields written out.
            param0.newBuilder().serializeNulls().create()
        }

        0 -> {
            // HTML characters are not escaped, and parsing is lenient (setLenient stores
            // Strictness.LENIENT, failing fast on null as setStrictness does).
            com.google.gson.GsonBuilder().disableHtmlEscaping().setLenient().create()
        }

        else -> EventLiveData<Any?>()
    }
}
