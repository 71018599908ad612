/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target object with an integer handler id, and onClick casts the target to the type that id
 * expects before running that screen's action. Most ids just dismiss a dialog or emit one event. A
 * few first read state from the target's view model, binding or holder, then pass it to a parent
 * host, a callback or a loader. If the target and id don't match, the cast throws
 * ClassCastException, and any id outside 0 to 28, negative ones included, goes to the final
 * branch.
 */
package app.quiz.results

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.K_2
import announcement.AnnouncementListener
import announcement.EditAnnouncementViewModel
import app.inapp.support.ContextHolder
import app.valtara.assets.RoomAssetEventBus
import app.valtara.assets.RoomSimpleEvent
import app.valtara.kundli.KundliHost
import app.modules.ContentLanguageViewModel
import app.quiz.rules.QuizRulesDialogFragment
import app.room.dialog.ScreenSizedDialog
import app.support.utils.AppUtils
import app.ui.bindings.BaseTimePickerBinding
import app.upload.SudLoadingController
import app.viewholders.AstroKundliDataHolder
import com.google.gson.Gson
import webdialog.FacebookWebDialog
import io.garbebex.diamonds.ui.home.root.TransactionNotificationRemover
import io.garbebex.valtara.ui.audio.announcement.EditAnnouncementDialog
import io.garbebex.valtara.ui.audio.invite.CylaRaInviteUserDialog
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionDialog
import io.garbebex.valtara.ui.dm.VelveTraFragment
import io.garbebex.valtara.ui.dm.selection.KundliSelectionDialog
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsFragment
import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostFragment
import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.oto.notification.SelveRenFullNotificationActivity
import io.garbebex.valtara.ui.poll.answered.PollAnsweredDialog
import io.garbebex.valtara.ui.poll.create.CreatePollDialog
import io.garbebex.valtara.ui.poll.create.PollOptionHolder
import io.garbebex.valtara.ui.poll.created.PollCreatedDialog
import io.garbebex.valtara.ui.poll.intro.PollIntroDialog
import io.garbebex.valtara.ui.poll.king.PollYouAreKingDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.report.details.RoomReportDetailsFragment
import io.garbebex.valtara.ui.video.report.success.RoomReportSuccessDialog
import io.garbebex.valtara.ui.view.ad.LiveNativeBannerView
import io.garbebex.valtara.ui.view.chat.MessagesView
import io.garbebex.report.ui.details.ReportCategoryFragment
import app.languages.LanguageOption
import logging.DebugLog
import navigation.ActivityNavigator
import environment.EnvironmentResolver
import org.koin.android.ext.android.get
import timepicker.TimePickerDialog as TimeSelectionDialog
import app.poll.callbacks.PollHost as PollHostParent
import profile.astro.ApiAstroProfileMapper
import sud.loading.GameLoadingView
import sud.proxy.ProxySudFSTAPPImpl
import tech.sud.mgp.logger.SudLogger
import ui.diamonds.upi.DiamondUpiTransactionDialog
import ui.profile.holders.DetailsViewHolder
import ui.profile.holders.LanguageHolderFactory
import java.util.Calendar
import java.util.Date

/**
 * Click listener that runs one of several handlers on [target], selected by [handlerId].
 */
