/*
 * Gathers helper functions, most of them in the companion as @JvmStatic extensions so Java callers
 * reach them as static methods. They cover URI and stream helpers, conversions between Kotlin and
 * Java classes, packing a float with a type tag into a Long, stack-trace inspection, keyboard
 * control, a Custom Tabs launcher, small JSON files in an instrument cache folder that are posted
 * through RequestFactory, a Google ID option bundle and a few Compose pieces. The cache-file
 * helpers all share the folder from getInstrumentCacheDir, and openCustomTab keeps its browser
 * choice in AppUtils.storedValue between calls. The outer abstract class chooses behaviour by its
 * kind number.
 */
package app.shared

import io.garbebex.app.R

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import browser.TabIntentBuilder
import cache.CacheEntry
import app.ui3.SdkHelper
import com.facebook.FacebookSdk
import app.support.utils.AppUtils
import ui.draw.FadingEdgeDrawer
import graph.RequestCallback
import graphics.GraphicsCanvas
import graphics.GraphicsImage
import graphics.Palette
import icons.IconAsset
import io.common.resources.TextProvider
import io.common.resources.asString
import io.common.ui.views.style.GradientStyle.GradientType
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import keyboard.ImeVisibilityWatcher
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import layout.GlobalLayoutAdapter
import layout.ImeVisibilityCheck
import motion.MotionTarget
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platform.PlatformVersion
import app.util.reflect.ThrowableSuppressionHelper
import requests.RequestFactory
import results.ResultItem
import scheduling.HandlerRunnable
import sdk.SdkUtility
import gradient.applyGradient
import zB.c_2
import ZC.i_2

