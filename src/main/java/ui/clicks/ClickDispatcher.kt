/*
 * ClickDispatcher routes many unrelated click handlers through one OnClickListener class. Each
 * instance pairs a target object with an integer action code, and onClick casts the target to the
 * type that code expects before running one handler. A target whose type does not match its code
 * throws ClassCastException only when the click happens. Any code outside 0 to 24, negative ones
 * included, falls to the last branch and is treated as a DeleteAstroConfirmationDialog. Codes can
 * depend on each other: action 19 builds a dialog whose button gets a new dispatcher with action
 * 20.
 */
package ui.clicks

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.home.args.OpenFilterDialogArgs
import app.store.state.BillingState
import app.databinding3.LiveRoomBinding
import app.databinding3.SearchResultsBinding
import callback.CallbackDialog
import chatui.ChatMessageItem
import com.facebook.login.DeviceAuthDialog
import app.chat.message2.AppConfigHolder
import app.base3.GarbebexActivityNavigator
import app.profile.di.ProfileKundliViewModel
import fragmentutils.collectTyped
import fragmentutils.isAtRootDestination
import fragmentutils.navigateTo
import io.garbebex.devtools.ui.root.CopyableMetaDataDebugView
import io.garbebex.diamonds.domain.PurchaseAnalyticsImpl
import io.garbebex.home.ui.webview.WebViewActivity
import io.garbebex.valtara.ui.battle.BattleInitiationDialog
import io.garbebex.valtara.ui.battle.BattleNavManager
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog
import io.garbebex.valtara.ui.battle.widget.BattleErrorView
import io.garbebex.valtara.ui.battle.widget.BattlePlayersView
import io.garbebex.valtara.ui.battle.widget.BattleProgressView
import io.garbebex.valtara.ui.game.leaderboard.many.GameResultManyPlayersDialog
import io.garbebex.valtara.ui.game.leaderboard.two.GameLeaderboard2PlayersDialog
import io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchFragment
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersFragment
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.poll.widget.PollWidgetView
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment
import io.garbebex.profile.ui.details.kundli.confirmation.DeleteAstroConfirmationDialog
import io.garbebex.profile.ui.edit.astro.EditAstroProfileActivity
import M3.a_2
import x9.d_2
import x9.i_2
import x9.s_2