class ClickDispatcher(val target: Any, val handlerId: Int) : View.OnClickListener {
    /**
     * The view argument is never read; every branch works only from target and handlerId, which
     * are fixed when the listener is built.
     */
    override fun onClick(view: View?) {
        when (handlerId) {
            0 -> AppUtils.isAtRootDestination(target as QuizResultsFragment)
            1 -> (target as RoomReportDetailsFragment).dismissAllowingStateLoss()
            2 -> {
                val dialog = target as EditAnnouncementDialog
                // The announcement text is read first, so it is captured before the keyboard is
                // hidden and the dialog is dismissed.
                val text = dialog.viewModel.model.announcement
                AppUtils.hideKeyboard(dialog)
                dialog.dismissAllowingStateLoss()
                // Of the collected ancestor fragments, only resumed AnnouncementListener instances
                // qualify, and the last one wins. If there is none, the text is dropped after the
                // dialog has already closed.
                val listener = (AppUtils.collectParentFragments(dialog, dialog.parentFragment, null, 6) as List<Fragment>)
                    .filter { it is AnnouncementListener && it.isResumed }
                    .lastOrNull() as AnnouncementListener?
                listener?.onAnnouncementSubmitted(text)
            }
            3 -> {
                val dialog = target as KundliSelectionDialog
                val items = dialog.viewModel.stateList
                // Only the first selected AstroKundliDataHolder counts. If nothing is selected or
                // the list is null, the whole branch is skipped and the dialog stays open.
                val selected = items?.firstOrNull { it is AstroKundliDataHolder && it.isSelected } as? AstroKundliDataHolder
                if (selected != null) {
                    // The host lookup works as in case 2. When no resumed KundliHost is found,
                    // nothing is opened, but the dialog is still dismissed below.
                    val host = (AppUtils.collectParentFragments(dialog, dialog.parentFragment, null, 6) as List<Fragment>)
                        .filter { it is KundliHost && it.isResumed }
                        .lastOrNull() as KundliHost?
                    if (host != null) {
                        // Any resumed KundliHost that is not a VelveTraFragment throws
                        // ClassCastException here.
                        val fragment = host as VelveTraFragment
                        val profile = selected.astro
                        val navigatorLazy = fragment.navigatorLazy
                        val navigator = navigatorLazy.value as ActivityNavigator
                        val context = fragment.requireContext()
                        // The web pages host comes from the app's environment.
                        val links = fragment.get<EnvironmentResolver>()
                        val apiProfile = ApiAstroProfileMapper.toApiProfile(profile)
                        val json = Gson().toJson(apiProfile)
                        val config = links.getEnvironment()
                        // The query value is the selected profile, mapped to its API form and
                        // serialised to JSON. appendQueryParameter percent-encodes it, giving the
                        // environment base followed by
                        // /astro/kundli-center/free-kundli/kundli?user=<encoded JSON>.
                        val url = Uri.parse(config.S() + "/astro/kundli-center/free-kundli/kundli").buildUpon()
                            .appendQueryParameter("user", json).toString()
                        val intent = navigator.astroProWithUrlIntent(context, url)
                        // The navigator is read from the lazy again to supply transition options
                        // for the activity started with the intent built above.
                        val optionsNavigator = navigatorLazy.value as ActivityNavigator
                        fragment.startActivity(intent, optionsNavigator.transitionOptions(fragment.requireContext()))
                    }
                    dialog.dismissAllowingStateLoss()
                }
            }
            4 -> (target as RoomReportSuccessDialog).dismissAllowingStateLoss()
            5 -> {
                val loadingView = target as GameLoadingView
                val proxy = loadingView.holder as ProxySudFSTAPPImpl
                DebugLog.log("ProxySudFSTAPPImpl", "onLoadingRetry")
                SudLogger.d(SudLoadingController.TAG, "onLoadingRetry")
                // Retry order: the running load is cancelled, the controller is reset, and loading
                // restarts from its pending URL. The loading overlay is then set INVISIBLE, so it
                // is hidden but still takes layout space.
                val loader = proxy.controller as SudLoadingController
                loader.loader.cancel()
                loader.reset()
                loader.load(loader.pendingUrl)
                loadingView.loadingView.setVisibility(View.INVISIBLE)
            }
            6 -> (target as SelveRenFullNotificationActivity).requestCallPermissions()
            7 -> {
                val dialog = target as TimeSelectionDialog
                val calendar = Calendar.getInstance()
                // Starting from initialDate keeps its date, seconds and milliseconds; only the
                // hour of day (0-23) and the minute are replaced. Example: an initial 10:15:30
                // with the picker at 14:05 gives 14:05:30 on the same day.
                calendar.time = dialog.initialDate
                calendar.set(Calendar.HOUR_OF_DAY, (dialog.binding as BaseTimePickerBinding).timePicker.hour)
                calendar.set(Calendar.MINUTE, (dialog.binding as BaseTimePickerBinding).timePicker.minute)
                // The dialog is dismissed before the callback runs. If the callback is null, the
                // chosen time is simply discarded.
                dialog.dismiss()
                dialog.onTimeSelected?.invoke(calendar.time)
            }
            8 -> {
                // This handler performs no action.
            }
            9 -> (target as QuizRulesDialogFragment).dismissAllowingStateLoss()
            // Emits RESET without suspending, on the event bus taken from the fragment's lazy
            // value.
            10 -> ((target as RoomStoreDetailsFragment).assetTypeLazy.value as RoomAssetEventBus).mutableEvents.tryEmit(RoomSimpleEvent.RESET)
            11 -> (target as PollAnsweredDialog).dismissAllowingStateLoss()
            12 -> (target as ReportCategoryFragment).dismissAllowingStateLoss()
            13 -> ((target as RoomStoreHostFragment).viewModel as RoomStoreHostViewModel).repository.reload()
            14 -> {
                val holder = target as DetailsViewHolder
                val presenter = holder.presenter as ContextHolder
                val item = holder.item as LanguageOption
                (holder.bindingAdapter as LanguageHolderFactory?)?.lastClickedEntry = item
                // The language list is rebuilt around the clicked option's language, and the
                // result goes to the view model's languages state.
                val viewModel = presenter.value as ContentLanguageViewModel
                (viewModel.languagesState.value as K_2<Any?>).k(viewModel.buildLanguageItems(item.language))
            }
            15 -> (target as ScreenSizedDialog).dismiss()
            16 -> AppUtils.isAtRootDestination(target as CreatePollDialog)
            17 -> {
                val holder = target as PollOptionHolder
                // The holder's own action is passed to its handler. If no handler is set, the
                // click does nothing.
                holder.actionHandler?.invoke(holder.action)
            }
            18 -> {
                val dialog = target as DiamondUpiTransactionDialog
                // The listener is held through a reference whose get() may return null. The
                // notification is removed only if a remover is still there, and the dialog closes
                // in either case.
                val reference = dialog.listener
                if (reference != null) {
                    val remover = reference.get() as TransactionNotificationRemover?
                    remover?.removeNotification()
                }
                dialog.dismissAllowingStateLoss()
            }
            19 -> (target as CylaRaInviteUserDialog).dismissAllowingStateLoss()
            20 -> (target as PollCreatedDialog).dismissAllowingStateLoss()
            // Clears every child view from the banner.
            21 -> (target as LiveNativeBannerView).removeAllViews()
            // Kind 22 was the material date picker's own click step (the shrinker merged it in; it called the picker's
            // internal accessor and then threw, the selector being proven null); nothing here builds it, so it was
            // removed (the served library holds that work). It does nothing.
            22 -> {
            }
            // Kind 23 was the poll intro's step to the create-poll screen of a resumed video room (the room view
            // model's openCreatePoll, which stands nowhere); nothing here builds it (the intro dialog's button only
            // closes it), so it was removed. It does nothing.
            23 -> {
            }
            24 -> (target as RoomStyleFragment).eventBus.mutableEvents.tryEmit(RoomSimpleEvent.DISMISS)
            25 -> (target as PollYouAreKingDialog).closePollInRoom()
            26 -> (target as FacebookWebDialog).cancel()
            27 -> (target as BoostPositionDialog).dismissAllowingStateLoss()
            28 -> (target as MessagesView).scrollHelper.setActive(true)
            else -> (target as AudioCategoryFragment).viewModel.isLoading.value = false
        }
    }
}
