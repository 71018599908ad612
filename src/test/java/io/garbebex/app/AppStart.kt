package io.garbebex.app

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StandIn
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the servers' stand-in and points the app's hosts at it, then launches the app
 * under Robolectric as Android would, from the
 * manifest (the application, then its launcher activity), and writes a PNG of the screen it shows
 * to the path in the system property start.output. Not a test: surefire runs it only when asked by
 * name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // A background thread's crash is printed: Crashlytics' handler would otherwise end the JVM without a word.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("uncaught in ${thread.name}"); e.printStackTrace(System.out) }
        val app = RuntimeEnvironment.getApplication()
        println("servers' stand-in: " + StandIn.start().url)
        deviceId()
        println("application: ${app.javaClass.name}")
        createManifestProviders(app)
        remoteConfigActivated()
        bindManifestServices()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
        val output = File(System.getProperty("start.output", "target/start/screen.png"))
        output.parentFile?.mkdirs()
        val screen = if (launcher == null) {
            println("launcher activity: none in the manifest yet; the screen is empty")
            Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        } else {
            println("launcher activity: ${launcher.name}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launcher.name) as Class<out Activity>
            // The launcher is created, started and resumed, as Android does before its first frame; a launcher that
            // routes (starts the next screen and finishes, as the splash does) hands over to that screen, which is
            // shown; one that stays is made visible itself.
            val controller = Robolectric.buildActivity(type, Intent(launch).setClassName(app, launcher.name))
                .create().start().postCreate(null).resume()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(controller.get()).nextStartedActivity
            val shown = if (next != null && controller.get().isFinishing) {
                println("routed to: ${next.component?.className}")
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
            } else {
                controller.visible().get()
            }
            // The screen loads its data from the stand-in: its answers are let in for a few seconds before the PNG.
            repeat(25) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }
            draw(shown.window.decorView)
        }
        FileOutputStream(output).use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${output.absolutePath}")
    }

    private fun draw(view: View): Bitmap {
        val width = view.width.takeIf { it > 0 } ?: 320
        val height = view.height.takeIf { it > 0 } ?: 470
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

/**
 * Android creates the manifest's content providers (Firebase's, then App Startup's InitializationProvider), highest
 * initOrder first, as it starts the app; Robolectric leaves that to the test.
 */
internal fun createManifestProviders(app: Application) {
    // Firebase Sessions binds its lifecycle service, which the Robolectric host does not run: the bind is refused,
    // as on a device where the service can't start (the SDK then keeps its events to itself).
    shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.sortedByDescending { it.initOrder }?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/**
 * The app's Firebase Remote Config as a started app has it from its earlier run: the start's fetch (FirebaseInitializer's
 * fetchAndActivate, answered by the stand-in's FirebaseHandlers) is waited for, at most 60 s (a first start in a JVM is slow), until its values are active.
 */
internal fun remoteConfigActivated() {
    val config = FirebaseRemoteConfig.getInstance()
    val end = System.currentTimeMillis() + 60_000
    while (config.all.values.none { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }) {
        if (config.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE || System.currentTimeMillis() > end) {
            println("remote config: not fetched (status ${config.info.lastFetchStatus})")
            return
        }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * Android creates a manifest's service as it is first bound (onCreate, then onBind), hands its binder to the caller, and
 * destroys it when its last caller unbinds; Robolectric hands a null binder unless told. Its real-service binding plays
 * that host's part for the app's own services (a binder that a test hands in, for an intent or for all, still wins).
 */
internal fun bindManifestServices() {
    System.setProperty("robolectric.bindRealServices", "true")
}
