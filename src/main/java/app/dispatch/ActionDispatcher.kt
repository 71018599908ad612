/*
 * Routes callbacks from several Android and library interfaces to screen-specific handlers. The
 * constructor's kind picks the body, and target is cast to the class that body expects. Several
 * methods cast target without looking at kind, so each instance must be built with a target that
 * matches the interface method that will call it. ActivityResult callbacks pass on payment and
 * profile-edit outcomes, refresh and tab callbacks reload or rebind lists, and inset callbacks
 * adjust margins. sendRequest posts a gzip-compressed JSON batch and turns the reply into a
 * status, redirect URL and wait time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.astro.dialogs.PermissionSettingsDialog
import app.binding.PhoneBinding
import app.databinding3.GameRoomBinding3
import app.deeplink.DeferredLinkHolder
import app.menu.AuthorizedUserState
import app.notification2.NotificationPromptDialog
import app.payment.result.PaymentError
import app.payment.result.PaymentSuccess
import app.payment.result.PaymentSuccessHolder
import ui.tabs.BadgeView as BadgeTabView
import io.components.billing.domain.entity.milenix.UpiOrder
import screenstate.SuccessState
import views.setMargins
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.waitlist.GameWaitListDialog
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteDialog
import io.garbebex.valtara.ui.video.more.MoreRoomsDialog
import io.garbebex.profile.ui.otp.OtpBottomSheetDialog
import io.garbebex.profile.ui.phone.FragmentEditPhoneNumber
import io.components.billing.domain.entity.razor.RazorPayEntity
import io.components.billing.domain.entity.razor.RazorPayError
import io.components.billing.upi.UpiPaymentLauncherActivity
import io.components.billing.upi.UpiPaymentResult
import io.components.billing.upi.UpiPaymentInfo
import io.menu.internal.ui.menu.MenuFragment
import io.profile.api.editor.EditProfileProxy
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.ProfileEditor
import io.auth.domain.entity.CountryCode
import io.garbebex.home.core.ui.earnings.EarningResultAction

import X7.r_2

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult

import com.chuckerteam.chucker.internal.ui.MainActivity
import com.facebook.applinks.AppLinkData
import com.google.firebase.encoders.EncodingException

import io.reactivex.functions.Consumer

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** One shared implementation of several callbacks; [kind] selects the body that runs for [target]. */
class ActionDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : j.a_2,
    m4.h_2,
    Z1.t_2,
    AppLinkData.CompletionHandler,
    Uv.b,
    androidx.fragment.app.p0_2,
    Consumer<Any?>,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    /**
     * Puts the received code into the dialog's input state before calling onVerifyPressed, so
     * verification reads the value just set.
     */
    override fun a(otp: String?) {
        val viewModel = (target as OtpBottomSheetDialog).viewModel
        viewModel.textState.inputCode.set(otp!!)
        viewModel.onVerifyPressed()
    }

    override fun accept(
        value: Any?,
    ) {
        // Kind 0 (a Firebase In-App Messaging subscriber reaching that library's private listener) was removed: nothing
        // here builds it.
        when (kind) {
            else -> {
                // Every kind reaches this branch, so value must be a bb.m_2 and target a Na.m_2
                // whatever kind was given.
                val triggered = value as bb.m_2
                val inAppMessaging = target as Na.m_2
                val display = inAppMessaging.c
                // When the target's c field is null, the triggered message is dropped and nothing
                // is displayed.
                if (display != null) {
                    val message = triggered.a
                    val factory = inAppMessaging.a
                    // The second argument is built from the factory's fields a to g, then the
                    // message, then the trigger's b field, in that order.
                    display.displayMessage(
                        message,
                        R2.e_2(
                            factory.a,
                            factory.b,
                            factory.c,
                            factory.d,
                            factory.e,
                            factory.f,
                            factory.g,
                            message,
                            triggered.b,
                        ),
                    )
                }
            }
        }
    }

    override fun apply(
        value: Any?,
    ): Any? {
        val event = value as com.google.firebase.sessions.SessionEvent
        // This cast only checks the type, so a target of any other class throws ClassCastException
        // before encoding starts.
        target as Ul.b
        val encoded = com.google.firebase.sessions.SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        // The logged type is fixed text, whatever the encoded event holds.
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun b(
        value: Any?,
    ) {
        // Kinds 2, 4, 6, 7, 13 and 20 have their own branches, and any other kind falls through to
        // the profile-edit branch.
        when (kind) {
            2 -> {
                val granted = value as Boolean
                // Only a denial does anything: it shows a long toast from a string resource and
                // logs an error, and a grant is silent.
                if (!granted) {
                    val activity = target as MainActivity
                    Toast.makeText(
                        activity.applicationContext,
                        activity.applicationContext.getString(2132017662),
                        Toast.LENGTH_LONG,
                    ).show()
                    Log.e("Chucker", "Notification permission denied. Can't show transactions info")
                }
            }

            4 -> {
                val result = value as ActivityResult
                val callback = target as PaymentSuccessHolder
                // RESULT_OK maps to PaymentSuccess with the "success_code" extra, and every other
                // code, cancel included, maps to PaymentError with "error_code". Either extra is
                // null when the intent is missing, and a null onResult drops the result.
                if (result.resultCode == RESULT_OK) {
                    callback.onResult?.invoke(PaymentSuccess(result.data?.getParcelableExtra<RazorPayEntity>("success_code")))
                } else {
                    callback.onResult?.invoke(PaymentError(result.data?.getParcelableExtra<RazorPayError>("error_code")))
                }
            }

            6 -> {
                val result = value as ActivityResult
                val callback = target as UpiPaymentInfo
                // Cancel maps to UpiPaymentResult.Cancel. Any other code forwards the
                // "EXTRA_RESULT" parcel, or a Failure when the intent or the extra is absent.
                if (result.resultCode == RESULT_CANCELED) {
                    callback.primary?.invoke(UpiPaymentResult.Cancel)
                } else {
                    callback.primary?.invoke(
                        result.data?.getParcelableExtra<UpiPaymentResult>("EXTRA_RESULT")
                            ?: UpiPaymentResult.Failure("Failure deliver result"),
                    )
                }
            }

            7 -> {
                val result = value as ActivityResult
                val activity = target as UpiPaymentLauncherActivity
                // Every branch sets a result and finishes the activity, so its caller receives
                // exactly one outcome for each launched payment.
                when (result.resultCode) {
                    RESULT_OK -> {
                        // The payment app reports success through a status entry in its "&"-separated key=value response
                        if (result.data?.getStringExtra("response")?.split("&")?.any {
                                // For example, "txnId=1&Status=SUCCESS" splits into two entries,
                                // and "Status=SUCCESS" splits into ["Status","SUCCESS"], which
                                // matches ignoring case. An entry without "=" has one part and
                                // fails the size check, and a null response makes the chain null,
                                // so "== true" gives false.
                                val parts = it.split("=")
                                parts.size >= 2 &&
                                    parts[0].trim().equals("status", ignoreCase = true) &&
                                    parts[1].trim().equals("success", ignoreCase = true)
                            } == true
                        ) {
                            // The order id comes from the view model's state only when it is a
                            // SuccessState holding a UpiOrder; otherwise orEmpty() supplies the
                            // id.
                            activity.setResult(
                                RESULT_OK,
                                Intent().putExtra(
                                    "EXTRA_RESULT",
                                    UpiPaymentResult.Completed(
                                        ((activity.viewModelLazy.uiState.value.content as? SuccessState<*>)?.data as? UpiOrder)?.orderId.orEmpty(),
                                    ),
                                ),
                            )
                            activity.finish()
                        } else {
                            // A RESULT_OK with no success status still returns RESULT_OK but
                            // carries Unknown, so the receiver cannot treat it as completed.
                            activity.setResult(
                                RESULT_OK,
                                Intent().putExtra("EXTRA_RESULT", UpiPaymentResult.Unknown),
                            )
                            activity.finish()
                        }
                    }

                    RESULT_CANCELED -> {
                        // Cancel is passed through with an empty intent that has no "EXTRA_RESULT"
                        // extra.
                        activity.setResult(RESULT_CANCELED, Intent())
                        activity.finish()
                    }

                    else -> {
                        // Any other result code is reported the same way as an unconfirmed OK:
                        // RESULT_OK with Unknown.
                        activity.setResult(
                            RESULT_OK,
                            Intent().putExtra("EXTRA_RESULT", UpiPaymentResult.Unknown),
                        )
                        activity.finish()
                    }
                }
            }

            13 -> {
                val dialog = target as PermissionSettingsDialog
                // Dismissal comes before the onDismiss callback, and dismissAllowingStateLoss
                // avoids the exception a plain dismiss throws after state is saved; a null
                // onDismiss is skipped.
                dialog.dismissAllowingStateLoss()
                dialog.onDismiss?.invoke()
            }

            // The value is ignored and the dialog only closes.
            20 -> (target as NotificationPromptDialog).dismissAllowingStateLoss()

            else -> {
                val result = value as ActivityResult
                val profile = target as AbstractProfileFragment
                if (result.resultCode == RESULT_OK) {
                    // The returned edit is merged into the current profile through
                    // ProfileEditor.applyEdit and posted back to the view model's live data.
                    result.data?.getParcelableExtra<EditProfileProxy>("EDIT_PROFILE_RESULT")?.let { updated ->
                        val viewModel = profile.getViewModel() as AbstractProfileViewModel
                        // This return leaves b entirely, so when no profile is loaded the edit is
                        // discarded.
                        val currentProfile = viewModel.profileLiveData.value as UserProfile? ?: return
                        viewModel.profileLiveData.setValue(
                            ProfileEditor.applyEdit(updated, currentProfile),
                        )
                    }
                } else if (result.resultCode == 2) {
                    profile.refreshProfile()
                }
            }
        }
    }

    override fun onConfigureTab(
        tab: com.google.android.material.tabs.TabLayout.Tab,
        pos: Int,
    ) {
        // Position 0 stores the tab's badge as playerCountView and position 1 as speakerCountView;
        // other positions store nothing. A custom view that is not a BadgeTabView leaves the field
        // null.
        val dialog = target as GameWaitListDialog
        if (pos != 0) {
            if (pos == 1) {
                dialog.speakerCountView = (tab.customView as? BadgeTabView)?.badge
            }
        } else {
            dialog.playerCountView = (tab.customView as? BadgeTabView)?.badge
        }
        // Both badges are refreshed on every call, so each one shows its count once its tab is
        // configured. The player badge reads exitEvent and the speaker badge reads joinEvent, and
        // a null count shows as 0.
        val firstTabCount = dialog.viewModel.exitEvent.d() as Int? ?: 0
        dialog.playerCountView?.let { GameWaitListDialog.updateCountBadge(it, firstTabCount) }
        val secondTabCount = dialog.viewModel.joinEvent.d() as Int? ?: 0
        dialog.speakerCountView?.let { GameWaitListDialog.updateCountBadge(it, secondTabCount) }
    }

    // d() (media3 1.5's SEI reader handing a parsed SEI buffer to its outputs, merged in by the shrinker) reached only the
    // reader's private outputs and nothing here is handed to it: removed (the library holds that work).

    @Throws(IOException::class)
    fun sendRequest(
        request: B8.HttpRequest,
    ): B8.b {
        val backend = target as B8.c_2
        val tag = r_2.y("CctTransportBackend")
        val url = request.a as URL
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val urlConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms and the read timeout comes from the backend's g
        // field. Automatic redirects are off, so 301, 302 and 307 reach the caller with their
        // Location header.
        urlConnection.connectTimeout = 30000
        urlConnection.readTimeout = backend.g
        urlConnection.doOutput = true
        urlConnection.instanceFollowRedirects = false
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        urlConnection.setRequestProperty("Content-Encoding", "gzip")
        urlConnection.setRequestProperty("Content-Type", "application/json")
        urlConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when the request carries a non-null key.
        val apiKey = request.c_3 as String?
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // JSON is written through a BufferedWriter into a GZIPOutputStream, which matches the
            // gzip Content-Encoding header; closing the gzip stream with use writes its trailer
            // before the response is read.
            urlConnection.outputStream.use { out ->
                GZIPOutputStream(out).use { stream ->
                    val writter = BufferedWriter(OutputStreamWriter(stream))
                    val config = backend.a.b_2 as Ga.d_2
                    val encoder = Ga.e_2(writter, config.a, config.b, config.c, config.d)
                    encoder.h(request.b_2 as com.google.android.datatransport.cct.internal.BatchedLogRequest)
                    encoder.j()
                    // The writer is never closed, so this flush is what moves buffered text into
                    // the gzip stream before it closes.
                    encoder.b.flush()
                }
            }
        } catch (e: ConnectException) {
            r_2.o(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return B8.b(500, null, 0L)
        } catch (e: UnknownHostException) {
            r_2.o(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return B8.b(500, null, 0L)
        } catch (e: EncodingException) {
            r_2.o(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return B8.b(400, null, 0L)
        } catch (e: IOException) {
            r_2.o(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return B8.b(400, null, 0L)
        }
        // Reading responseCode waits for the server's reply to the body already sent.
        val responseCode = urlConnection.responseCode
        val statusTag = r_2.y("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        r_2.m("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"))
        r_2.m("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"))
        // Only 301, 302 and 307 return a redirect, with a URL built from the Location header and
        // zero wait.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val nextUrl = urlConnection.getHeaderField("Location")
            return B8.b(responseCode, URL(nextUrl), 0L)
        }
        // Any other non-200 code returns with a null URL and zero wait, and the body is not read.
        if (responseCode != 200) {
            return B8.b(responseCode, null, 0L)
        }
        // On 200 the body is unzipped only when the server declared gzip, then parsed as
        // LogResponse JSON. Its nextRequestWaitMillis becomes the result's wait time.
        return urlConnection.inputStream.use { input ->
            val stream: InputStream = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(input)
            } else {
                input
            }
            stream.use {
                val nextRequestWaitMillis = com.google.android.datatransport.cct.internal.LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                B8.b(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    // execute() (datatransport's SQLite event store critical sections: client metrics load, old-event cleanup, metrics reset,
    // the scheduler's reschedule-all) and k() (Firebase In-App Messaging's registrar factory) were merged in by the
    // shrinker; they reach only those libraries' private and package-private members and nothing here hands this object
    // to them: removed with their supertypes (the libraries hold that work).

    override fun onRefresh() {
        // Kinds 5, 11 and 21 refresh their own screens, and any other kind assumes a
        // VelveTraSessionHistoryActivity; each reload passes true.
        when (kind) {
            5 -> (target as SelveRenCategoryFragment).viewModel.loadRooms(true)
            11 -> (target as LiveRoomInviteDialog).viewModel.fetchMembers(true)
            21 -> (target as MoreRoomsDialog).refresh()

            else -> (target as VelveTraSessionHistoryActivity).loadSessions(true)
        }
    }

    override fun h(
        result: Bundle,
        requestKey: String,
    ) {
        val fragment = target as FragmentEditPhoneNumber
        // Two request keys are handled, and results under any other key are ignored.
        if (requestKey == "extra_country_key") {
            val viewModel = fragment.viewModel
            var country = result.getParcelable<CountryCode>("extra_country_result")
            val selectedCountry = viewModel.getLiveData()
            // A missing country falls back to the repository's stored code, looked up through
            // phoneNumberMapper. The lookup result is set even if it is null.
            if (country == null) {
                val iso = viewModel.settingsRepository.getCountryCode()
                country = viewModel.phoneNumberMapper.findByCode(iso)
            }
            selectedCountry.i(country)
        } else if (requestKey == "EXTRA_LINKING_KEY") {
            val linked = result.getBoolean("EXTRA_LINKING_RESULT")
            // Only a true result acts; false leaves the screen open with nothing sent.
            if (linked) {
                // This pair always carries true, because the branch runs only when linked is true.
                val noLinking = Pair("EXTRA_NO_LINKING_RESULT", linked)
                val number = Pair("EXTRA_RESULT_NUM", (fragment.binding as PhoneBinding).phoneInput.text.toString())
                // The linking screen reads the country back as its code string (EditProfileResultListener).
                val countryCode = fragment.viewModel.getLiveData().d()?.code
                // The result goes to the parent's fragment manager under "EXTRA_NO_LINKING_KEY"
                // before the screen pops. It carries the phone text exactly as typed and the
                // selected country's code, which is null when no country is selected.
                fragment.parentFragmentManager.setFragmentResult(
                    "EXTRA_NO_LINKING_KEY",
                    androidx.core.os.bundleOf(noLinking, number, Pair("EXTRA_RESULT_COUNTRY_CODE", countryCode)),
                )
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        // Only a non-null target URI is stored; null link data or a null URI leaves the holder's
        // previous value untouched.
        if (appLinkData != null) {
            val targetUri = appLinkData.targetUri
            if (targetUri != null) {
                (target as DeferredLinkHolder).targetUri = targetUri
            }
        }
    }

    override fun w(
        view: View,
        insets: androidx.core.view.WindowInsetsCompat,
    ): androidx.core.view.WindowInsetsCompat = when (kind) {
        9 -> {
            val fragment = target as GameRoomFragment
            // The visibility flag picks between two dimension resources for the messages view's
            // bottom margin and is also written into the binding.
            val keyboardVisible = insets.isVisible(8)
            fragment.onKeyboardVisibilityChanged(keyboardVisible)
            val bottomOffset = if (keyboardVisible) 2131167192 else 2131165585
            (fragment.binding as GameRoomBinding3).messagesView.setMargins(
                bottom = fragment.resources.getDimensionPixelOffset(bottomOffset),
            )
            (fragment.binding as GameRoomBinding3).setKeyboardVisible(keyboardVisible)
            (fragment.binding as GameRoomBinding3).executePendingBindings()
            // The insets are returned unchanged, so child views still receive them.
            insets
        }

        19 -> {
            @Suppress("UNCHECKED_CAST")
            val applyInsets = target as Function2<androidx.core.graphics.Insets, ViewGroup.MarginLayoutParams, *>
            // The target function mutates params from the system insets. Writing them back to
            // layoutParams makes the view lay out again, and returning CONSUMED stops the insets
            // from reaching children.
            val systemInsets = insets.getInsets(135)
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            applyInsets(systemInsets, params)
            view.layoutParams = params
            androidx.core.view.WindowInsetsCompat.CONSUMED
        }

        else -> {
            // The callback runs on every inset dispatch while the flag is set, so it can fire
            // repeatedly. The insets pass through unchanged either way.
            if (insets.isVisible(8)) {
                (target as Function0<*>).invoke()
            }
            insets
        }
    }
}
