package app.home.args

import android.content.Context
import android.os.Build
import android.util.Log
import app.auth.nav.OtpViewModel
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import for_.do_.for_.new_.final_.for__2
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.valtara.domain.entity.feed.FeedCategory
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import tech.sud.mgp.core.GameInfo
import tech.sud.mgp.core.ISudListenerPreloadMGPkg
import tech.sud.mgp.logger.SudLogger

// One shared implementation for several callbacks; [type] selects the behaviour where a callback has more than one.
class CallbackDispatcher(val type: Int, val target: Any?, val extra: Any?) :
    w9.k_2, Uv.b, ja.d_2, Dd.b, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?> {

    /**
     * On failure, a throttled fetch goes to h() and any other exception to g(). A failed task with
     * no exception changes nothing, and the task is returned unchanged.
     */
    private fun applyFetchResult(task: Task<Any?>): Task<Any?> {
        val fetchHandler = target as zb.e_2
        val fetchTime = extra as Date
        if (task.isSuccessful) {
            val metadata = fetchHandler.h
            // Both keys are written under metadata.b, so concurrent results never interleave
            // status and time.
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.h.h()
                } else {
                    fetchHandler.h.g()
                }
            }
        }
        return task
    }

    /**
     * ignoreNextOtp suppresses exactly one submission and is cleared on every call. s must be
     * non-null whenever it is submitted.
     */
    override fun a(s: String?) {
        val fragment = target as AstroOTPFragment
        if (!fragment.ignoreNextOtp) {
            (extra as OtpViewModel).submitOtp(s!!)
        }
        fragment.ignoreNextOtp = false
    }

    /**
     * Types 0 and 2 expect the paid-chat and live fragments; every other type expects
     * HomeSelveRenFragment. Alpha 0 hides tab.g but keeps its space.
     */
    override fun onConfigureTab(tab: w9.g_2, position: Int) {
        when (type) {
            0 -> {
                val shown = (target as HomePaidChatFragment).viewModel.categoryIndicators.isVisible((extra as FeedCategory).id)
                tab.g.setAlpha(if (!shown) 0.0f else 1.0f)
            }
            2 -> {
                val shown = (target as HomeLiveFragment).viewModel.categoryIndicators.isVisible((extra as FeedCategory).id)
                tab.g.setAlpha(if (!shown) 0.0f else 1.0f)
            }
            else -> {
                val shown = (target as HomeSelveRenFragment).viewModel.categoryIndicators.isVisible((extra as FeedCategory).id)
                tab.g.setAlpha(if (!shown) 0.0f else 1.0f)
            }
        }
    }

    override fun h(s: String?, z: Boolean, z1: Boolean) {
        val preloadTask = target as xd.a_2
        // Nothing at all happens unless preloadTask.c is set.
        if (preloadTask.c) {
            val message = "preload isGameInstalled isInstalled=$z"
            val tag = xd.a_2.i
            SudLogger.i(tag, message)
            if (z) {
                FD.e_2.f("BelmeNexPkgPreloadTask", "preload gamepackage is installed")
                SudLogger.d(tag, "preload gamepackage is installed")
                // Every listener gets preloadTask.a before preloadTask.c() runs.
                for (pkg in preloadTask.b as ArrayList<ISudListenerPreloadMGPkg>) {
                    pkg.onPreloadSuccess(preloadTask.a)
                }
                preloadTask.c()
            } else {
                val gameInfo = extra as GameInfo
                // For any engine other than 1 the URL is empty, so it reaches the -1 report below.
                val eUrl: String? = if (1 == gameInfo.engine) {
                    gameInfo.eUrl
                } else {
                    ""
                }
                if (eUrl != null && !eUrl.isEmpty()) {
                    val request = Ad.a_2()
                    request.a = gameInfo.engine
                    request.c = for__2.PreloadPackageGamePackage
                    request.b = gameInfo.mgId
                    request.d = eUrl
                    request.e = gameInfo.version
                    request.f = gameInfo.hash
                    val event = pd.a_2("checkoutGamePkg")
                    event.a(gameInfo.engine, "engine")
                    event.a(4, "package_type")
                    event.g = gameInfo.mgId.toString()
                    val callback = kc.b(preloadTask, event)
                    val dispatcher = preloadTask.e
                    val engine = request.a
                    // Engine 1 and engine 5 use different package loaders; other engines are not preloaded.
                    val loader: Fd.d_2
                    if (1 == engine) {
                        loader = dispatcher.b_2 as Hd.b
                    } else {
                        if (5 != engine) {
                            // Returns without notifying listeners or calling preloadTask.a.
                            return
                        }
                        loader = dispatcher.c_3 as Gd.d_2
                    }
                    loader.a(request, callback)
                } else {
                    preloadTask.a(-1, "null == gameInfo.eUrl || gameInfo.eUrl.isEmpty()")
                }
            }
        }
    }

    /**
     * The container must supply a Context. The code in extra selects the value paired with target:
     * 11 target SDK, 12 minimum SDK, 13 device type, anything else installer name.
     */
    override fun k(container: com.google.firebase.components.ComponentContainer): Any {
        val context = container.get(Context::class.java) as Context
        val s: String = when ((extra as Q2.e_2).a) {
            11 -> {
                val applicationInfo = context.applicationInfo
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            12 -> {
                val applicationInfo = context.applicationInfo
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get "".
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
            }
            13 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // The first match wins, in the order tv, watch, auto, embedded. The embedded check
                // needs API 26, and a phone gets "".
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    "watch"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    "embedded"
                } else {
                    ""
                }
            }
            else -> {
                // No installer name, as for a sideloaded app, gives "".
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return xb.a_2(target as String, s)
    }

    override fun then(o: Any?): Task<Any?> {
        val cacheClient = target as zb.b
        val container = extra as zb.c_2
        // The container is stored under cacheClient's lock before the completed task is returned,
        // so later readers see it.
        synchronized(cacheClient) {
            cacheClient.c = Tasks.forResult(container)
        }
        return Tasks.forResult(container)
    }

    override fun then(task: Task<Any?>): Any? {
        // Type 7 records the fetch outcome, and type 8 forwards the headers with 0L. Other types
        // handle the real-time connection task held in extra.
        when (type) {
            7 -> {
                applyFetchResult(task)
                return task
            }
            8 -> {
                val headers = extra as HashMap<String, String>
                return (target as zb.e_2).b(task, 0L, headers)
            }
            else -> {
                val client = target as zb.h_2
                val connectionTask = extra as Task<*>
                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed task becomes an IOException. It is logged below and leaves
                    // responseCode null, which counts as retryable.
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }
                    // i(true) here and i(false) in finally bracket every attempt, whatever the
                    // outcome.
                    client.i(true)
                    connection = connectionTask.result as HttpURLConnection
                    responseCode = connection.responseCode
                    // Only a 200 response goes on to client.k(connection).
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.o.f(0, zb.j_2.f)
                        client.k(connection).i()
                    }
                } catch (e: IOException) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                } finally {
                    // Runs on every path. connection is still null when the task failed.
                    zb.h_2.b(connection)
                    client.i(false)
                    // A missing status code counts as retryable.
                    val retryable = responseCode == null || zb.h_2.d(responseCode)
                    if (retryable) {
                        client.l(Date(client.n.currentTimeMillis()))
                    }
                    // Here responseCode is non-null, so connection was assigned before the !!
                    // below. A 403 reads its message from the error stream.
                    if (!retryable && responseCode != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                        val errorMessage = if (responseCode == 403) zb.h_2.f(connection!!.errorStream) else message
                        FirebaseRemoteConfigServerException(responseCode!!, errorMessage, 0)
                        client.g()
                    } else {
                        // Both retryable codes and 200 end here.
                        client.h()
                    }
                }
                return Tasks.forResult(null)
            }
        }
    }
}
