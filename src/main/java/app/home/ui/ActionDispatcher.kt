/*
 * Bundles many unrelated deferred actions into one no-argument function: each instance holds a
 * target and an integer kind, and invoke switches on the kind, casts the target to the type that
 * branch needs and runs its work. Some branches build and return a value, such as a parameter
 * list, an argument, a client or a scroll listener. The rest perform a side effect and return Unit
 * or false. Each kind must be paired with its target type, since every branch casts without
 * checking.
 */
package app.home.ui

import WA.l_2
import android.view.View
import androidx.lifecycle.k_2
import app.cylara.invite.CylaRaInviteUserDialogArgs
import app.dialog2.LiveDialogHelper
import app.di17.ModuleDefinitions
import app.poll.callbacks.CreatePollDialogSupplier
import app.support.utils.AppUtils
import category.CategoryDetailsArguments
import app.liveroom.navargs.PollLeaderboardDialogArgs
import app.nav.style.RoomStyleFragmentArgs
import app.valtara.waitlist2.WaitListDialogArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.garbebex.auth.domain.manager.authentication.GoogleAuthorization as AuthenticationManager
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.help.ui.CategoryActivity
import io.garbebex.home.ui.root.GarbebexHomeViewModel as RootViewModel
import io.garbebex.valtara.ui.audio.invite.CylaRaInviteUserDialog
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment
import io.garbebex.valtara.ui.poll.create.CreatePollDialog
import io.garbebex.valtara.ui.poll.king.PollYouAreKingDialog
import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardDialog
import io.garbebex.valtara.ui.view.astro.AstroProfileView
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputController
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockFragment
import io.garbebex.settings.ui.privacy.block.PrileRoListener
import javax.net.ssl.HttpsURLConnection
import room.members.MembersAdminDialogArgs
import scroll.LoadMoreScrollListener
import kotlin.jvm.internal.Ref

/**
 * The kind is fixed at construction, so every call of one instance runs the same branch on the
 * same target.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Kinds with no branch of their own fall to the last branch, so an unlisted kind builds a
     * scroll listener if its target is the block fragment and throws ClassCastException otherwise.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val list = l_2.R0(arrayOf<Any?>(k_2.m(target as RootViewModel)))
            uD.a_2(2, list)
        }

        1 -> {
            // Kind 1 is the parameter supplier that ProfileViewModel hands to its Koin lookup,
            // built from that view-model itself.
            val list = l_2.R0(arrayOf<Any?>(k_2.m(target as ProfileViewModel)))
            uD.a_2(2, list)
        }

        2 -> {
            val dialog = target as CreatePollDialog
            // Any Throwable from hiding the keyboard, building the helper or showing the message
            // is caught, so kind 2 still returns Unit and the steps after the failing one are
            // skipped.
            try {
                AppUtils.hideKeyboard(dialog)
                val messageHelper = CreatePollDialogSupplier(dialog, 0).invoke() as LiveDialogHelper
                val context = dialog.requireContext()
                val string = dialog.getString(2132018246)
                messageHelper.showMessage(context, string)
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
            Unit
        }

        5 -> O7.i_2.T(CylaRaInviteUserDialogArgs.fromBundle((target as CylaRaInviteUserDialog).requireArguments()).roomId)

        7 -> {
            val astroGender = (target as AstroProfileView).binding.astroGender
            // Only the end slot gets a drawable; the zeros leave the start, top and bottom slots
            // empty.
            astroGender.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232101, 0)
            Unit
        }

        // Balloon's runIfReachedShowCounts(Runnable) wrapper and viewProperty's invalidator, by their public work.
        8 -> (target as Runnable).run()
        9 -> (target as View).invalidate()
        13 -> {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this kind must run while the authorization fragment is attached.
            val context = (target as AuthenticationManager).fragment.requireContext()
            androidx.credentials.CredentialManager.create(context)
        }

        14 -> {
            val list = l_2.R0(arrayOf<Any?>(MembersAdminDialogArgs.fromBundle((target as MembersAdminDialog).requireArguments()).room))
            uD.a_2(2, list)
        }

        15 -> O7.i_2.T(RoomStyleFragmentArgs.fromBundle((target as RoomStyleFragment).requireArguments()).assetType)

        16 -> {
            (target as PollYouAreKingDialog).closePollInRoom()
            // Unlike the other side-effect kinds, this one returns the Boolean false after closing
            // the poll.
            false
        }

        17 -> {
            val controller = target as ChatInputController
            controller.refresh()
            // The flag is set only after refresh returns, so if refresh throws, refreshed keeps
            // its old value.
            controller.refreshed = true
            Unit
        }

        18 -> {
            val list = l_2.R0(arrayOf<Any?>(WaitListDialogArgs.fromBundle((target as WaitListDialog).requireArguments()).room))
            uD.a_2(2, list)
        }

        19 -> O7.i_2.T(PollLeaderboardDialogArgs.fromBundle((target as PollLeaderboardDialog).requireArguments()).myMember)
        20 -> SmsRetriever.getClient((target as OtpManager).context)

        // The connection is read from the ObjectRef when invoke runs, so whatever was last stored
        // there is disconnected; a null or non-HTTPS element makes the cast throw.
        25 -> {
            ((target as Ref.ObjectRef<*>).element as HttpsURLConnection).disconnect()
            Unit
        }

        26 -> {
            (target as CategoryActivity).finish()
            Unit
        }

        27 -> O7.i_2.T(target as CategoryDetailsArguments)

        // The builder lambda gets the NavOptionsBuilder as its receiver and passes it to
        // ModuleDefinitions(10) to set the options for the ticket route.
        28 -> {
            (target as androidx.navigation.NavController).navigate("help/ticket/view") { ModuleDefinitions(10).invoke(this) }
            Unit
        }

        // Kinds 3, 4, 21 and 22 were library code merged in by the shrinker (coil's image-loader lazy and SVG decoder,
        // okio's resource file-system roots, CleverTap's network client) and kinds 6, 10-12, 23 and 24 lazies whose work
        // the screens and SelveRenServiceController hold or whose targets stand nowhere in the tree; nothing builds
        // them, so they were removed.
        // PrivacyAndSafetyBlockFragment builds kind 29 for its list's scroll listener and casts it to LoadMoreScrollListener.
        else -> LoadMoreScrollListener(PrileRoListener(target as PrivacyAndSafetyBlockFragment))
    }
}
