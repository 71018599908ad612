/*
 * Bundles many small callbacks into one object: each instance pairs a captured target with an
 * integer kind, and invoke switches on the kind, casts target and arg to the types that branch
 * expects, and runs that branch's action. The casts are checked only when invoke runs, so a kind
 * paired with the wrong target or argument fails there with a ClassCastException. The branches
 * load web view URLs, share quiz results, build and describe kotlinx.serialization descriptors,
 * map Coil painter states, route clicks, select plans in preview dialogs, render self-referencing
 * collections as text and emit Compose list items. Kinds 4, 8, 10, 15, 23 and 24 return a computed
 * value, and the other kinds end with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.webview.base

import actions.DispatchAction
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.core.view.drawToBitmap
import app.astro.dialogs.PermissionSettingsDialog
import app.di9.DispatchLambda
import app.dialogs.ClickDispatcher
import app.effectpreview.CoilPreviewDialog
import app.effectpreview.EffectPurchaseDialog
import app.effectpreview.EffectViewPreviewDialog
import app.effectpreview.PlanPreviewDialog
import app.effectpreview.ThumbPreviewDialog
import app.valtara.assets.AssetRemovedEvent
import app.valtara.assets.RoomAssetEventBus
import app.listeners.ProfileActionCallback
import app.payment.LoadOnmetaPayment
import app.profile.ProfileHeaderDetailedView
import app.profile.ProfileHeaderView
import app.profile.ProfileHeaderView2
import app.bridge2.RoomShareDialog
import banner.BannerModel
import valtara.push.SelveRenPendingIntents
import coil3.disk.DiskLruCache
import coil3.request.NullRequestDataException
import kotlin.collections.AbstractCollection as BaseCollection
import kotlin.collections.AbstractMap as BaseMap
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl as SerialDescriptorHolder
import kotlinx.serialization.descriptors.SerialKind
import functions.ValueCallback2
import coil3.compose.AsyncImagePainter.State as ResultCast
import coil3.compose.AsyncImagePainter.State.Error as ResultError
import coil3.compose.AsyncImagePainter.State.Loading as ResultWithValue
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.diamonds.ui.onmeta.OnmetaPaymentActivity
import io.garbebex.diamonds.ui.paymentsheet.DiamondPaymentConfirmedObserver
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog
import io.garbebex.diamonds.ui.promo.InfoBlock as PromoOfferItem
import promo.BulletPoint
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.BubblePreviewDialog
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsFragment
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel2
import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity
import io.garbebex.valtara.ui.oto.notification.SelveRenFullNotificationActivity
import io.garbebex.valtara.ui.video.report.success.RoomReportSuccessDialog
import io.garbebex.report.ui.details.ReportCategoryFragment
import io.diamonds.domain.entity.DiamondsOffer
import io.profile.domain.entity.profile.UserProfile
import java.io.IOException
import app.deeplink.ComposeLambdaWrapper
import leaderboard.LeaderboardAdapter
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import kotlinx.serialization.internal.ObjectSerializer as ObjectTypeSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.PolymorphicSerializer as PolymorphicContext

/**
 * Both fields are set at construction and never change, so one instance always runs the same
 * branch against the same receiver.
 */
class DispatchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ValueCallback2 {

