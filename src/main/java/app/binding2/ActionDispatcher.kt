/*
 * Routes one single-argument callback to one of many unrelated behaviours, chosen by the integer
 * kind fixed at construction. Each branch casts param and target to the types it expects, so a
 * mismatched pair fails with ClassCastException only when invoked, not when the dispatcher is
 * created. Most branches return Unit. Kind 4 returns an inflated View, kind 5 a game session id
 * and kind 8 a nullable description string. Callers such as GiftDirectionHolder create an instance
 * with themselves as target and hand it on as a click or update handler.
 */
package app.binding2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import databinding.AstroLoginBinding
import databinding.AstroOtpBinding
import category.CategoryDetailsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.featureconfig.ui.RootDebugBinding
import app.devtools.remote.FeatureHolder
import formatting.ActionRouter
import app.delegate.DelegateListAdapter
import giftpanel.GiftPanel
import gifttags.GiftPanelTag
import app.help.model.HelpCategoryDetails
import profile2.ProfileGift
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.devtools.ui.features.details.FeatureDetailsActivity
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel
import io.garbebex.devtools.ui.root.DeveloperToolsActivity
import io.garbebex.devtools.ui.root.DeveloperToolsItemClickListener
import io.garbebex.help.ui.details.FaqSectionItemsIndexed1
import io.garbebex.help.ui.details.FaqSectionItemsIndexed2
import io.garbebex.help.ui.details.FaqSectionItemsIndexed3
import io.garbebex.help.ui.pdf.ComposePdfViewerActivity
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersFragment
import io.garbebex.valtara.ui.game.options.info.GameInfoContentFragment
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import io.garbebex.valtara.ui.video.gift.GiftAnimationTask
import io.garbebex.valtara.ui.video.gift.LiveGiftsView
import io.garbebex.network.config.NetworkEnvironment
import io.components.billing.domain.entity.BillingError
import io.components.billing.upi.UpiPaymentResult
import io.history.internal.ui.order.history.OrderHistoryViewModel
import utils.CollectionUtils
import lobby.LobbyGamesPage
import mediapicker.MediaPickerDialog
import filters.DateRange
import parcel.MemberAttributes
import app.koin.lambdas.PdfDocumentProperties
import app.koin.lambdas.PrintWebView
import app.base3.GarbebexActivityNavigator
import app.store.holder.ItemViewHolder
import app.databinding3.RecyclerListBinding
import search.SearchInputState
import app.bridge2.RoomShareDialog
import upibilling.UpiBillingFlow
import upibilling.UpiPurchase

