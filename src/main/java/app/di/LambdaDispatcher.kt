/*
 * Packs many small callbacks into one function object: each LambdaDispatcher holds an integer kind
 * and two captured values, and invoke casts those values and its single argument to the types that
 * kind expects. The kinds cover Chucker payload decoding, list and tab updates in dialogs and
 * fragments, diamond offer purchases, a WebView factory, image load callbacks, a WhatsApp contact
 * link, chat bubble previews and a permission result. A kind without its own branch builds lazy
 * list items from a TelviLioState. The two extension functions let composable lambdas be handed to
 * LazyListScope as item content.
 */
package app.di

import io.garbebex.app.R

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.lifecycle.L_2
import astro.home.CallEvent
import astro.home.HomeHeaderItem
import astro.home.PromoState
import app.telvilio.TelviLioState
import app.telvilio.TelviLioContent
import app.car.LazyItemContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.telvilio.ComposableSingletons
import app.binding.ProfileEditBinding
import app.room.message.RoomMessage
import app.room.message.Text
import app.room.asset2.EffectUserColor
import com.chuckerteam.chucker.internal.support.d_2
import app.databinding3.UsersListBinding
import app.databinding3.InviteMembersBinding
import app.databinding3.WaitlistBinding
import app.databinding3.QuizResultBaseBinding
import app.delegate.DelegateListAdapter
import app.diamonds.DiamondsOfferAdapter
import app.diamonds2.DiamondsOfferBinder
import diamonds.ui.offers.DiamondsOffersAdapter
import app.executors.Dispatcher
import app.games.ui.GamesWebViewClient
import app.racing.HistoryItemKeys
import coil3.compose.AsyncImagePainter.State.Empty as EmptyState
import coil3.compose.AsyncImagePainter.State.Error as ErrorState
import coil3.compose.AsyncImagePainter.State as ImageLoadState
import coil3.compose.AsyncImagePainter.State.Loading as LoadingState
import coil3.compose.AsyncImagePainter.State.Success as SuccessState
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.home.AstroHomeViewModel
import io.garbebex.astro.ui.hub.TelviLioFragment
import io.garbebex.diamonds.ui.home.store.DiamondStoreFragment
import io.garbebex.diamonds.ui.home.topup.TopUpFragment
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatDialog
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionFragment
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.BubblePreviewDialog
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.waitlist.GameWaitListDialog
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteDialog
import io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesDialog
import io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListDialog
import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView
import io.garbebex.profile.ui.details.ProfileFragmentType
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.diamonds.domain.entity.DiamondsOffer
import java.io.IOException
import app.di9.ModuleDispatcher
import kotlinx.coroutines.sync.Mutex
import livedata.SingleLiveEvent
import app.room.member.RoomMembersAdapter
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import app.permission.PermissionKind
import app.tabs.PreloadRegistry
import app.quiz.ui2.QuizAnswerAdapter
import app.quiz.rules.QuizRulesDialogFragment
import app.quiz.state.QuizRules
import app.game.room.LeaveRoomAction
import app.games.racing.ComposableSlotLambda
import state.ViewState
import ui.tabs.TabContent
import coil3.image.ThunkInvoker
import binding4.UserCardViewHolder
import app.topup2.TopUpUserHolder
import viewutils.ViewUtils
import waitlist.WaitlistAdapter