/**
 * Both fields are fixed at construction, so one target can be given several dispatchers with
 * different codes.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val action: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is ignored; only target and action decide what happens.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as WebViewActivity).onBackPressed()
            1 -> {
                val dialog = target as BattleInitiationDialog
                // Navigation runs only while connected; offline, a short toast with a string
                // resource is shown instead.
                if (dialog.eligibility.isConnected()) {
                    dialog.isAtRootDestination()
                    val host = dialog.host
                    // With no host the click does nothing more once the connectivity check has
                    // passed.
                    if (host != null) {
                        // The fragment's binding must already exist, because the !! throws
                        // otherwise; its error view fades out with zero delay before navigation
                        // starts.
                        val fragment = host as VideoRoomFragment
                        (fragment.binding!! as LiveRoomBinding).errorView.fadeOutAfter(0L)
                        // The id is wrapped in a_2 before battleNavManager receives it.
                        fragment.battleNavManager.navigate(a_2(2131361936))
                    }
                } else {
                    // Cases 1 and 6 use the same offline toast and string resource.
                    Toast.makeText(
                        dialog.context, dialog.getString(2132018173),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            2 -> (target as BattleNavManager).updatePairingView()
            3 -> {
                val a = target as CallbackDialog
                // Reading the lateinit callback fails fast when it was never set.
                a.callback
                a.dismissAllowingStateLoss()
            }
            // With no callback set, the click does nothing; cases 5, 12, 15, 16 and 17 follow the
            // same rule.
            4 -> (target as PollWidgetView).onPollClicked?.invoke()
            5 -> { val a = target as ChatMessageItem; a.action?.invoke() }
            6 -> {
                val dialog = target as PrinoTroMembersDialog
                // Same connectivity guard as case 1; when connected, members are loaded with true
                // passed.
                if (dialog.accountRepository.isConnected()) {
                    dialog.viewModel.loadMembers(true)
                } else {
                    Toast.makeText(
                        dialog.context, dialog.getString(2132018173),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            7 -> (target as GameResultManyPlayersDialog).closeParentDialog()
            8 -> { val a = target as DeviceAuthDialog; a.k1() }
            // Only the first GameLeaderboard2PlayersDialog that collectTyped returns is dismissed;
            // with none found the click does nothing.
            9 -> collectTyped<GameLeaderboard2PlayersDialog>(target as GameResultRematchFragment)
                .firstOrNull()?.dismissParentDialog()
            // Same as case 9, except for the fragment type that is searched.
            10 -> collectTyped<GameLeaderboard2PlayersDialog>(target as GameResult2PlayersFragment)
                .firstOrNull()?.dismissParentDialog()
            11 -> {
                val fragment = target as HomePaidChatFragment
                // The arguments capture the category and subcategory selected at click time, so
                // later changes do not reach the opened filter.
                val args = OpenFilterDialogArgs(
                    fragment.chatViewModel.selectedCategory,
                    fragment.chatViewModel.selectedSubCategory,
                )
                fragment.navigateTo(args)
            }
            12 -> { val a = target as BillingState; a.purchaseHandler?.invoke() }
            13 -> {
                val a = target as CopyableMetaDataDebugView
                // The "clipboard" literal is the Context.CLIPBOARD_SERVICE key; if the service is
                // not a ClipboardManager, nothing is copied and no toast appears.
                val manager = a.context.getSystemService("clipboard") as? ClipboardManager
                if (manager != null) {
                    // The title becomes the clip label and the text the copied content; the toast
                    // then formats the title into its message.
                    manager.setPrimaryClip(ClipData.newPlainText(a.title, a.text))
                    Toast.makeText(a.context, a.context.getString(2132018123, a.title), Toast.LENGTH_SHORT).show()
                }
            }
            14 -> { val a = target as BattleErrorView; a.fadeOutAfter(0L) }
            15 -> (target as BattlePlayersView).onMuteToggle?.invoke()
            16 -> (target as BattleProgressView).onScoreClicked?.invoke()
            17 -> { val a = target as AppConfigHolder; a.action?.invoke() }
            18 -> {
                val dialog = target as RupeeStoreDialog
                // A typed amount takes priority over any selected plan: "250" buys a custom offer
                // of 250, while "", "abc" or a number past Int range parses to null and falls back
                // to the plan.
                val amount = (dialog.requireBinding() as SearchResultsBinding).currencyAmount.text?.toString()?.toIntOrNull()
                // The amount goes to analytics as a string before the purchase starts.
                if (amount != null) {
                    (dialog.viewModel.eventTracker as PurchaseAnalyticsImpl).trackClick(amount.toString())
                    dialog.viewModel.purchaseCustomOffer(dialog.requireActivity(), amount)
                    // Both purchase paths end with the same b.N call on the amount field.
                    android.support.v4.media.session.b.N((dialog.requireBinding() as SearchResultsBinding).currencyAmount)
                } else {
                    // With no custom amount and no selected plan, nothing is tracked or bought.
                    val plan = dialog.viewModel.findSelectedPlan()
                    if (plan != null) {
                        (dialog.viewModel.eventTracker as PurchaseAnalyticsImpl).trackClick(plan.price.toString())
                        dialog.viewModel.purchasePlan(dialog.requireActivity(), plan)
                        android.support.v4.media.session.b.N((dialog.requireBinding() as SearchResultsBinding).currencyAmount)
                    }
                }
            }
            19 -> {
                val fragment = target as ProfileKundliFragment
                // Below four profiles the editor opens; otherwise a blocking dialog is shown.
                if ((fragment.createComponent() as ProfileKundliViewModel).items.size < 4) {
                    val context = fragment.requireContext()
                    val intent = Intent(context, EditAstroProfileActivity::class.java)
                    // The cast to Parcelable? selects that putExtra overload, so the key is stored
                    // with a null value.
                    intent.putExtra("ASTRO_PROFILE", null as Parcelable?)
                    intent.putExtra("_animation_enabled", true)
                    val navigator = fragment.navigatorLazy.value as GarbebexActivityNavigator
                    // Transition options come from the activity navigator, and the extra above
                    // turns animation on.
                    fragment.startActivity(intent, navigator.transitionOptions(fragment.requireContext()))
                } else {
                    val context = fragment.requireContext()
                    // The layout is inflated without a parent, so no parent layout params are
                    // applied to its root.
                    val view = LayoutInflater.from(context).inflate(2131558569, null)
                    // Because the dialog is not cancelable, the wired button is its only way out.
                    val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
                    // The button must exist in the layout, or !! throws; clicking it runs case 20
                    // on this dialog.
                    view.findViewById<Button>(2131362275)!!.setOnClickListener(ClickDispatcher(dialog, 20))
                    dialog.show()
                    // The window background is set only after show(), and the transparent color
                    // lets the inflated layout draw its own background.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
            20 -> { val a = target as AlertDialog; a.dismiss() }
            21 -> {
                val a = target as d_2
                // With a null i field the click does nothing; otherwise the text is cleared and
                // then q is called.
                a.i?.apply {
                    text?.clear()
                    a.q()
                }
            }
            22 -> (target as i_2).u()
            23 -> {
                val a = target as s_2
                a.f?.apply {
                    // selectionEnd is read before the transformation swap and restored afterwards;
                    // it is -1 when there is no selection, hence the guard.
                    val selection = selectionEnd
                    // Each click toggles between masked and plain text, and q runs after every
                    // toggle.
                    if (transformationMethod is PasswordTransformationMethod) {
                        transformationMethod = null
                    } else {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) setSelection(selection)
                    a.q()
                }
            }
            // Clicking only resets the refreshing flag to false.
            24 -> (target as LiveCategoryFragment).viewModel.isRefreshing.set(false)
            else -> (target as DeleteAstroConfirmationDialog).dismissAllowingStateLoss()
        }
    }
}