/**
 * Shared single-argument callback; [kind] selects the behaviour and [target] is the captured receiver.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The result type is Any? because branches differ: callers that need a value (kinds 4, 5, 8)
     * must cast the return themselves.
     */
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                param as ProfileGift
                target as GiftDirectionHolder
                Unit
            }
            1 -> {
                // The chosen date range is passed straight to the view model as the history
                // filter, together with two fixed true flags.
                val filter = param as DateRange
                (target as OrderHistoryViewModel).loadHistory(true, true, filter)
                Unit
            }
            2 -> {
                val text = param as String
                val state = target as SearchInputState
                // The query state is updated before the listener is told, so a listener that reads
                // query.value already sees the new text.
                state.query.value = text
                state.listener.onQueryChanged(text)
                Unit
            }
            3 -> {
                val scope = param as LazyListScope
                val state = target as CategoryDetailsState
                @Suppress("UNCHECKED_CAST")
                val faqs = state.details as List<HelpCategoryDetails>
                // Each FAQ row is keyed by its id, ignoring the index, so rows keep their identity
                // when the list is reordered; duplicate ids would give duplicate lazy-list keys.
                val faqKey = { _: Int, faq: HelpCategoryDetails -> faq.id }
                val count = faqs.size
                val key = FaqSectionItemsIndexed1(faqKey, faqs)
                val contentType = FaqSectionItemsIndexed2(faqs)
                val content = FaqSectionItemsIndexed3(faqs, state)
                // One lazy item is emitted per FAQ; an empty details list adds nothing to the
                // scope.
                scope.items(count, key, contentType, content.content)
                Unit
            }
            4 -> {
                val context = param as Context
                // Inflated with a null root, so the view has no parent yet and gets no layout
                // params from one.
                val view = LayoutInflater.from(context).inflate(2131558814, null)
                val panel = target as GiftPanel
                // The tag pairs the panel with the new view, letting later code reach both from
                // the view alone.
                view.tag = GiftPanelTag(panel, view)
                view
            }
            5 -> {
                val index = param as Int
                (((target as LobbyGamesPage).games as List<*>)[index] as LobbyGame).gameSessionId
            }
            6 -> {
                val visible = param as Boolean
                // The binding is force-unwrapped, so calling this after the fragment's binding has
                // been cleared throws NullPointerException.
                val binding = (target as AstroLoginFragment).binding!!
                val view = (binding as AstroLoginBinding).bodyTrueCaller
                // GONE rather than INVISIBLE, so the hidden block takes no layout space.
                view.visibility = if (visible) View.VISIBLE else View.GONE
                Unit
            }
            7 -> {
                val event = param
                val activity = target as FeatureDetailsActivity
                // Any other event type is ignored and the activity stays open.
                if (event is FeatureHolder) {
                    val intent = Intent()
                    // The chosen feature is returned to the caller under ARG_REMOTE_FEATURE with
                    // RESULT_OK before finishing.
                    intent.putExtra("ARG_REMOTE_FEATURE", event.feature)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                Unit
            }
            8 -> {
                val feature = param as RemoteFeature?
                var result: Any? = null
                if (feature != null) {
                    val description = feature.description
                    if (description != null) {
                        // A null feature or null description yields null; an empty description is
                        // replaced by a string resource from the view model; any other text is
                        // returned as is.
                        result = if (description.length == 0) (target as FeatureDetailsViewModel).getString(2132019056) else description
                    }
                }
                result
            }
            9 -> {
                param as Unit
                (target as GameResult2PlayersFragment).dismissWithDelay()
                Unit
            }
            10 -> {
                val position = param as Int
                (target as HomePaidChatFragment).selectSubCategory(position)
                Unit
            }
            11 -> {
                val dialog = target as RoomShareDialog
                val shareIntent = param as Intent
                try {
                    // resolveActivity is checked first so a share target that no installed app
                    // handles shows a toast instead of throwing ActivityNotFoundException.
                    if (shareIntent.resolveActivity(dialog.requireContext().packageManager) != null) {
                        dialog.requireActivity().startActivity(shareIntent)
                    } else {
                        Toast.makeText(dialog.requireContext(), "This app is not installed", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Throwable) {
                    // Any failure while starting the share is only printed, so the dialog below is
                    // still dismissed.
                    e.printStackTrace()
                }
                // Runs on every path, including after an exception, and tolerates being called
                // after state has been saved.
                dialog.dismissAllowingStateLoss()
                Unit
            }
            12 -> {
                val otp = param as String
                val binding = (target as AstroOTPFragment).binding!!
                (binding as AstroOtpBinding).otpView.setText(otp)
                Unit
            }
            13 -> {
                val uri = param as Uri
                val dialog = target as MediaPickerDialog
                // The picked flag is set before dismissal, and the listener is notified only after
                // dismissing, with a one-element list holding the URI.
                dialog.isPicked = true
                dialog.dismissAllowingStateLoss()
                val listener = dialog.findListener()
                if (listener != null) {
                    // If no listener is found the picked URI is dropped silently.
                    listener.onMediaPicked(CollectionUtils.singletonListOf(uri))
                }
                Unit
            }
            14 -> {
                val url = param as String
                // The about row's holder keeps the profile info fragment as its listener's member.
                val fragment = (target as ItemViewHolder).listener.member
                val context = fragment.context
                // A fragment that is not attached has no context, and then the URL is not opened.
                if (context != null) {
                    (fragment.activityNavigator.value as GarbebexActivityNavigator).openUrl(context, url)
                }
                Unit
            }
            15 -> {
                val viewer = param as PrintWebView
                val color = target as Color?
                if (color != null) {
                    viewer.setContainerBackgroundColor(color.toArgb())
                }
                Unit
            }
            16 -> {
                val newDate = param as java.util.Date
                (target as (java.util.Date) -> Unit).invoke(newDate)
                Unit
            }
            17 -> {
                val text = param as String
                (target as (String) -> Unit).invoke(text)
                Unit
            }
            18 -> {
                val list = param as List<*>?
                val activity = target as DeveloperToolsActivity
                // A null list is treated as empty, giving an empty dropdown and no selection.
                val environments: Iterable<*> = list ?: ArrayList<Any?>()
                val names = environments.map { (it as NetworkEnvironment).title }
                // The adapter shows each environment's title using a given row layout and text
                // view id.
                val adapter = ArrayAdapter(activity, 2131558820, 2131365028, names)
                (activity.binding as RootDebugBinding).searchInput.setAdapter(adapter)
                val binding = activity.binding as RootDebugBinding
                val clickListener = DeveloperToolsItemClickListener(activity)
                binding.searchInput.onItemClickListener = clickListener
                // Only the first environment flagged selected is shown; if none is, the field text
                // is left as it was.
                val selected = environments.firstOrNull { (it as NetworkEnvironment).isSelected } as NetworkEnvironment?
                if (selected != null) {
                    val selectedBinding = activity.binding as RootDebugBinding
                    val title = selected.title
                    // Passing false to setText stops the dropdown from filtering and popping up on
                    // this programmatic change.
                    selectedBinding.searchInput.setText(title, false)
                }
                Unit
            }
            19 -> {
                val viewer = param as PrintWebView
                (target as ComposePdfViewerActivity).pdfViewer = viewer
                Unit
            }
            20 -> {
                val participant = param as ChatParticipant
                val update = target as MemberAttributes
                val online = update.isOnline
                if (online != null) {
                    // Each attribute is a partial update: a null field leaves the participant's
                    // current value untouched.
                    participant.isOnline = online
                }
                val muted = update.isMuted
                if (muted != null) {
                    participant.isMuted = muted
                }
                val mirrored = update.isMirrored
                if (mirrored != null) {
                    participant.isMirrored = mirrored
                }
                val faceDetected = update.isFaceDetected
                if (faceDetected != null) {
                    participant.isFaceDetected = faceDetected
                }
                Unit
            }
            22 -> {
                val scope = param as LazyListScope
                // Rows are added in a fixed order; the file name row always shows a dash.
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "File Name", "-")
                val properties = target as PdfDocumentProperties
                val fileSize = properties.fileSize
                val sizeText: String
                // Zero or negative sizes are shown as 0 B.
                if (fileSize <= 0L) {
                    sizeText = "0 B"
                } else {
                    // Largest binary unit the size reaches
                    val unit = when {
                        fileSize < 1024L -> "B"
                        fileSize < 1048576L -> "KB"
                        fileSize < 1073741824L -> "MB"
                        fileSize < 1099511627776L -> "GB"
                        fileSize < 1125899906842624L -> "TB"
                        else -> "PB"
                    }
                    // Example: 1536 bytes is below 1048576, so the unit is KB and the value is
                    // 1536 / 1024.0 = 1.5.
                    val value = when (unit) {
                        "B" -> fileSize.toDouble()
                        "KB" -> fileSize / 1024.0
                        "MB" -> fileSize / 1048576.0
                        "GB" -> fileSize / 1073741824.0
                        "TB" -> fileSize / 1099511627776.0
                        "PB" -> fileSize / 1125899906842624.0
                        else -> 0.0
                    }
                    // One decimal place in the default locale, so 1536 bytes gives "1.5 KB" and
                    // the decimal separator follows the device locale.
                    sizeText = String.format("%.1f %s", value, unit)
                }
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "File Size", sizeText)
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Title", properties.title)
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Subject", properties.subject)
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Author", properties.author)
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Creator", properties.creator)
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Producer", properties.producer)
                // Both dates go through the same formatter, so creation and modification dates
                // read alike.
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Creation Date", ActionRouter.formatDate(properties.creationDate))
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Modified Date", ActionRouter.formatDate(properties.modificationDate))
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Keywords", properties.keywords)
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Pdf Version", properties.pdfVersion)
                // Boolean shown as the literal text true or false.
                com.acutecoder.pdfviewer.compose.ui.a_2.w(scope, "Fast Webview", properties.isFastWebView.toString())
                Unit
            }
            23 -> {
                val otp = param as String
                val viewModel = target as BaseOtpViewModel
                // The OTP is handed to the view model to submit; validation is left to it.
                viewModel.submitOtp(otp)
                Unit
            }
            24 -> {
                val loading = param as Boolean
                val view = (target as RupeeStoreDialog).binding.loadingBar
                // Shows the loading bar while loading and removes it from layout otherwise.
                view.visibility = if (loading) View.VISIBLE else View.GONE
                Unit
            }
            25 -> {
                val position = param as Int
                (target as HomeLiveFragment).selectSubCategory(position)
                Unit
            }
            26 -> {
                val list = param as List<*>
                (target as (List<*>) -> Unit).invoke(list)
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val items = param as List<Any>
                val binding = (target as GameInfoContentFragment).binding!!
                val adapter = (binding as RecyclerListBinding).recyclerView.adapter
                // A safe type check rather than a cast, so a different adapter type does not
                // throw.
                val gameAdapter = if (adapter is DelegateListAdapter) adapter else null
                // Items are dropped if the adapter is missing or is not a DelegateListAdapter.
                if (gameAdapter != null) {
                    gameAdapter.submitList(items)
                }
                Unit
            }
            28 -> {
                val result = param as UpiPaymentResult
                val flow = target as UpiBillingFlow
                // Exhaustive over the result types: only Completed finishes the flow successfully,
                // carrying its order id.
                when (result) {
                    is UpiPaymentResult.Failure -> flow.fail(BillingError.InternalError)
                    is UpiPaymentResult.Completed -> flow.complete(UpiPurchase(result.orderId))
                    is UpiPaymentResult.Cancel -> flow.fail(BillingError.UserCanceled)
                    is UpiPaymentResult.Unknown -> flow.fail(BillingError.UserCanceled)
                }
                Unit
            }
            else -> {
                // Any kind without its own branch ends here, including kind 21.
                val task = param as GiftAnimationTask
                (target as LiveGiftsView).animationHandler.removeCallbacks(task)
                // The pending callback is removed before the task is cancelled, so a queued run
                // cannot start it after cancellation.
                task.cancel()
                Unit
            }
        }
    }
}