/**
 * Which branch runs is fixed by kind at construction. first and second are read only through
 * casts, so whoever creates one must pair each kind with the captured types its branch expects, or
 * invoke throws ClassCastException.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    /**
     * The kinds below have their own branch. Any other kind falls to the else branch, which expects
     * a LazyListScope and an TelviLioState.
     */
    override fun invoke(p: Any?): Any? =
        when (kind) {
            // Request decoding: logs the decoder, then returns whatever d_2.a yields for the
            // payload with the request's headers and body content type. An IOException is logged
            // as a warning and turned into a null result.
            0 -> {
                val request = first as Request
                val payload = second as ByteString
                val decoder = p as d_2
                try {
                    Log.i("Chucker", "Decoding with: $decoder", null)
                    // A request without a body passes a null content type.
                    d_2.a(payload, request.headers, request.body?.contentType())
                } catch (e: IOException) {
                    Log.w("Chucker", "Decoder $decoder failed to process request payload", e)
                    null
                }
            }
            // Response counterpart of kind 0, without the info log.
            1 -> {
                val response = first as Response
                val payload = second as ByteString
                val decoder = p as d_2
                try {
                    d_2.a(payload, response.headers, response.body?.contentType())
                } catch (e: IOException) {
                    Log.w("Chucker", "Decoder $decoder failed to process response payload", e)
                    null
                }
            }
            // p picks the branch: true runs the first thunk and false the second. The thunk's own
            // result is dropped and Unit is returned.
            4 -> {
                if (p as Boolean) {
                    (first as () -> Any?).invoke()
                } else {
                    (second as () -> Any?).invoke()
                }
                Unit
            }
            // Delivers a loaded member list. The pull-to-refresh spinner is stopped before the
            // list is submitted, so it also stops when the list is empty.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val result = p as List<Any>
                val dialog = first as LiveRoomInviteDialog
                (dialog.requireBinding() as InviteMembersBinding).swipeRefresh.setRefreshing(false)
                (second as DelegateListAdapter).submitList(result)
                Unit
            }
            // Keeps the nickname field and the view model's username in step, both set to the same
            // text p.
            9 -> {
                val inputText = p as String
                val binding = first as ProfileEditBinding
                val fragment = second as EditProfileRootFragment
                binding.nicknameInput.setInput(inputText)
                fragment.viewModel.username.set(inputText)
                Unit
            }
            11 -> {
                // The adapter's own onItemClicked reports the offer to its click listener (onOffer).
                (first as DiamondsOfferAdapter).onItemClicked(second as DiamondsOffer)
                Unit
            }
            12 -> {
                // Unlocks the mutex whose waiter was cancelled after resuming (no owner).
                (first as Mutex).unlock(null)
                Unit
            }
            13 -> {
                // Maps a tab position to its title: position n reads the nth fragment type from
                // the registry and resolves its title resource with the fragment's context. A
                // position outside the list throws IndexOutOfBoundsException.
                val position = p as Int
                val fragment = first as AbstractProfileFragment
                val tabs = (second as PreloadRegistry).fragmentTypes
                val title =
                    ContextCompat.getString(
                        fragment.requireContext(),
                        (tabs[position] as ProfileFragmentType).titleRes
                    )
                TabContent(title)
            }
            14 -> {
                // The adapter's onItemClicked hands the offer on with no view; a view, when given,
                // gets the press effect first.
                (p as View?)?.let { ViewUtils.applyClickEffect(it) }
                val listener = (first as DiamondsOffersAdapter).listener
                val selectedOffer = second as DiamondsOffer
                val fragment = listener.fragment as DiamondStoreFragment
                // The payment sheet is used only when the currency view model is in the OnMeta
                // flow and the offer also supports it. If either is false, the store's billing
                // flow is launched instead.
                if (fragment.getCurrencyViewModel().onMetaPaymentFlow && selectedOffer.supportOnmetaPayment) {
                    val args =
                        Bundle().apply {
                            // The sheet reads the offer back from its arguments under this key.
                            putParcelable("ARG_DIAMOND_OFFER", selectedOffer)
                        }
                    // The class's simple name serves as the fragment tag in the child fragment
                    // manager.
                    DiamondsPaymentBottomSheetDialog()
                        .apply { setArguments(args) }
                        .show(
                            fragment.childFragmentManager,
                            DiamondsPaymentBottomSheetDialog::class.java.simpleName
                        )
                } else {
                    fragment.launchBillingFlow(selectedOffer)
                }
                Unit
            }
            15 -> {
                // Starts the question's countdown bar with its timer value and duration, passing
                // the fragment as the third argument. binding must already be set, or the !!
                // throws.
                val fragment = first as QMasterQuestionFragment
                val questionEntity = second as QuestionEntity
                val binding = fragment.binding!! as QuizResultBaseBinding
                val duration = questionEntity.question.questionDuration
                binding.timerProgress.start(questionEntity.questionTimer, duration, fragment)
                Unit
            }
            17 -> {
                // Tab title for the wait list type at position p: ordinal 0 and ordinal 1 each map
                // to their own string, and any other ordinal throws.
                val position = p as Int
                val gameWaitListType = (first as List<*>)[position] as GameWaitListType
                val fragment = second as GameWaitListDialog
                val label =
                    when (gameWaitListType.ordinal) {
                        0 -> fragment.getString(2132018076)
                        1 -> fragment.getString(2132018077)
                        else -> throw NoWhenBranchMatchedException()
                    }
                TabContent(label)
            }
            19 -> {
                // Creates a full-size WebView for the given context, with a transparent
                // background, JavaScript and DOM storage turned on, and a GamesWebViewClient built
                // from the two captured providers. The new view is the result.
                val context = p as Context
                val webView = WebView(context)
                val params =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                webView.setLayoutParams(params)
                webView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                webView.getSettings().setJavaScriptEnabled(true)
                webView.getSettings().setDomStorageEnabled(true)
                val onRefreshRequested = first as callbacks.Provider
                val promptForReauth = second as callbacks.Provider
                webView.setWebViewClient(GamesWebViewClient(onRefreshRequested, promptForReauth))
                webView
            }
            20 -> {
                // Routes image load states: Loading and Empty do nothing, Success goes to the
                // first callback and Error to the second, each only when that callback is
                // non-null. Any other State subtype throws.
                val loadState = p as ImageLoadState
                if (loadState !is LoadingState) {
                    if (loadState is SuccessState) {
                        val onSuccess = first as ((Any?) -> Any?)?
                        if (onSuccess != null) {
                            onSuccess.invoke(loadState)
                        }
                    } else if (loadState is ErrorState) {
                        val onError = second as ((Any?) -> Any?)?
                        if (onError != null) {
                            onError.invoke(loadState)
                        }
                    } else {
                        if (loadState !is EmptyState) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }
            21 -> {
                val view = p as View
                ViewUtils.applyClickEffect(view)
                val clickHandler = (first as UserCardViewHolder).itemBinding.callbacks
                val item = second as TopUpUserHolder
                val topUpUser = item.user
                val whatsappIntentLink = topUpUser.whatsAppMsgLink.orEmpty()
                val fragment = clickHandler.wrapped as TopUpFragment
                // runCatching swallows any failure here, such as no app being able to handle the
                // VIEW intent, so the tap then does nothing.
                runCatching {
                    val intent = Intent("android.intent.action.VIEW")
                    if (whatsappIntentLink.length > 0) {
                        var string = whatsappIntentLink.trim().toString()
                        if (!string.startsWith("http://") &&
                            !string.startsWith("https://")
                        ) {
                            string = "https://" + string
                        }
                        intent.setData(Uri.parse(string))
                    } else {
                        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + topUpUser.whatsAppContact))
                    }
                    fragment.startActivity(intent)
                }
                Unit
            }
            23 -> {
                // Previews a chat bubble in the subtitle: the text is the author name, two spaces,
                // then the message text, with the name range colored and bold.
                val preview = p as EffectUserColor
                val fragment = first as BubblePreviewDialog
                val textView = fragment.binding.includedProfile.subtitleText
                val message = second as RoomMessage
                val name = message.header.author.name
                // body must be a Text message, or the cast throws.
                val text = "$name  ${(message.body as Text).content}"
                val spannable = SpannableStringBuilder(text)
                val defaultUserNameColor = ContextCompat.getColor(fragment.requireContext(), 2131101175)
                val userNameColor = preview.userNameColor
                // An empty color string falls back to the default resource color. A non-empty one
                // must parse with Color.parseColor, or it throws IllegalArgumentException.
                val effectiveColor =
                    if (userNameColor.length != 0) Color.parseColor(userNameColor) else defaultUserNameColor
                // Both spans cover [0, name.length); for the name Ann that is characters 0 to 3.
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is bold.
                spannable.setSpan(
                    ForegroundColorSpan(effectiveColor),
                    0,
                    name.length,
                    33
                )
                spannable.setSpan(
                    StyleSpan(1),
                    0,
                    name.length,
                    33
                )
                textView.setText(SpannableString.valueOf(spannable))
                // The same subtitle view again: the overall text color comes from the preview's
                // text color with the same empty-string fallback, while the name keeps its span
                // color.
                val textView2 = fragment.binding.includedProfile.subtitleText
                val defaultTextColor = ContextCompat.getColor(fragment.requireContext(), 2131101298)
                val textColor = preview.textColor
                val effectiveTextColor =
                    if (textColor.length != 0) Color.parseColor(textColor) else defaultTextColor
                textView2.setTextColor(effectiveTextColor)
                Unit
            }
            24 -> {
                // Hides the wait list's empty-state shimmer, passing a callback that runs
                // ThunkInvoker with the adapter and the new queue members.
                val queueMembers = p as List<*>
                val fragment = first as LiveWaitListDialog
                val layout = (fragment.requireBinding() as WaitlistBinding).emptyState.shimmerLayout
                val adapter = second as WaitlistAdapter
                fragment.shimmerController.hide(layout, { ThunkInvoker(12, adapter, queueMembers)() })
                Unit
            }
            25 -> {
                // Forwards p as the active flag, together with the captured call event, to the
                // home fragment's onCallControlChanged.
                val active = p as Boolean
                val fragment = first as AstroHomeFragment
                fragment.onCallControlChanged(second as CallEvent, active)
                Unit
            }
            26 -> {
                // Same as kind 25, but with a captured PromoState.
                val active = p as Boolean
                val fragment = first as AstroHomeFragment
                fragment.onCallControlChanged(second as PromoState, active)
                Unit
            }
            28 -> {
                // Permission result. When granted, background mode is set to true only if
                // notifications are also permitted and the user is a creator, and then the
                // captured continuation runs. When denied, a UI event carrying a string resource
                // is posted and the continuation is skipped.
                val granted = p as Boolean
                val viewModel = first as AstroHomeViewModel
                if (granted) {
                    val notificationsGranted =
                        viewModel.permissionResultCaller.hasPermissions(PermissionKind.NOTIFICATIONS) &&
                            viewModel.isCreator
                    viewModel.mediaRepository.setIsAllowBgSelveRen(notificationsGranted)
                    (second as () -> Any?).invoke()
                } else {
                    viewModel.uiEvents.setEvent(2132017302)
                }
                Unit
            }
            else -> {
                // Builds the hub list. A non-empty tool list adds a header item and a single tools
                // item typed TOOLS_KEY. A non-empty tip list adds a shared header item and one
                // item per tip, keyed through HistoryItemKeys. Empty lists add nothing, so a state
                // with both lists empty yields no items.
                val scope = p as LazyListScope
                val data = first as TelviLioState
                val content = data.content
                val toolList = content.toolList
                if (!toolList.isEmpty()) {
                    val isCreatorType = data.isCreator
                    // The integer given to composableLambdaInstance is the lambda's key in the
                    // composition, and true marks it as tracked.
                    scope.item(
                        content = composableLambdaInstance(-1904170747, true, TelviLioContent(isCreatorType, 0))
                            .asItemContent()
                    )
                    val fragment = second as TelviLioFragment
                    scope.item(
                        contentType = "TOOLS_KEY",
                        content = composableLambdaInstance(290889134, true, ComposableSlotLambda(4, toolList, fragment))
                            .asItemContent()
                    )
                }
                val tipList = content.tipList
                if (!tipList.isEmpty()) {
                    scope.item(content = (ComposableSingletons.singletonLambda as ComposableLambda).asItemContent())
                    scope.items(
                        tipList.size,
                        key = HistoryItemKeys(tipList, 8) as (Int) -> Any,
                        itemContent = composableLambdaInstance(-471830965, true, LazyItemContent(tipList, 1))
                            .asIndexedItemContent()
                    )
                }
                Unit
            }
        }
}

// A composable lambda (the runtime's ComposableLambda) as lazy item content, called in the form the runtime serves: a Kotlin
// cast of it to the item's function type always fails (it counts as a Function2).
internal fun ComposableLambda.asItemContent(): @Composable LazyItemScope.() -> Unit = { this@asItemContent(this, currentComposer, 0) }

/**
 * Indexed variant: the item index is passed between the scope and the composer, with 0 as the
 * changed flags.
 */
internal fun ComposableLambda.asIndexedItemContent(): @Composable LazyItemScope.(Int) -> Unit =
    { index -> this@asIndexedItemContent(this, index, currentComposer, 0) }
