package app.support.utils

import io.garbebex.app.R

import E5.l_2
import K6.A_2
import K6.E_2
import K6.w
import a0.f_2
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import diagnostics.MeasureLogger
import io.garbebex.help.ui.pdf.ComposePdfViewerActivity
import io.common.resources.resolveText
import io.common.ui.compose.components.shimmer
import java.io.Closeable
import java.text.DecimalFormat
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import palette.extendedColors
import payload.CodedEntry
import support.SupportNotice

@Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "NOTHING_TO_INLINE")
abstract class AppUtils {
    /**
     * Each subclass reports its own runtime class's simple name unless it overrides this. The
     * getter recomputes the name on every read instead of caching it.
     */
    open val logTag: String get() = javaClass.simpleName

    companion object {
        @JvmField
        var storedValue: String? = null

        /**
         * Walks a fragment and its child fragments into one flat list, optionally appending to a
         * list the caller supplies.
         */
        @JvmStatic
        fun collectFragments(
            root: Fragment,
            fragment: Fragment?,
            isChild: Boolean = true,
            fragments: MutableList<Fragment> = mutableListOf(),
        ): MutableList<Fragment> {
            // A null fragment leaves the list as it came in. On the top call isChild is true, so
            // the fragment itself goes first. Recursive calls pass false because the loop below
            // has already added that child, which keeps each fragment in the list once.
            fragment?.let { f ->
                if (isChild) fragments.add(f)
                // An exception from reading the child manager, for example for a fragment with no
                // host, ends the walk at this level. The fragments gathered so far are kept, and a
                // nested failure is caught by its own runCatching without stopping the siblings
                // here.
                runCatching {
                    f.childFragmentManager.fragments.forEach { child ->
                        fragments.add(child)
                        // The walk is depth-first and pre-order: a child's descendants are added
                        // before its next sibling, so a tree A{B{C}, D} yields [A, B, C, D].
                        collectFragments(root, child, isChild = false, fragments = fragments)
                    }
                }
            }
            // The list object that was passed in is the one returned, so a caller that supplies
            // its own list sees the additions there too.
            return fragments
        }

        /**
         * Builds a flat JSON object of device fields. useIP adds network, Bluetooth and radio
         * entries, isEvent renames the ad ID key, and the entries of userInfo.l are copied in
         * last.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildDeviceInfo(
            deviceInfo: A_2,
            userInfo: w,
            useIP: Boolean,
            isEvent: Boolean
        ): JSONObject {
            val json = JSONObject()

            // Concatenating with "" stores this value as a string; a null would become the text
            // "null".
            json.put("Build", "" + deviceInfo.e().b)
            json.put("Version", deviceInfo.e().m)
            json.put("OS Version", deviceInfo.e().k)
            json.put("SDK Version", deviceInfo.e().l)
            // The ad ID pair is written only when deviceInfo.i() is non-null. isEvent selects the
            // mt_ prefixed key name for event payloads.
            if (deviceInfo.i() != null) {
                json.put(if (isEvent) "mt_GoogleAdID" else "GoogleAdID", deviceInfo.i())
                // The deviceInfo.i field is read while holding the monitor of deviceInfo.a, so the
                // read is ordered with any writer that locks the same object.
                val limitAdTracking = synchronized(deviceInfo.a) {
                    deviceInfo.i
                }
                json.put("GoogleAdIDLimit", limitAdTracking)
            }

            // Everything from here to the end sits in one catch-all. A throw at any step stops
            // further keys, and the method still returns the object holding what was put so far. A
            // JSONException from the four puts above, by contrast, reaches the caller.
            try {
                json.put("Make", deviceInfo.e().g)
                json.put("Model", deviceInfo.e().h)
                json.put("Carrier", deviceInfo.e().c)
                json.put("useIP", useIP)
                json.put("OS", deviceInfo.e().j)
                json.put("wdt", deviceInfo.e().n)
                json.put("hgt", deviceInfo.e().f)
                json.put("dpi", deviceInfo.e().e)
                json.put("dt", A_2.h(deviceInfo.e))
                // TextUtils.isEmpty(null) is true, so this always puts deviceInfo.e().q.
                json.put(
                    "locale",
                    if (TextUtils.isEmpty(null)) deviceInfo.e().q else null
                )

                // The abckt entry is added only on API 28 (P) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    json.put("abckt", deviceInfo.e().o)
                }
                // E_2.b is called with the context before each read of the static fields E_2.s and
                // E_2.t. Its result's e and h fields gate the sslpin and fcmsid flags below.
                E_2.b(deviceInfo.e)
                l_2.o("ManifestInfo: getProxyDomain called, returning proxyDomain:" + E_2.s)
                val proxyDomain = E_2.s
                // TextUtils.isEmpty treats null and an empty string alike, so neither adds a
                // proxyDomain key.
                if (!TextUtils.isEmpty(proxyDomain)) {
                    json.put("proxyDomain", proxyDomain)
                }

                E_2.b(deviceInfo.e)
                l_2.o("ManifestInfo: getSpikeyProxyDomain called, returning spikeyProxyDomain:" + E_2.t)
                val t = E_2.t
                if (!TextUtils.isEmpty(t)) {
                    json.put("spikyProxyDomain", t)
                }

                // sslpin and fcmsid are only ever written as true. When their condition fails, the
                // key is absent rather than false.
                if (E_2.b(deviceInfo.e).e) {
                    json.put("sslpin", true)
                }
                if (!TextUtils.isEmpty(E_2.b(deviceInfo.e).h)) {
                    json.put("fcmsid", true)
                }

                val curCountryCode = deviceInfo.e().d
                // A null or empty country code leaves out the cc key.
                if (curCountryCode != null && curCountryCode != "") {
                    json.put("cc", curCountryCode)
                }
                if (useIP) {
                    val e2 = deviceInfo.e
                    val permission = "android.permission.ACCESS_NETWORK_STATE"
                    // The value is null when ACCESS_NETWORK_STATE is not granted or no
                    // ConnectivityManager is returned, and then no wifi key is written. Otherwise
                    // it is true only for a connected active network of type Wi-Fi, so mobile data
                    // or no network gives false.
                    val wifiOpt: Boolean? =
                        if (e2.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                            val connectivityManager =
                                e2.getSystemService("connectivity") as ConnectivityManager?
                            if (connectivityManager != null) {
                                val activeNetworkInfo: NetworkInfo? =
                                    connectivityManager.activeNetworkInfo
                                activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected
                            } else null
                        } else null
                    wifiOpt?.let { json.put("wifi", it) }

                    val e3: Context = deviceInfo.e
                    // A checkPermission result of 0 is PackageManager.PERMISSION_GRANTED.
                    // getDefaultAdapter returns null on hardware without Bluetooth. That case, a
                    // missing permission and any throw inside this block all give null, which
                    // leaves BluetoothEnabled out.
                    val bluetoothOpt: Boolean? =
                        try {
                            val packageManager =
                                e3.packageManager
                            val permission = "android.permission.BLUETOOTH"
                            val packageName = e3.packageName
                            if (packageManager.checkPermission(permission, packageName) == 0) {
                                BluetoothAdapter.getDefaultAdapter()?.isEnabled
                            } else null
                        } catch (t: Throwable) {
                            null
                        }
                    bluetoothOpt?.let { json.put("BluetoothEnabled", it) }

                    // BluetoothVersion and Radio are written only when their values are non-null,
                    // and only when useIP is set.
                    deviceInfo.e().a?.let {
                        json.put("BluetoothVersion", it)
                    }

                    deviceInfo.e().i?.let {
                        json.put("Radio", it)
                    }
                }

                json.put("LIAMC", deviceInfo.e().p)
                // These entries are copied last, so a key they share with a field above replaces
                // the earlier value. A key that is not a String fails the cast; the catch below
                // absorbs it, and the copy ends at that entry.
                userInfo.l.forEach {
                    json.put(it.key as String, it.value)
                }
            } catch (t: Throwable) {
            }

            return json
        }

        /**
         * On API 31 (S) and later the value comes from c2.e_2.b. On earlier releases no call is
         * made and 0 is returned.
         */
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                c2.e_2.b(edgeEffect)
            } else {
                0f
            }
        }

        /**
         * Puts the pair's first value under "c" and its second under "d". A JSONException from
         * either put is swallowed, so the returned object may lack one or both keys.
         */
        @JvmStatic
        fun toJsonObject(cart: CodedEntry): JSONObject {
            val obj = JSONObject()
            try {
                obj.put("c", cart.first)
                obj.put("d", cart.second)
            } catch (e: JSONException) {
                /* no-op */
            }
            return obj
        }

        /**
         * Only DISPLAY_NAME is requested and only the first row is read. The result is "Preview"
         * when the query gives no cursor, the cursor has no rows, or the column is absent. When
         * the column exists, its stored value is returned, which may be null. use closes the
         * cursor even if reading throws.
         */
        @JvmStatic
        fun getDisplayName(uri: Uri, context: ComposePdfViewerActivity): String? {
            val cursor =
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            var name: String? = "Preview"
            cursor?.use { c ->
                if (c.moveToFirst()) {
                    val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex != -1) {
                        name = c.getString(nameIndex)
                    }
                }
            }
            return name
        }

        /**
         * Returns the data column of every pushNotifications row with isRead = 0 as a JSONArray.
         */
        @JvmStatic
        fun fetchUnreadNotificationIds(databaseHelper: O6.b): JSONArray {
            // The lock on databaseHelper is held for the whole read, so the d check and the query
            // form one step against any caller synchronized on the same helper. When d is false,
            // no query runs and the array is empty.
            val rtlArray: Array<String?> = synchronized(databaseHelper) {
                if (!databaseHelper.d) {
                    arrayOf()
                } else {
                    val pids = ArrayList<String?>()
                    try {
                        databaseHelper.c.getReadableDatabase()
                            .query("pushNotifications", null, "isRead = 0", null, null, null, null)
                            ?.use { cursor ->
                                while (cursor.moveToNext()) {
                                    // The column index is looked up for each row. If the table has
                                    // no data column, getColumnIndex returns -1 and every row is
                                    // skipped.
                                    val pidIndex = cursor.getColumnIndex("data")
                                    if (pidIndex >= 0) {
                                        val pid = cursor.getString(pidIndex)
                                        l_2.s("Fetching PID - $pid")
                                        pids.add(pid)
                                    }
                                }
                            }
                    } catch (e: SQLiteException) {
                        l_2.t(
                            "Could not fetch records out of database " + "pushNotifications" + '.',
                            e
                        )
                    }

                    pids.toTypedArray()
                }
            }

            // The JSONArray is filled after the lock is released, from the copied array, in the
            // order the cursor returned the rows.
            val rtlIds = JSONArray()
            for (pid in rtlArray) {
                l_2.o("RTL IDs -$pid")
                rtlIds.put(pid)
            }

            return rtlIds
        }

        @JvmStatic
        fun getResolvedTextDirection(
            layoutResult: androidx.compose.ui.text.TextLayoutResult,
            index: Int
        ): ResolvedTextDirection {
            val input = layoutResult.layoutInput
            // With empty text both neighbour lookups are skipped, which also keeps index - 1 and
            // index + 1 from being looked up at all.
            if (input.text.text.length != 0) {
                val line = layoutResult.getLineForOffset(index)
                // An offset whose line holds other offsets is not an empty line.
                if (index != 0 && line == layoutResult.getLineForOffset(index - 1) ||
                    index != input.text.text.length && line == layoutResult.getLineForOffset(index + 1)
                ) {
                    return layoutResult.getBidiRunDirection(index)
                }
            }
            return layoutResult.getParagraphDirection(index)
        }

        /**
         * The Long selection carries the first offset in its high 32 bits and the last offset in
         * its low 32 bits. For example, 0x0000000500000002 gives first 5 and last 2. Each offset
         * gets its direction from getResolvedTextDirection. The resulting value is built only when
         * isStartHandle is false; otherwise null is passed on.
         */
        @JvmStatic
        fun createTextSelectionState(
            selectable: androidx.compose.ui.text.TextLayoutResult,
            selectableId: Int,
            start: Int,
            end: Int,
            selection: Long,
            isStartHandle: Boolean,
            isRtlText: Boolean
        ): c6.r_2 {
            val handlesCrossed = if (isStartHandle) null else {
                val firstOffset = (selection shr 32).toInt()
                val firstDirection = getResolvedTextDirection(selectable, firstOffset)
                val firstRect = a0.e_2(firstDirection, firstOffset, 1L)
                val lastOffset = (selection and 0xFFFFFFFFL).toInt()
                val lastDirection = getResolvedTextDirection(selectable, lastOffset)
                val lastRect = a0.e_2(lastDirection, lastOffset, 1L)
                val textDir = c1.E_2.g(selection)
                f_2(firstRect, lastRect, textDir)
            }
            val anchor = Hz.b(selectableId, start, end, selectable)
            return c6.r_2(6, handlesCrossed, anchor, isRtlText)
        }

        /**
         * Returns without doing anything when the fragment has no view (before its view is created
         * or after it is destroyed) or is not attached to an activity.
         */
        @JvmStatic
        fun hideKeyboard(f: Fragment) {
            val view = f.view ?: return
            val activity = f.activity ?: return
            // Focus is cleared before hiding, so the field stops holding input focus. The root
            // view's window token tells the input method manager which window to hide the keyboard
            // for.
            view.clearFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Activity.isInPictureInPictureMode exists from API 24 (N). Older releases and a fragment
         * with no activity both give false.
         */
        @JvmStatic
        fun isInPictureInPictureMode(f: Fragment): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return f.activity?.isInPictureInPictureMode == true
            }
            return false
        }

        /**
         * Returns true only when aC.d_2.l accepts the descriptor and the e() of the name taken
         * from it is in wB.d_2.a. When that name is null, the collection is asked whether it
         * contains null.
         */
        @JvmStatic
        fun isKnownDescriptor(declarationDescriptor: zB.e_2): Boolean {
            if (aC.d_2.l(declarationDescriptor)) {
                val fqName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.f(declarationDescriptor)
                if (wB.d_2.a.contains(fqName?.e())) {
                    return true
                }
            }
            return false
        }

        /**
         * The first log shows the view's previous measurement, because measure has not run yet;
         * the second shows the new result. A GONE view is measured at 0 by 0 with the caller's
         * modes, so under EXACTLY a view that honours its spec ends up with zero size.
         */
        @JvmStatic
        fun measureView(view: View, w: Int, h: Int, widthMode: Int, heightMode: Int) {
            MeasureLogger.logSize("\tdesired (w,h)", view.measuredWidth, view.measuredHeight)
            var w = w
            var h = h
            if (view.visibility == View.GONE) {
                w = 0
                h = 0
            }
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w, widthMode),
                View.MeasureSpec.makeMeasureSpec(h, heightMode)
            )

            MeasureLogger.logSize("\tactual (w,h)", view.measuredWidth, view.measuredHeight)
        }

        /**
         * With AT_MOST on both axes the view may come out smaller than w and h but is not offered
         * more.
         */
        @JvmStatic
        fun measureAtMost(view: View, w: Int, h: Int) {
            measureView(view, w, h, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }

        /**
         * Navigates along the action's id with its arguments. With withBackStackClear, the current
         * destination is popped inclusively, so Back does not return to the screen navigated from.
         * When there is no current destination, navigation goes ahead without options. Any throw,
         * such as from a fragment outside a NavHost or an action unknown at the current
         * destination, is printed and the navigation does not happen.
         */
        @JvmStatic
        fun navigateTo(fragment: Fragment, direction: NavDirections, withBackStackClear: Boolean = false) {
            runCatching {
                val navController = fragment.findNavController()
                var navOptions: NavOptions? = null
                if (withBackStackClear) {
                    val destination = fragment.findNavController().currentDestination
                    if (destination != null) {
                        val destinationId = destination.id
                        navOptions = navOptions {
                            popUpTo(destinationId) { inclusive = true }
                        }
                    }
                }
                navController.navigate(direction.actionId, direction.arguments, navOptions)
            }.exceptionOrNull()?.printStackTrace()
        }

        /**
         * Uses slide animations for entering and exiting, with mirrored pop animations for going
         * back. Failures are swallowed without being printed.
         */
        @JvmStatic
        fun navigateWithAnimation(fragment: Fragment, direction: NavDirections) {
            runCatching {
                val navController = fragment.findNavController()
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .setPopEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .build()
                navController.navigate(direction.actionId, direction.arguments, navOptions)
            }
        }

        // The callers below pass `null, 6` / `6`: the default-argument mask they were written
        // with; every such call takes the defaults.
        @JvmStatic
        fun navigateTo(fragment: Fragment, direction: NavDirections, defaults: Int) {
            navigateTo(fragment, direction)
        }

        @JvmStatic
        fun navigate(fragment: Fragment, direction: NavDirections, defaults: Int) {
            // Any defaults value leads to the same call as navigateTo(fragment, direction),
            // without clearing the back stack.
            navigateTo(fragment, direction)
        }

        /**
         * Whatever list and defaults are passed, the result is a new list from collectFragments,
         * starting with the fragment itself.
         */
        @JvmStatic
        fun collectFragments(
            root: Fragment,
            fragment: Fragment?,
            fragments: MutableList<Fragment>?,
            defaults: Int
        ): MutableList<Fragment> = collectFragments(root, fragment)

        /**
         * Returns the same downward walk as collectFragments, starting with the fragment and
         * followed by its descendants; the passed list is not filled.
         */
        @JvmStatic
        fun collectParentFragments(
            root: Fragment,
            fragment: Fragment?,
            fragments: MutableList<Fragment>?,
            defaults: Int
        ): MutableList<Fragment> = collectFragments(root, fragment)

        /**
         * The same walk again; the result is a new list, separate from the one passed in.
         */
        @JvmStatic
        fun getFlattenedFragments(
            root: Fragment,
            fragment: Fragment?,
            fragments: MutableList<Fragment>?,
            defaults: Int
        ): MutableList<Fragment> = collectFragments(root, fragment)

        /**
         * Closes the fragment: a dialog is dismissed (a dialog destination then leaves the back
         * stack), any other fragment navigates up. Returns true when there was nothing to navigate
         * up to (the root destination, or no NavController).
         */
        @JvmStatic
        fun isAtRootDestination(fragment: Fragment): Boolean {
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, unlike dismiss. A dialog therefore returns false without the NavController
            // being consulted.
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
                return false
            }
            // getOrDefault(true) makes a missing NavController, where findNavController throws,
            // give the same result as navigateUp returning false.
            return runCatching { !fragment.findNavController().navigateUp() }.getOrDefault(true)
        }

        /**
         * navigateUp and the five names after it are plain aliases: each dismisses a
         * DialogFragment or navigates up exactly as isAtRootDestination does, and returns its
         * result.
         */
        @JvmStatic
        fun navigateUp(fragment: Fragment): Boolean = isAtRootDestination(fragment)

        @JvmStatic
        fun navigateUpAtRootDestination(fragment: Fragment): Boolean = isAtRootDestination(fragment)

        @JvmStatic
        fun dismissDialog(fragment: Fragment): Boolean = isAtRootDestination(fragment)

        @JvmStatic
        fun dismissFragment(fragment: Fragment): Boolean = isAtRootDestination(fragment)

        @JvmStatic
        fun closeDialog(fragment: Fragment): Boolean = isAtRootDestination(fragment)

        @JvmStatic
        fun closeFragment(fragment: Fragment): Boolean = isAtRootDestination(fragment)

        /**
         * Null while the fragment is not attached to an activity.
         */
        @JvmStatic
        fun getAppActivity(fragment: Fragment): FragmentActivity? = fragment.activity

        /**
         * The opt-in is needed because resolveViewModel is marked Koin-internal. Reuse of an
         * instance follows the given ViewModelStore, so callers pass the store of the owner whose
         * lifetime the ViewModel should share.
         */
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun <T : ViewModel> createViewModel(
            vmClass: KClass<T>,
            viewModelStore: ViewModelStore,
            extras: CreationExtras,
            qualifier: Qualifier?,
            scope: Scope,
            parameters: ParametersDefinition?
        ): T = resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters)

        /**
         * Behaves as roundFloatToInt: NaN throws IllegalArgumentException, and halves round toward
         * positive infinity, so 2.5f gives 3 and -2.5f gives -2.
         */
        @JvmStatic
        fun roundToInt(value: Float): Int = roundFloatToInt(value)

        // At most two decimals, no grouping: 12 -> "12", 12.5 -> "12.5".
        @JvmStatic
        fun formatDecimal(value: Number): String = DecimalFormat("0.##").format(value)

        // A flat map of the object's entries; JSON null becomes null.
        @JvmStatic
        fun jsonToMap(json: JSONObject?): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            json?.keys()?.forEach { key ->
                val value = json.opt(key)
                map[key] = if (value == JSONObject.NULL) null else value
            }
            return map
        }

        /**
         * On API 31 (S) and later the result of c2.e_2.c is returned. Earlier releases call
         * c2.d_2.a and report the whole deltaDistance back.
         */
        @JvmStatic
        fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                c2.e_2.c(edgeEffect, deltaDistance, displacement)
            } else {
                c2.d_2.a(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        /**
         * Parses a signed decimal long. A leading + is dropped before toLong, so "+42" gives 42
         * and "-7" gives -7. An empty string, a lone sign or any non-digit character makes toLong
         * throw NumberFormatException.
         */
        @JvmStatic
        fun parseGuidCache(str: String): Long {
            val length = str.length
            val start = if (length > 0 && "+-".contains(str[0])) 1 else 0

            // More digits than any in-range value has: clamp instead of overflowing.
            if (length - start > 16 && (start..str.lastIndex).all { str[it] in '0'..'9' }) {
                return if (str[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            return (if (str.startsWith("+")) str.drop(1) else str).toLong()
        }

        /**
         * Pops one back-stack entry and returns false when there was nothing to pop. Unlike
         * navigateTo, a fragment outside any NavHost makes findNavController throw to the caller.
         */
        @JvmStatic
        fun navigateBack(fragment: Fragment): Boolean {
            return fragment.findNavController().popBackStack()
        }

        /**
         * When nothing can be popped, the host activity is finished. requireActivity throws if the
         * fragment is detached at that point.
         */
        @JvmStatic
        fun finishActivityIfRoot(fragment: Fragment) {
            if (!fragment.findNavController().popBackStack()) {
                fragment.requireActivity().finish()
            }
        }

        /**
         * Values beyond the Int range are clamped before rounding, so 3e9 gives Int.MAX_VALUE.
         * Inside the range Math.round rounds half toward positive infinity: 2.5 gives 3 and -2.5
         * gives -2. NaN throws IllegalArgumentException.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(value).toInt()
            }
        }

        /**
         * Math.round(Float) already saturates at the Int bounds, so no explicit clamp is needed;
         * 1e10f gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)

        }

        /**
         * Math.round(Double) saturates at the Long bounds, so 1e30 gives Long.MAX_VALUE. NaN is
         * rejected first.
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }

        /**
         * DurationUnit is ordered from NANOSECONDS up to DAYS, so this branch covers nanoseconds
         * through seconds. Int values in those units skip the range check that toDurationFromLong
         * makes, while larger units go through that checked path.
         */
        @JvmStatic
        fun toDurationFromInt(value: Int, unit: DurationUnit): Long {
            return if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
                encodeNanosDuration(
                    n8.a_2.n(
                        value.toLong(),
                        unit,
                        DurationUnit.NANOSECONDS
                    )
                )
            } else {
                toDurationFromLong(value.toLong(), unit)
            }
        }

        /**
         * Values within ±maxNanos, the MAX_NANOS bound expressed in the given unit, get the
         * nanosecond encoding with low bit 0. Larger values get the millisecond encoding with low
         * bit 1, clamped to ±MAX_MILLIS so that encoding cannot overflow.
         */
        @JvmStatic
        fun toDurationFromLong(value: Long, unit: DurationUnit): Long {
            val maxNanos = n8.a_2.n(
                MAX_NANOS,
                DurationUnit.NANOSECONDS,
                unit
            )
            return if (value in -maxNanos..maxNanos) {
                encodeNanosDuration(
                    n8.a_2.n(
                        value,
                        unit,
                        DurationUnit.NANOSECONDS
                    )
                )
            } else {
                val millis =
                    n8.a_2.m(value, unit, DurationUnit.MILLISECONDS)
                val clampedMillis = millis.coerceIn(-MAX_MILLIS, MAX_MILLIS)
                encodeLongRangeDuration(clampedMillis)
            }
        }

        /**
         * A null string gives an empty JSONObject. Malformed JSON passes the error text and tag to
         * l_2.u and also gives an empty object, so a missing cache and a broken one look the same
         * to the caller.
         */
        @JvmStatic
        fun parseLenient(savedGuidCache: String?, logger: l_2, tag: String): JSONObject {
            return savedGuidCache?.let {
                try {
                    JSONObject(it)
                } catch (t: Throwable) {
                    val message = "Error reading guid cache: " + t.toString()
                    l_2.u(tag, message)
                    null
                }
            } ?: JSONObject()
        }

        @JvmStatic
        fun createCounter(initialValue: Int): S.c_2 {
            return S.c_2(initialValue)
        }

        /**
         * Cubic ease-in-out from 0 to change over duration. The first half accelerates and the
         * second half decelerates. With duration 2 and change 10: t = 0.5 gives 0.625, t = 1 gives
         * 5, and t = 2 gives 10. A duration of 0 makes time infinite, or NaN when t is also 0.
         */
        @JvmStatic
        fun easeInOutCubic(t: Float, change: Float, duration: Float): Float {
            val time = t / (duration / 2f)
            val halfChange = change / 2f
            return if (time < 1f) {
                halfChange * time * time * time + 0f
            } else {
                val shifted = time - 2f
                (shifted * shifted * shifted + 2f) * halfChange + 0f
            }
        }

        /**
         * True only for equal values; isSameKey and isSameValue below have the same body.
         */
        @JvmStatic
        fun isSameIndex(oldIndex: Int, newIndex: Int): Boolean {
            return oldIndex == newIndex
        }

        @JvmStatic
        fun isSameKey(oldKey: Int, newKey: Int): Boolean {
            return oldKey == newKey
        }

        @JvmStatic
        fun isSameValue(oldValue: Int, newValue: Int): Boolean {
            return oldValue == newValue
        }

        /**
         * Shifting left leaves the low bit 0, which marks a nanosecond value; 5 becomes 10. Inputs
         * are kept within ±MAX_NANOS by the callers, so the shift keeps the sign.
         */
        @JvmStatic
        fun encodeNanosDuration(rawValue: Long): Long {
            return rawValue shl 1
        }

        // Reads the long as unsigned.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11) * 2048.0 + (value and 0x7FFL)
        }

        /**
         * The whole row is clickable, and the icon button inside it gets the same onClick, so a
         * tap on either the label or the icon fires it.
         */
        @JvmStatic
        @Composable
        fun ActionButton(
            modifier: Modifier = Modifier,
            isPendingApproval: Boolean,
            onClick: () -> Unit
        ) {
            Row(
                modifier = modifier.clickable { onClick() },
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(2132018679),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.titleSmall,
                )
                // isPendingApproval drives both the badge flag and which drawable the icon shows.
                ActionSnackbar(
                    isDeviceReady = isPendingApproval,
                    messageResId = if (isPendingApproval) 2131232310 else 2131232309,
                    onDismissClick = onClick,
                )
            }
        }

        /**
         * The badge dot appears only when isDeviceReady is true. messageResId is loaded with
         * painterResource, so it must name a drawable. The icon has no content description.
         */
        @JvmStatic
        @Composable
        fun ActionSnackbar(
            isDeviceReady: Boolean,
            messageResId: Int,
            onDismissClick: () -> Unit,
        ) {
            BadgedBox(
                badge = {
                    if (isDeviceReady) {
                        Badge()
                    }
                },
                content = {
                    IconButton(onClick = onDismissClick) {
                        Icon(painter = painterResource(messageResId), contentDescription = null)
                    }
                },
            )
        }

        /**
         * The default FocusRequester is remembered per call site, so it survives recomposition. A
         * caller passes its own to request focus from outside.
         */
        @JvmStatic
        @Composable
        fun InputTextField(
            modifier: Modifier = Modifier,
            text: String = "",
            hint: String = "",
            enabled: Boolean = true,
            messageLengthError: SupportNotice? = null,
            onValueChange: (String) -> Unit = {},
            onTrailingIconClick: () -> Unit = {},
            shape: Shape = RoundedCornerShape(12.dp),
            focusRequester: FocusRequester = remember { FocusRequester() }
        ) {
            // animateContentSize animates the column's height as the error text below appears or
            // disappears.
            Column(modifier = modifier.fillMaxWidth().animateContentSize()) {
                Row(
                    modifier = Modifier
                        .alpha(if (enabled) 1.0f else 0.6f)
                        .clip(shape)
                        .fillMaxWidth()
                        .border(BorderStroke(1.dp, colorResource(2131100032)), shape)
                        .background(Color.White, shape),
                ) {
                    // hasText picks the trailing icon and its tint, and decides whether the hint
                    // is shown.
                    val hasText = text.length > 0
                    val (iconRes, tintRes) = if (hasText) {
                        Pair(2131232035, 2131099877)
                    } else {
                        Pair(2131232356, 2131100034)
                    }
                    // singleLine keeps the field on one line, so Enter does not insert a newline.
                    BasicTextField(
                        value = text,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.0f)
                            .focusRequester(focusRequester)
                            .align(Alignment.CenterVertically),
                        enabled = enabled,
                        textStyle = MaterialTheme.typography.labelLarge,
                        singleLine = true,
                        cursorBrush = SolidColor(colorResource(2131099877)),
                        decorationBox = { innerTextField ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The hint and the input share one Box and overlap, so the hint
                                // sits under the cursor until the first character is typed.
                                Box(modifier = Modifier.weight(1.0f)) {
                                    if (!hasText) {
                                        Text(text = hint)
                                    }
                                    innerTextField()
                                }
                                Icon(
                                    painter = painterResource(iconRes),
                                    contentDescription = null,
                                    tint = colorResource(tintRes),
                                    modifier = Modifier.clickable { onTrailingIconClick() },
                                )
                            }
                        },
                    )
                }
                // Placed below the bordered row; a null notice draws nothing and takes no space.
                SupportMessageText(messageLengthError)
            }
        }

        @JvmStatic
        @Composable
        fun SupportMessageText(supportMessageMainText: SupportNotice?) {
            // The notice text is resolved against the current Context through resolveText and
            // converted to a plain String before display.
            if (supportMessageMainText != null) {
                val context = LocalContext.current
                val text = supportMessageMainText.text.resolveText(context).toString()
                val color = colorResource(2131099915)
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    color = color,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        /**
         * A rounded pill holding a 24dp circle and an 80 by 14dp bar, both shimmering. Its
         * background comes from the theme's extended placeholder container colour.
         */
        @JvmStatic
        @Composable
        fun ShimmerPlaceholders() {
            val background = MaterialTheme.colorScheme.extendedColors().placeholder.container
            val shape = MaterialTheme.shapes.extraLarge
            Row(
                modifier = Modifier
                    .background(background, shape)
                    .padding(vertical = 8.dp)
                    .padding(start = 8.dp, end = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color.White, CircleShape)
                        .shimmer()
                )
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(14.dp)
                        .shimmer()
                )
            }
        }

        @JvmStatic
        @Composable
        fun ContentSection() {
            // The PlaceholderColumn takes all width left over by weight(1f), which pushes
            // ShimmerPlaceholders to the row's end after a 12dp gap.
            Row {
                PlaceholderColumn(Modifier.weight(1.0f))
                Spacer(Modifier.width(12.dp))
                ShimmerPlaceholders()
            }
        }

        @JvmStatic
        @Composable
        fun PrimaryContentSection() {
            // Same layout as ContentSection, with ProfileHeader at the end instead of the pill.
            Row {
                PlaceholderColumn(Modifier.weight(1.0f))
                Spacer(Modifier.width(12.dp))
                ProfileHeader()
            }
        }

        /**
         * Two stacked shimmering bars, 80 by 12dp and 120 by 16dp, 2dp apart. The caller's
         * modifier sets the column's width.
         */
        @JvmStatic
        @Composable
        fun PlaceholderColumn(
            modifier: Modifier
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(12.dp)
                        .shimmer()
                )
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .height(16.dp)
                        .shimmer()
                )
            }
        }

        @JvmStatic
        @Composable
        fun ScreenContent(
            modifier: Modifier = Modifier
        ) {
            // The shadow comes before the background, so it follows the medium shape's outline.
            // Padding comes last, so the white fill covers the whole card and the 12dp inset
            // applies only to its contents.
            Column(
                modifier = modifier
                    .shadow(1.dp, MaterialTheme.shapes.medium)
                    .background(Color.White, MaterialTheme.shapes.medium)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                PrimaryContentSection()
                ContentSection()
            }
        }

        /**
         * A centred block: one bar on top, and beneath it two bars separated by a 6dp-tall thin
         * divider.
         */
        @JvmStatic
        @Composable
        fun ProfileHeader() {
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(12.dp)
                        .shimmer()
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .width(70.dp)
                            .height(14.dp)
                            .shimmer()
                    )
                    VerticalDivider(
                        modifier = Modifier.height(6.dp),
                        thickness = 0.5.dp,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    Box(
                        modifier = Modifier
                            .width(50.dp)
                            .height(14.dp)
                            .shimmer()
                    )
                }
            }
        }

        /**
         * Always shows exactly four placeholder cards, 12dp apart, whatever the real content will
         * be.
         */
        @JvmStatic
        @Composable
        fun LoadingList() {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                repeat(4) {
                    ScreenContent()
                }
            }
        }

        // The first value goes to the high 32 bits, the second to the low 32 bits.
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (xBits shl 32)
        }

        /**
         * Parses an ISO-8601 style duration: an optional sign, then P, an optional days part, then
         * T with hours, minutes and seconds in that order. "PT1H30M" is accepted, while "PT30M1H",
         * "P1W" and "P" alone are rejected. Every failure is an IllegalArgumentException or a
         * subclass of it such as NumberFormatException.
         */
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length = value.length
            if (length == 0) throw IllegalArgumentException(
                "The string is empty"
            )

            val first = value[0]
            // Only one sign is read, before P. A "+" just moves past it, and a "-" negates the
            // total at the end.
            val stringOffset = if (first == '+' || first == '-') 1 else 0

            val negative = stringOffset > 0 && value.startsWith('-')

            if (length <= stringOffset) throw IllegalArgumentException(
                "No components"
            )

            if (value[stringOffset] != 'P') throw IllegalArgumentException()

            val limit = length
            var index = stringOffset + 1
            // "P" with nothing after it has no components and is rejected here.
            if (index == limit) throw IllegalArgumentException()

            var result = 0L

            var afterT = false
            var prevUnit: DurationUnit? = null

            while (index < length) {
                // A second T, or a T at the very end ("PT"), throws. Each T is consumed without
                // adding to the result.
                if (value[index] == 'T') {
                    if (afterT || ++index == limit)
                        throw IllegalArgumentException()
                    afterT = true
                    continue
                }

                var numberEnd = index
                // A number may contain digits, signs and dots, so "PT-5S" reads -5 seconds. A
                // malformed number such as "1-2" reaches parseGuidCache and fails there.
                while (numberEnd < value.length) {
                    val ch = value[numberEnd]
                    if (ch !in '0'..'9' && !"+-.".contains(ch)) break
                    numberEnd++
                }
                val number = value.substring(index, numberEnd)
                if (number.length == 0) throw IllegalArgumentException()

                val unitIndex = number.length + index
                // A number that runs to the end of the string, as in "PT5", has no unit letter and
                // throws.
                if (unitIndex < 0 || unitIndex >= value.length)
                    throw IllegalArgumentException(
                        "Missing unit for value $number"
                    )

                val component = value[unitIndex]
                index = unitIndex + 1

                // Before T only D is accepted, so years, months and weeks are refused. After T
                // only H, M and S are accepted.
                val unit =
                    if (afterT)
                        when (component) {
                            'H' -> DurationUnit.HOURS
                            'M' -> DurationUnit.MINUTES
                            'S' -> DurationUnit.SECONDS
                            else -> throw IllegalArgumentException(
                                "Invalid duration ISO time unit: $component"
                            )
                        }
                    else if (component == 'D') DurationUnit.DAYS else throw IllegalArgumentException(
                        "Invalid or unsupported duration ISO non-time unit: $component"
                    )

                // Units must strictly decrease in the DurationUnit order. A repeated unit or one
                // out of order, such as minutes after seconds, throws.
                if (prevUnit != null && prevUnit <= unit)
                    throw IllegalArgumentException(
                        "Unexpected order of duration components"
                    )

                val dotIndex = number.indexOf(
                    '.'
                )
                // Only seconds may have a fraction, and only when a digit comes before the dot.
                // ".5S" takes the plain path, where parseGuidCache throws, and "1.5H" fails the
                // same way.
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val integerPart = number.substring(0, dotIndex)

                    val withInteger = BC.a_2.i(
                        result,
                        toDurationFromLong(parseGuidCache(integerPart), unit)
                    )

                    val fractionPart = number
                        .substring(dotIndex)
                    val fraction = fractionPart.toDouble()

                    val fractionEstimateNs = n8.a_2.l(
                        fraction, unit, DurationUnit.NANOSECONDS
                    )
                    require(!fractionEstimateNs.isNaN()) {
                        "Duration value cannot be NaN."
                    }

                    val fractionEstimateNsRounded = roundDoubleToLong(
                        fractionEstimateNs
                    )
                    // A fraction estimate beyond ±MAX_NANOS falls back to a rounded millisecond
                    // estimate encoded by fromMillisToDuration.
                    val encodedFractionNs =
                        if (fractionEstimateNsRounded in -MAX_NANOS..MAX_NANOS)
                            encodeNanosDuration(fractionEstimateNsRounded)
                        else {
                            val estimateMs = n8.a_2.l(
                                fraction, unit, DurationUnit.MILLISECONDS
                            )
                            fromMillisToDuration(roundDoubleToLong(estimateMs))
                        }
                    result = BC.a_2.i(withInteger, encodedFractionNs)
                } else {
                    result = BC.a_2.i(
                        result,
                        toDurationFromLong(
                            parseGuidCache(number), unit
                        )
                    )
                }
                prevUnit = unit
            }

            return if (negative) BC.a_2.l(result) else result
        }

        /**
         * Activity is itself a ContextWrapper, so it must be tested first. Other wrappers are
         * unwrapped through baseContext until an Activity or a non-wrapper context is reached, and
         * the latter gives null, as for an application context.
         */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            return when (context) {
                is Activity -> context
                is ContextWrapper -> findActivity(context.baseContext)
                else -> null
            }
        }

        /**
         * With no pending exception, a failure from close reaches the caller. With one, the close
         * failure is added to cause as suppressed, so the original exception remains the one
         * reported.
         */
        @JvmStatic
        fun closeResource(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Same rule as closeResource, for AutoCloseable.
         */
        @JvmStatic
        fun closeAutoResource(autoCloseable: AutoCloseable?, cause: Throwable?) {
            if (autoCloseable != null) {
                if (cause == null) {
                    autoCloseable.close()
                } else {
                    try {
                        autoCloseable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * id and idToken are required: a missing one fails the !! check, and that error, like any
         * other Exception here, is rethrown wrapped in GoogleIdTokenParsingException. The name
         * fields, picture URI and phone number may each be null.
         */
        @JvmStatic
        @Throws(GoogleIdTokenParsingException::class)
        fun Bundle.parseGoogleIdToken(): com.google.android.libraries.identity.googleid.GoogleIdTokenCredential {
            try {
                val id = getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                val idToken = getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                val displayName = getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                val familyName = getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                val givenName = getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                // On API 33 (TIRAMISU) and later the URI comes from Db.z_2.s with this bundle.
                // Earlier releases read it with the older untyped getParcelable.
                val profilePictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Db.z_2.s(this) as Uri?
                } else {
                    getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                }
                val phoneNumber = getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                return com.google.android.libraries.identity.googleid.GoogleIdTokenCredential(id!!, idToken!!, displayName, familyName, givenName, profilePictureUri, phoneNumber)
            } catch (e: Exception) {
                throw GoogleIdTokenParsingException(e)
            }
        }

        /**
         * Wraps the JSON object stored under wzrk_adunit as the only element of an array under
         * "adUnit_notifs". The array is put before it is filled, which works because the object
         * holds that same array instance. Malformed JSON throws JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun Bundle.buildDisplayUnitPayload(): JSONObject {
            val adUnitArrayJson = getString("wzrk_adunit")
            l_2.o("Received Display Unit via push payload: $adUnitArrayJson")

            val notifsArray = JSONArray()
            return JSONObject().apply {
                put("adUnit_notifs", notifsArray)
                val firstItem = JSONObject(adUnitArrayJson)
                notifsArray.put(firstItem)
            }
        }

        /**
         * MAX_NANOS shifted left once is 9223372036853999998, still below Long.MAX_VALUE, so
         * encodeNanosDuration cannot overflow within ±MAX_NANOS.
         */
        internal const val MAX_NANOS = 4611686018426999999L

        /**
         * This is 2^62 - 1, so (MAX_MILLIS shl 1) + 1 equals Long.MAX_VALUE exactly, and clamping
         * to it keeps encodeLongRangeDuration in range.
         */
        internal const val MAX_MILLIS = 4611686018427387903L

        @JvmStatic
        fun encodeLongRangeDuration(value: Long): Long {
            // The low bit is set to 1 to mark a millisecond value; 5 becomes 11.
            return (value shl 1) + 1
        }

        @JvmStatic
        fun fromMillisToDuration(millis: Long): Long {
            // Milliseconds in [-4611686018426, 4611686018427) times 1,000,000 stay within
            // ±MAX_NANOS, since 4611686018426 × 10^6 = 4611686018426000000. For example, 1500 ms
            // becomes 1,500,000,000 ns, encoded as 3,000,000,000. Values outside that range keep
            // the millisecond encoding.
            return if (millis >= -4611686018426L && millis < 4611686018427L) {
                encodeNanosDuration(millis * 1_000_000)
            } else {
                encodeLongRangeDuration(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
            }
        }

        /**
         * The date filter toggle of the missed-history lists' first day header: a chip shown selected while
         * a date filter is set ([isChecked]); a tap calls [onClick]. Bit 1 of [defaults] leaves [modifier] out.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun selectionToggle(
            modifier: Modifier?,
            isChecked: Boolean,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            // A null modifier also falls back to the empty Modifier.
            val chipModifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
            // Casting the composable lambda to a (Composer, Int) function and calling it emits the
            // FilterChip through the caller's composer, with 0 passed as the changed flags.
            val content: @Composable () -> Unit = {
                androidx.compose.material3.FilterChip(
                    selected = isChecked,
                    onClick = onClick,
                    label = { Text(stringResource(R.string.missed_history_filter)) },
                    modifier = chipModifier,
                )
            }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
    }

}