/**
 * Base type whose kind number chooses behaviour: toString delegates to describe only for kind 12,
 * and the open members throw AbstractMethodError unless overridden, so a subclass must override
 * the members that belong to its kind.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
abstract class CommonUtils(@JvmField val kind: Int) {
    companion object {
        /**
         * Process-wide slots held in the companion; each starts null and keeps whatever value was
         * last assigned, with no synchronization in this class.
         */
        @JvmField
        var cachedImage: GraphicsImage? = null

        @JvmField
        var cachedCanvas: GraphicsCanvas? = null

        @JvmField
        var cachedScope: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null

        @JvmField
        var cachedIcon: IconAsset? = null

        @JvmField
        var cachedEntry: CacheEntry? = null

        /**
         * Starts false until some caller assigns it.
         */
        @JvmField
        var cacheReady: Boolean = false

        /**
         * Rebuilds the query without key and keeps the other parameters. getQueryParameter yields
         * only the first value for a name, so a repeated name keeps just its first value:
         * ?a=1&b=2&a=3 with key b becomes ?a=1. If key is absent, the query is still rebuilt.
         */
        @JvmStatic
        fun Uri.removeQueryParameter(key: String): Uri {
            val keys = this.queryParameterNames

            // clearQuery drops every parameter, so the loop must add back each one that stays;
            // scheme, path and fragment carry over from buildUpon.
            val uriBuilder = this.buildUpon().clearQuery()

            for (paramKey in keys) {
                if (paramKey != key) {
                    uriBuilder.appendQueryParameter(
                        paramKey,
                        this.getQueryParameter(paramKey)
                    )
                }
            }

            return uriBuilder.build()
        }

        /**
         * A null receiver gives a null scheme, so the comparison is false rather than throwing.
         */
        @JvmStatic
        fun Uri?.isContentUri(): Boolean {
            return "content" == this?.scheme
        }

        /**
         * Only IOException is swallowed; a RuntimeException from close still propagates, and a
         * null receiver does nothing.
         */
        @JvmStatic
        fun Closeable?.closeQuietly() {
            try {
                this?.close()
            } catch (ioe: IOException) {
                // ignore
            }
        }

        /**
         * Alternates the characters of the receiver and b, starting with the receiver. The
         * receiver must be as long as b or exactly one longer. For example "ace".interleave("bd")
         * appends a,b then c,d then e alone, giving "abcde"; "ab".interleave("abc") has sizeDiff
         * -1 and throws.
         */
        @JvmStatic
        fun String.interleave(b: String): String {
            val sizeDiff = this.length - b.length
            if (sizeDiff < 0 || sizeDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            return StringBuilder(this.length + b.length).also { sb ->
                for (i in this.indices) {
                    sb.append(this[i])
                    // Guards the last step when the receiver is one character longer, where b has
                    // no character at index i.
                    if (b.length > i) {
                        sb.append(b[i])
                    }
                }
            }.toString()
        }

        /**
         * true applies the light gradient; false sets the fixed drawable instead, replacing any
         * background the view had.
         */
        @JvmStatic
        fun View.applyBackground(circular: Boolean) {
            if (circular) {
                applyGradient(GradientType.Light)
            } else {
                setBackgroundResource(R.drawable.bg_radius_inset_1_408)
            }
        }

        /**
         * Reads to the end of the stream without closing it. available() is only an estimate, so
         * it just sizes the starting buffer, which is never smaller than DEFAULT_BUFFER_SIZE; the
         * output grows as needed.
         */
        @JvmStatic
        fun InputStream.readAllBytes(): ByteArray {
            val byteArrayOutputStream = ByteArrayOutputStream(
                maxOf(DEFAULT_BUFFER_SIZE, this.available())
            )
            this.copyStream(byteArrayOutputStream)
            return byteArrayOutputStream.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.copyStream(out: OutputStream): Long {
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var count = this.read(buffer)
            var bytes: Long = 0
            while (count >= 0) {
                out.write(buffer, 0, count)
                bytes += count.toLong()
                count = this.read(buffer)
            }
            return bytes
        }

        @JvmStatic
        fun Annotation.annotationKClass(): KClass<*> {
            // Casts to the Java annotation interface to call annotationType, then wraps that Class
            // with toKClass.
            return (this as java.lang.annotation.Annotation).annotationType().toKClass()
        }

        @JvmStatic
        fun Class<*>.toKClass(): KClass<*> {
            // The Kotlin runtime's Reflection factory returns a KClass backed by this Class.
            return Reflection.getOrCreateKotlinClass(this)
        }

        @JvmStatic
        fun KClass<*>.toJavaClass(): Class<*> {
            // The cast works for a KClass backed by a Java class, as the ones from toKClass are;
            // any other implementation throws ClassCastException.
            return (this as ClassBasedDeclarationContainer).jClass
        }

        /**
         * Returns the boxed wrapper for a primitive (int maps to java.lang.Integer, void to Void)
         * and returns reference types unchanged; the else branch keeps an unknown primitive name
         * as it is.
         */
        @JvmStatic
        fun KClass<*>.toObjectClass(): Class<*> {
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) {
                return jClass
            } else {
                val typeName = jClass.name
                // there're only 9 primitive classes in Java, void included
                return when (typeName) {
                    "double" -> Double::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "void" -> Void::class.java
                    "boolean" -> Boolean::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    else -> jClass
                }
            }
        }

        /**
         * Inverse of toObjectClass. A primitive is returned as is, a wrapper such as
         * java.lang.Integer maps to int and java.lang.Void to void, and any other class yields
         * null rather than throwing.
         */
        @JvmStatic
        fun KClass<*>.toPrimitiveClass(): Class<*>? {
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) {
                return jClass
            } else {
                val typeName = jClass.name
                return when (typeName) {
                    "java.lang.Integer" -> Int::class.javaPrimitiveType
                    "java.lang.Float" -> Float::class.javaPrimitiveType
                    "java.lang.Short" -> Short::class.javaPrimitiveType
                    "java.lang.Character" -> Char::class.javaPrimitiveType
                    "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                    "java.lang.Byte" -> Byte::class.javaPrimitiveType
                    "java.lang.Long" -> Long::class.javaPrimitiveType
                    "java.lang.Void" -> Void.TYPE
                    "java.lang.Double" -> Double::class.javaPrimitiveType
                    else -> null
                }
            }
        }

        // Checks up to 16 code points of the first 64 bytes for control characters
        @JvmStatic
        fun i_2.isPlainText(): Boolean {
            // An EOFException from the copy or from any read counts as not plain text.
            try {
                val prefix = i_2()
                this.h(prefix, 0L, this.b_2.coerceAtMost(64L))

                // At most 16 iterations; when the check at the top of the loop succeeds, the loop
                // ends and the result is true.
                for (i in 0 until 16) {
                    if (prefix.F()) {
                        break
                    }
                    val codePoint = prefix.c0()
                    // Whitespace controls such as tab, newline and carriage return are allowed;
                    // any other ISO control code point, such as NUL, makes the result false.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }

                return true
            } catch (e: EOFException) {
                return false
            }
        }

        // Stores the float bits in the low 32 bits and keeps the unit type bits of [type]
        @JvmStatic
        fun encodeFloatIntoLong(value: Float, type: Long): Long {
            // The mask is needed because toLong sign-extends: for -1.0f the bits 0xBF800000 would
            // otherwise fill the upper 32 bits with ones and wipe out type. For 2.0f with type 1
            // shl 32, the result is 0x1_4000_0000.
            return type or (value.toBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun Double.toDp(): Long {
            // 4294967296 is 1 shl 32, so only bit 32 is set above the float bits. Converting to
            // Float first loses Double precision; 0.1, for example, becomes the nearest float.
            return encodeFloatIntoLong(this.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun Int.toDpUnit(): Long {
            // Same tag as toDp. An Int above 2^24 in magnitude may round when it becomes a Float:
            // 16777217 becomes 16777216.
            return encodeFloatIntoLong(this.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun hasNoUnitType(value: Long): Boolean {
            // Tests bits 32 through 39 only. A value from toDp or toDpUnit has bit 32 set, so it
            // gives false, while a float packed with type 0 gives true.
            return (value and 0xff00000000L) == 0L
        }

        /**
         * Walks frames from the top of the stack. The first frame from com.facebook or com.meta
         * returns true, unless it is in the codeless or suggestedevents packages and its method
         * name starts with onClick, onItemClick or onTouch; such frames are skipped and the walk
         * goes on. A null trace or no matching frame gives false.
         */
        @JvmStatic
        fun Thread.isFromUserInteraction(): Boolean {
            val stackTrace = this.stackTrace
            if (stackTrace != null) {
                for (element in stackTrace) {
                    if (isFacebookFrame(element)) {
                        if (!element.className.startsWith("com.facebook.appevents.codeless")
                            && !element.className.startsWith("com.facebook.appevents.suggestedevents")
                        ) {
                            return true
                        }
                        if (element.methodName.startsWith("onClick")
                            || element.methodName.startsWith("onItemClick")
                            || element.methodName.startsWith("onTouch")
                        ) {
                            continue
                        }
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Prefix test on the class name only; the method and file of the frame are ignored.
         */
        @JvmStatic
        fun isFacebookFrame(element: StackTraceElement): Boolean {
            return element.className.startsWith("com.facebook")
                    || element.className.startsWith("com.meta")
        }

        /**
         * Does nothing when no view in this hierarchy has focus, or when the focused view has no
         * window token because it is not attached to a window.
         */
        @JvmStatic
        fun View.hideKeyboard() {
            val focused = this.findFocus()
            if (focused != null) {
                val windowToken = focused.windowToken
                if (windowToken != null) {
                    // "input_method" is the input method service name; flag 0 asks for no special
                    // hide behaviour.
                    val imm = focused.context.getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }

        /**
         * Tries the context-based lookup first and falls back to the view-based one only when it
         * gives null. toInt truncates, so 0.7 gives 0 and false. Null comes back when the fragment
         * has neither context nor view, or both lookups give null.
         */
        @JvmStatic
        fun Fragment.hasPositiveValue(): Boolean? {
            val context = this.context
            var number: Number? = null
            if (context != null) {
                number = com.bumptech.glide.d_2.q(context)
            }
            if (number == null) {
                val view = this.view
                number = if (view != null) com.bumptech.glide.d_2.p(view) else null
            }
            return if (number != null) number.toInt() > 0 else null
        }

        /**
         * Writes data as UTF-8 into the instrument cache folder, replacing any file with that
         * name. Null arguments or a missing folder make it a no-op, and write failures are
         * swallowed, so callers get no signal of success.
         */
        @JvmStatic
        fun writeCacheFile(filename: String?, data: String?) {
            val cacheDir = getInstrumentCacheDir()
            if (cacheDir != null && filename != null && data != null) {
                val file = File(cacheDir, filename)
                try {
                    FileOutputStream(file).use { outputStream ->
                        outputStream.write(data.toByteArray(Charsets.UTF_8))
                    }
                } catch (exception: Exception) {
                }
            }
        }

        /**
         * Picks a Custom Tabs browser, caches the choice, then opens uri with the colours from
         * colors. fallback runs when no browser qualifies, when the built intent resolves to no
         * activity, or when launching throws.
         */
        @JvmStatic
        fun openCustomTab(context: Context, uri: Uri, colors: SdkHelper, fallback: (Uri) -> Unit) {
            // AppUtils.storedValue holds the chosen package across calls. It is only recomputed while
            // it is null, so a failed lookup is retried on the next call.
            var packageName = AppUtils.storedValue
            if (packageName == null) {
                val packageManager = context.packageManager

                // Any http URL serves here; it only finds the apps that handle web links and the
                // default one.
                val activityIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.example.com")
                )
                val defaultInfo = packageManager.resolveActivity(activityIntent, 0)
                val defaultPackage = if (defaultInfo != null) defaultInfo.activityInfo.packageName else null

                // A browser counts only if its package also answers the Custom Tabs service
                // action.
                val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)
                val packagesSupportingCustomTabs = ArrayList<String?>()
                for (info in resolvedActivityList) {
                    val serviceIntent = Intent()
                    serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                    serviceIntent.setPackage(info.activityInfo.packageName)
                    if (packageManager.resolveService(serviceIntent, 0) != null) {
                        packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                    }
                }

                // No candidate leaves null and a single candidate is taken as is. With several,
                // the default browser wins when it qualifies, else the Chrome packages in the
                // order listed below. With several candidates and none of those, the value stays
                // null and fallback runs.
                if (packagesSupportingCustomTabs.isEmpty()) {
                    AppUtils.storedValue = null
                } else if (packagesSupportingCustomTabs.size == 1) {
                    AppUtils.storedValue = packagesSupportingCustomTabs[0]
                } else {
                    var usedDefault = false
                    if (!TextUtils.isEmpty(defaultPackage)) {
                        // A default browser with handlers for specific hosts and paths is skipped
                        var hasSpecializedHandler = false
                        try {
                            val handlers = context.packageManager.queryIntentActivities(
                                activityIntent,
                                PackageManager.GET_RESOLVED_FILTER
                            )
                            // Every resolved activity is scanned, not only the default; one
                            // handler whose filter has both data authorities and data paths is
                            // enough to skip the default.
                            for (handler in handlers) {
                                val filter = handler.filter
                                if (filter == null || filter.countDataAuthorities() == 0
                                    || filter.countDataPaths() == 0 || handler.activityInfo == null
                                ) {
                                    continue
                                }
                                hasSpecializedHandler = true
                                break
                            }
                        } catch (e: RuntimeException) {
                            // A RuntimeException from the query is only logged and counts as no
                            // specialized handler, so the default can still be chosen.
                            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                        }
                        if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultPackage)) {
                            AppUtils.storedValue = defaultPackage
                            usedDefault = true
                        }
                    }
                    if (!usedDefault) {
                        when {
                            packagesSupportingCustomTabs.contains("com.android.chrome") ->
                                AppUtils.storedValue = "com.android.chrome"

                            packagesSupportingCustomTabs.contains("com.chrome.beta") ->
                                AppUtils.storedValue = "com.chrome.beta"

                            packagesSupportingCustomTabs.contains("com.chrome.dev") ->
                                AppUtils.storedValue = "com.chrome.dev"

                            packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") ->
                                AppUtils.storedValue = "com.google.android.apps.chrome"
                        }
                    }
                }

                packageName = AppUtils.storedValue
            }

            if (packageName == null) {
                fallback(uri)
                return
            }

            val builder = TabIntentBuilder()

            val bundle = Bundle()

            // The casts require owner and state to hold an Int or null; any other type throws
            // ClassCastException before a tab opens.
            val toolbarColor = colors.owner as Int?
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
            }

            val navigationBarColor = colors.state as Int?
            if (navigationBarColor != null) {
                bundle.putInt(
                    "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR",
                    navigationBarColor
                )
            }

            // Only colours that are present go into the bundle, so a null colour leaves that extra
            // unset.
            builder.colorSchemeBundle = bundle

            val intent = builder.build()

            // Checks first that some activity can handle the built intent; if none can, fallback
            // runs and no launch is attempted.
            if ((intent.intent as Intent).resolveActivity(context.packageManager) != null) {
                // runCatching catches any Throwable from the launch, and each failure calls
                // fallback once.
                val result = runCatching {
                    intent.launchIntent(context, uri)
                }
                if (result.exceptionOrNull() != null) {
                    fallback(uri)
                }
            } else {
                fallback(uri)
            }
        }

        /**
         * Returns null when the folder cannot be made. Any other failure, such as a missing file
         * or malformed JSON, deletes the file and returns null, so a bad entry is not read again.
         */
        @JvmStatic
        fun readJsonFile(file: String): JSONObject? {
            val cacheDir = getInstrumentCacheDir()
            return if (cacheDir != null) {
                val jsonFile = File(cacheDir, file)
                try {
                    val buffer: String = SdkUtility.readStreamToString(FileInputStream(jsonFile))
                    JSONObject(buffer)
                } catch (exception: Exception) {
                    deleteCacheFile(file)
                    null
                }
            } else {
                null
            }
        }

        /**
         * The result of delete is ignored; a missing file or a null name is a silent no-op.
         */
        @JvmStatic
        fun deleteCacheFile(filename: String?) {
            val cacheDir = getInstrumentCacheDir()
            if (cacheDir != null && filename != null) {
                val file = File(cacheDir, filename)
                file.delete()
            }
        }

        /**
         * Sends reports as one string under datasetId, merged with SdkUtility.extraParameters.
         * Extra keys are put after it, so a key equal to datasetId replaces the reports. An empty
         * array or a JSONException returns before any request, and callback is then never called.
         */
        @JvmStatic
        fun postInstrumentEvents(datasetId: String, reports: JSONArray, callback: RequestCallback) {
            if (reports.length() == 0) {
                return
            }
            val pairs = JSONObject()
            try {
                pairs.put(datasetId, reports.toString())
                val params = SdkUtility.extraParameters()
                if (params != null) {
                    val keys = params.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        pairs.put(key, params.get(key))
                    }
                }
            } catch (e: JSONException) {
                return
            }
            // Posts to <application id>/instruments with a null first argument and runs
            // asynchronously; the response goes to callback.
            RequestFactory.newPostRequest(
                null,
                String.format("%s/instruments", FacebookSdk.getApplicationId()),
                pairs,
                callback
            ).executeAsync()
        }

        /**
         * Every instrument file lives in an instrument subfolder of the cache directory of
         * FacebookSdk's application context. Returns null only when the folder is missing and
         * mkdirs fails.
         */
        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            val cacheDir: File = FacebookSdk.getApplicationContext().cacheDir
            val directory = File(cacheDir, "instrument")
            return if (!directory.exists() && !directory.mkdirs()) {
                null
            } else {
                directory
            }
        }

        /**
         * Captures the text printStackTrace would write, including causes and suppressed
         * exceptions; the flush moves buffered output into the StringWriter before it is read.
         */
        @JvmStatic
        fun getStackTraceString(exception: Exception): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            exception.printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        /**
         * Nonce and hosted domain filter are left null, auto select is on, and the token subtype
         * key holds the SIWG credential type string.
         */
        @JvmStatic
        fun buildGoogleIdOptionBundle(serverClientId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
                serverClientId
            )
            bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
            bundle.putString(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER",
                null
            )
            bundle.putBoolean(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                true
            )
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
            )
            return bundle
        }

        // Register callback for Keyboard Visibility
        @JvmStatic
        fun Activity.observeImeVisibility(onImeVisible: (Boolean) -> Unit) {
            val rootView = window.decorView
            val watcher = ImeVisibilityWatcher(onImeVisible, 8)

            // Only the adjust bits of softInputMode are compared, so state flags do not change the
            // choice. With adjust-resize, the state is dispatched once now and checked again on
            // each global layout; in any other mode the check runs through HandlerRunnable on the
            // main looper.
            if ((this.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
                watcher.dispatch(rootView)

                val check = ImeVisibilityCheck(watcher, rootView, 0)

                rootView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutAdapter(check, 0))
            } else {
                val handler = Handler(Looper.getMainLooper())
                val check = ImeVisibilityCheck(watcher, rootView, 1)
                HandlerRunnable(5, check, handler, false).run()
            }
        }

        /**
         * Suppressing a throwable into itself is skipped, because Throwable.addSuppressed rejects
         * that with IllegalArgumentException. Below version 19 the reflective method from
         * ThrowableSuppressionHelper is used, and nothing happens when it is null; a null version
         * takes the direct call.
         */
        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            if (e !== exception) {
                val version = PlatformVersion.version
                if (version != null && version < 19) {
                    ThrowableSuppressionHelper.addSuppressedMethod?.invoke(e, exception)
                } else {
                    (e as java.lang.Throwable).addSuppressed(exception)
                }
            }
        }

        /**
         * Recursive. False unless the name is in IB.d_2.d. True when IB.d_2.c contains the
         * computed value and D() is empty. Otherwise, if wB.h_2.A passes, true when any element of
         * i() passes this same test.
         */
        @JvmStatic
        fun hasSpecialBuiltinSignature(callableMemberDescriptor: c_2): Boolean {
            if (!IB.d_2.d.contains(callableMemberDescriptor.name)) {
                return false
            }
            if (IB.d_2.c.contains(
                    kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.c(callableMemberDescriptor)
                ) && callableMemberDescriptor.D().isEmpty()
            ) {
                return true
            }
            if (!wB.h_2.A(callableMemberDescriptor)) {
                return false
            }
            val overriddenDescriptors = callableMemberDescriptor.i()
            return overriddenDescriptors.any { hasSpecialBuiltinSignature(it) }
        }

        /**
         * Full-width surface with 16 percent rounded corners and a 2.dp shadow; tapping the inner
         * Box passes item back to onClick.
         */
        @JvmStatic
        @Composable
        fun EmptyResultItem(modifier: Modifier = Modifier, item: ResultItem, onClick: (ResultItem) -> Unit) {
            Surface(
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16),
                color = Palette.surface,
                shadowElevation = 2.dp
            ) {
                Box(modifier = Modifier.clickable { onClick(item) })
            }
        }

        /**
         * Fills the available space and centres the text, resolved against the current Context,
         * both ways in the parent.
         */
        @JvmStatic
        @Composable
        fun SearchEmptyResult(text: TextProvider) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val message = createRef()
                Text(
                    text = text.asString(LocalContext.current),
                    modifier = Modifier.constrainAs(message) { centerTo(parent) }
                )
            }
        }

        @JvmStatic
        fun Int.areEqual(other: Int): Boolean =
            this == other

        // Draws the content in an offscreen layer so the edges can fade with the scroll position
        @JvmStatic
        fun Modifier.fadingEdges(scrollState: ScrollState): Modifier {
            // then adds this layer after the receiver's modifiers. Offscreen compositing draws the
            // content into its own buffer first, so FadingEdgeDrawer's fade applies to this
            // content alone; both edge lengths are 36.dp.
            return this.then(
                Modifier
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent(
                        FadingEdgeDrawer(
                            scrollState,
                            36.dp,
                            36.dp
                        )
                    )
            )
        }
    }

    /**
     * Only kind 12 uses describe; every other kind keeps the default toString, so toString on a
     * kind 12 instance throws if describe is not overridden.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> describe()
            else -> super.toString()
        }
    }

    // The kind 12 members; a kind that does not define one fails as the JVM does for an absent
    // implementation.
    open fun setValue(target: MotionTarget, value: Float): Unit = throw AbstractMethodError()

    open fun describe(): String = throw AbstractMethodError()

    /**
     * Paired with setValue for kind 12; calling either one on a subclass that does not override it
     * throws AbstractMethodError.
     */
    open fun getValue(target: MotionTarget): Float = throw AbstractMethodError()

    // Kind 16 (media attachment): the message id.
    abstract val id: String
}