    /**
     * Any kind without its own branch, including an unknown number, falls into the else branch and
     * is treated as the promo list case.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0  -> {
                val contextId = arg as String
                val fragment = target as WebViewFragment<*>
                // Parse current URL safely
                var baseUrl = fragment.getUrl()
                val binding1 = fragment.screenBinding
                val nextUrl = if (baseUrl.isBlank()) "" else {
                    try {
                        val uri = Uri.parse(baseUrl)
                        // appendQueryParameter adds contextId to the existing query, so "page?a=1"
                        // with contextId "x" becomes "page?a=1&contextId=x".
                        val builder = uri.buildUpon().appendQueryParameter("contextId", contextId)
                        // baseUrl is reassigned only after the build succeeds; if parsing throws,
                        // the catch returns the unchanged URL and the same page is reloaded.
                        baseUrl = builder.build().toString()
                        baseUrl
                    } catch (t: Throwable) {
                        baseUrl
                    }
                }
                // Load URL with updated query param
                binding1.webView.loadUrl(nextUrl)
                Unit
            }
            1  -> {
                val fragment = target as QuizResultsFragment

                // The total is summed over the whole leaderboard, not only the top three, so
                // rewards of 50, 30 and 20 give 100.
                val totalCoins = fragment.viewModel.leaderboard
                    .sumOf { it.reward }

                val vm = fragment.viewModel
                // The check uses the top three, but the reward below is then read from the full
                // leaderboard by the same user id.
                val isInTop = vm.top3.any { it.userId == vm.repository.getUserId() }

                val shareText = if (isInTop) {
                    // If the user has no entry, the reward falls back to 0. Example: rewards 50,
                    // 30 and 20 with the user second give me.reward 30 and totalCoins 100.
                    val me = vm.leaderboard.firstOrNull { it.userId == vm.repository.getUserId() }

                    // This string takes three format arguments (own reward, total, room link), and
                    // the other string takes two, so the argument lists must stay in step with
                    // their resources.
                    fragment.getString(
                        2132017443,
                        me?.reward ?: 0,
                        totalCoins,
                        fragment.navArgs.roomLink
                    )
                } else {
                    fragment.getString(
                        2132017439,
                        totalCoins,
                        fragment.navArgs.roomLink
                    )
                }

                // Capture the pedestal view as a bitmap; any failure leaves no image
                val imageBitmap = runCatching {
                    // The outer runCatching also covers a failure in getPedestalView itself, which
                    // the inner try does not reach.
                    val pedestalView = fragment.binding.winnersView.getPedestalView()
                    try {
                        // drawToBitmap throws on a view that is not laid out, so a view with zero
                        // width or height yields no image instead.
                        if (pedestalView.width > 0 && pedestalView.height > 0) {
                            pedestalView.drawToBitmap()
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                }.getOrNull()

                val dialog = RoomShareDialog().apply {
                    this.shareText = shareText
                    // Only the bitmap is passed, so the dialog may receive no image at all when
                    // the capture gave null.
                    this.imageUrl = null
                    this.imageBitmap = imageBitmap
                }
                // The dialog is attached to the fragment's child manager and tagged with its
                // simple class name.
                dialog.show(
                    fragment.childFragmentManager,
                    RoomShareDialog::class.java.simpleName,
                )
                Unit
            }
            2  -> {
                val builder = arg as SerialDescriptorBuilder
                // Elements get indices in the order they are added, so "type" is element 0 and
                // "value" is element 1.
                builder.element(
                    "type",
                    StringSerializer.descriptor,
                )
                val base = target as PolymorphicContext<*>
                // The contextual descriptor is named after the base class; for a base class Animal
                // it reads "kotlinx.serialization.Polymorphic<Animal>".
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" +
                        base
                            .baseClass
                            .simpleName +
                        ">",
                    SerialKind.CONTEXTUAL,
                )
                builder.element(
                    "value",
                    descriptor,
                )
                // _annotations is private in the library class; read it the way the class does.
                builder.annotations = PolymorphicContext::class.java.getDeclaredField("_annotations")
                    .apply { isAccessible = true }.get(base) as List<Annotation>
                Unit
            }
            3  -> {
                // SelveRenSessionDetailsActivity
                val message = arg as String
                val activity = target as SelveRenSessionDetailsActivity
                // The message is shown briefly on the activity's context.
                android.widget.Toast.makeText(
                    activity,
                    message,
                    android.widget.Toast.LENGTH_SHORT,
                ).show()
                Unit
            }
            4  -> {
                val state = arg as ResultCast
                // Only the loading state is changed; success, empty and error states are passed
                // through as they are.
                when (state) {
                    is ResultWithValue -> {
                        // A null target means no placeholder was given, and the loading state is
                        // then returned unchanged.
                        val placeholder = target as ImagePainter?
                        if (placeholder != null) ResultWithValue(placeholder) else state
                    }
                    is ResultError -> {
                        // No error or fallback painter is set, so the state is returned as is
                        val isNullRequest = state.result.throwable is NullRequestDataException
                        state
                    }
                    else -> state
                }
            }
            // Kinds 5 and 7 (clicks on two profile header views; AbstractProfileFragment.onViewClick handles the header's
            // clicks, and their handleTeldetraRequest stands nowhere) and 28 (a report reason with an offline check on a
            // ReportViewModel.connectivity that stands nowhere; ReportCategoryFragment submits its reasons itself) were
            // removed: nothing constructs them.
            6  -> {
                val view = arg as View
                val target = target as ProfileHeaderView2
                // Clicks on ids not listed here do nothing. The listener cast is nullable, so a
                // null listener is skipped, but a listener of another type throws.
                when (view.id) {
                    2131364153 -> {
                        (target.listener as AbstractProfileFragment?)
                            ?.openProfilePhoto()
                    }
                    2131364162 -> {
                        (target.listener as AbstractProfileFragment?)
                            ?.openEditProfile()
                    }
                    2131364194 -> {
                        (target.listener as AbstractProfileFragment?)
                            ?.shareProfile()
                    }
                }

                Unit
            }
            8  -> {
                // SerialDescriptorHolder
                val i = arg as Int

                val value = target as SerialDescriptorHolder

                // Describes one element as name and serial name, for example "id: kotlin.Int" for
                // an element named id of type Int.
                value
                    .getElementName(i) + ": " + value
                    .getElementDescriptor(i)
                    .serialName
            }
            9  -> {
                // LeaderboardAdapter
                val list = arg as List<Nothing>
                (target as LeaderboardAdapter).submitList(list)
                Unit
            }
            10 -> {
                // RoomGiftsViewModel2
                val participant = arg as ChatParticipant
                // True only when the participant is the current user.
                participant
                    .userId == (target as RoomGiftsViewModel2)
                    .myUserId
            }
            11 -> {
                // RoomReportSuccessDialog
                (target as RoomReportSuccessDialog)
                    .dismissAllowingStateLoss()
            }
            12 -> {
                // The exception is cast but not otherwise read; any reported IOException sets the
                // flag below.
                arg as IOException
                // hasJournalErrors is private in the library class.
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors")
                    .apply { isAccessible = true }.setBoolean(target as DiskLruCache, true)
                Unit
            }
            13 -> {
                val state = arg as Boolean
                val activity = target as SelveRenFullNotificationActivity
                // True closes the screen and sends the ACCEPT_CALL broadcast; false asks the user
                // to grant permission in settings.
                if (state) {
                    activity.finish()
                    // Initialises the lazy call helper
                    activity.lazyHelper.value as SelveRenPendingIntents
                    val broadcast = PendingIntent.getBroadcast(
                        activity,
                        0,
                        Intent("ACCEPT_CALL"),
                        1140850688,
                    )
                    // The broadcast is sent only after finish has been requested, so the activity
                    // is already closing when it goes out.
                    broadcast.send()
                } else {
                    // The dialog's callback is a DispatchLambda with kind 2 bound to this
                    // activity.
                    PermissionSettingsDialog().showPermissionDialog(
                        activity.supportFragmentManager,
                        activity.getString(
                            2132018811,
                        ),
                        null,
                        DispatchLambda(
                            activity,
                            2,
                        ),
                    )
                }
                Unit
            }
            14 -> {
                // _annotations is private in the library class.
                (arg as SerialDescriptorBuilder)
                    .annotations = ObjectTypeSerializer::class.java.getDeclaredField("_annotations")
                    .apply { isAccessible = true }.get(target as ObjectTypeSerializer<*>) as List<Annotation>
                Unit
            }
            15 -> {
                // PluginGeneratedSerialDescriptor
                val i = arg as Int
                val target = target as PluginGeneratedSerialDescriptor
                // Same element text as kind 8, for plugin-generated descriptors.
                target.getElementName(i) + ": " + target.getElementDescriptor(i).serialName
            }
            16 -> {
                // OnmetaPaymentActivity
                val result = arg as LoadOnmetaPayment
                val target = target as OnmetaPaymentActivity
                // The when has a single case, so every LoadOnmetaPayment result loads its url into
                // the activity's web view.
                target.webView.loadUrl(
                    when (result) {
                        is LoadOnmetaPayment -> result.url
                    },
                )
            }
            17 -> {
                // EffectPurchaseDialog
                (target as EffectPurchaseDialog)
                    .purchaseViewModel
                    .selectPlan(arg as AssetActivePlan)
                Unit
            }
            18 -> {
                // BubblePreviewDialog
                (target as BubblePreviewDialog)
                    .purchaseViewModel
                    .selectPlan(arg as AssetActivePlan)
                Unit
            }
            19 -> {
                // PlanPreviewDialog
                (target as PlanPreviewDialog)
                    .purchaseViewModel
                    .selectPlan(arg as AssetActivePlan)
                Unit
            }
            20 -> {
                // ThumbPreviewDialog
                (target as ThumbPreviewDialog)
                    .purchaseViewModel
                    .selectPlan(arg as AssetActivePlan)
                Unit
            }
            21 -> {
                // CoilPreviewDialog
                (target as CoilPreviewDialog)
                    .purchaseViewModel
                    .selectPlan(arg as AssetActivePlan)
                Unit
            }
            22 -> {
                // EffectViewPreviewDialog
                (target as EffectViewPreviewDialog)
                    .purchaseViewModel
                    .selectPlan(arg as AssetActivePlan)
                Unit
            }
            23 -> {
                // The identity check keeps a collection that contains itself from recursing into
                // its own toString; [a, self] renders as "[a, (this Collection)]".
                if (arg === target as BaseCollection<*>) {
                    "(this Collection)"
                } else {
                    // A null element renders as "null", because toString on a nullable receiver is
                    // the Any? extension.
                    arg.toString()
                }
            }
            24 -> {
                val e = arg as Map.Entry<*, *>
                val map = target as BaseMap<*, *>
                // Key and value are checked against the map separately, so an entry with key k
                // whose value is the map renders as "k=(this Map)".
                val key = e.key
                val left = if (key === map) {
                    "(this Map)"
                } else {
                    key.toString()
                }
                val value = e.value
                val right = if (value === map) {
                    "(this Map)"
                } else {
                    value.toString()
                }
                left + "=" + right
            }
            25 -> {
                val banner = arg as BannerModel
                val fragment = target as AstroHomeFragment
                // The banner is not opened here; it is wrapped as action kind 14 and passed
                // through the login flow under "HOME".
                val action = DispatchAction(14, fragment, banner)
                // The login flow runs under the "HOME" source, and the wrapper's invoke, with kind
                // 11 around the banner action, is passed as its continuation.
                fragment.holder.login(
                    "HOME",
                    ComposeLambdaWrapper(
                        11,
                        action,
                    )::invoke,
                )
                Unit
            }
            26 -> {
                // The removed asset is announced on the event bus that the fragment gets lazily.
                val asset = arg as RoomAsset
                ((target as RoomStoreDetailsFragment).assetTypeLazy.value as RoomAssetEventBus)
                    .mutableEvents
                    .tryEmit(AssetRemovedEvent(asset))
                Unit
            }
            27 -> {
                // Only the confirm button's id is handled; clicks on any other view fall through
                // to Unit.
                when ((arg as View).id) {
                    2131362279 -> {
                        val fragment = target as DiamondsPaymentBottomSheetDialog
                        val selectedId = fragment
                            .viewModelLazy
                            .value
                            .selectedFeature
                            .value

                        // With no feature selected, the input field shakes and the sheet stays
                        // open.
                        if (selectedId == null) {
                            val binding = fragment.binding
                            val shakeAnimation = android.view.animation.AnimationUtils.loadAnimation(
                                fragment.context,
                                io.garbebex.app.R.anim.shake
                            )
                            binding
                                .inputLayout
                                .startAnimation(
                                    shakeAnimation,
                                )
                        } else {
                            // The store page that showed the sheet (its child fragment manager) hears the choice.
                            val observer = fragment.parentFragment as? DiamondPaymentConfirmedObserver
                            // ?. skips the whole call, argument included, when the parent is not
                            // an observer. In that case a missing offer does not throw, and the
                            // sheet still closes.
                            observer?.onPaymentConfirmed(
                                selectedId as app.layout.IntPair,
                                fragment.arguments?.getParcelable<DiamondsOffer>(
                                    "ARG_DIAMOND_OFFER",
                                ) ?: throw IllegalStateException("Missing diamond offer argument")
                            )
                            // The sheet is dismissed whether or not the parent observed the
                            // confirmation.
                            fragment.dismiss()
                        }
                    }
                }
                Unit
            }
            else -> {
                val scope = arg as LazyListScope
                val offers = target as List<*>
                // Emits one Compose item per offer; each offer must be a BulletPoint or the cast
                // throws while the list is being composed.
                scope.items(offers) { offer ->
                    PromoOfferItem(offer as BulletPoint)
                }
                Unit
            }
        }
    }
}
