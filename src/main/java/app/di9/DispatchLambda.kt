package app.di9

import android.graphics.Bitmap
import android.graphics.Movie
import animation.AnimationCallbacks
import callbacks.Provider
import call.model.OutgoingModel
import calloverlay.IncomingCallOverlay
import coil3.gif.PixelOpacity
import coil3.decode.DecodeResult
import app.effectpreview.CoilPreviewDialog
import app.effectpreview.EffectPurchaseDialog
import app.effectpreview.EffectViewPreviewDialog
import app.effectpreview.PlanPreviewDialog
import app.effectpreview.ThumbPreviewDialog
import gif.GifInput
import gif.GifKeys
import coil3.gif.MovieDrawable
import graphics.DrawableUtils
import ui.profile.holders.CategoryAdapter
import ui.profile.holders.LanguageAdapter
import ui.profile.holders.LanguageHolderFactory
import app.inapp.support.ContextHolder
import app.ui.TaggedWrapper
import app.ui.TypedHolder
import io.garbebex.onboarding.ui.LanguageSelectionViewModel
import images.asCoilImage
import images.get
import io.garbebex.analytics.service.GarbebexAnalyticsService
import io.garbebex.astro.ui.quality.AstroQualityFragment
import io.garbebex.diamonds.ui.onmeta.OnmetaPaymentActivity
import io.garbebex.diamonds.ui.promo.PromoActivity
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.game.create.PublicGameCreateDialog
import io.garbebex.valtara.ui.audio.quiz.results.summary.QuestionSummaryFragment
import io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewBuyDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsFragment
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog
import io.garbebex.valtara.ui.gifts.collection.GiftListFragment
import io.garbebex.valtara.ui.gifts.oneclick.OneClickGiftDialog
import io.garbebex.valtara.ui.oto.notification.SelveRenFullNotificationActivity
import io.garbebex.onboarding.ui.ContentLanguageActivity
import io.garbebex.onboarding.ui.InterestsActivity
import io.garbebex.onboarding.ui.VideoContentActivity
import io.garbebex.report.ui.details.ReportCategoryFragment
import io.garbebex.report.ui.details.ReportViewModel
import io.diamonds.domain.entity.DiamondsOffer
import io.report.api.launcher.ReportTarget
import parameters.parametersOf
import requests.DecodeOptionKeys
import timepicker.TimePickerDialog
import app.ui.transition.TransitionConfig
import java.util.Calendar
import java.util.Date

/**
 * Builds a value on demand: invoke switches on kind, casts target to the type that branch expects
 * and returns that branch's result, so a kind paired with a target of another type throws
 * ClassCastException.
 */
internal class DispatchLambda(
    private val target: Any,
    private val kind: Int,
) : Provider {

    /**
     * Results are of many shapes: parameter holders from parametersOf, a Date, iterators,
     * adapters, a WorkManager, a DecodeResult, or whatever a side-effect call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // selectedMember may be null, in which case a null member id is passed while the user id
        // and media type are still passed.
        0 -> run {
            val dialog = target as RoomGiftsDialog
            parametersOf(
                dialog.navArgs.myUserId,
                dialog.navArgs.selectedMember?.memberId,
                dialog.navArgs.mediaType,
            )
        }
        1 -> parametersOf((target as GiftListFragment).navArgs.category)
        2 -> run {
            val activity = target as SelveRenFullNotificationActivity
            activity.requestCallPermissions()
        }
        3 -> run {
            val dialog = target as TimePickerDialog
            // Missing arguments, a missing key or a stored 0 all give 0L, which is treated below
            // as no date chosen.
            val time = dialog.arguments?.getLong("EXTRA_DATE") ?: 0L
            // With 0L the dialog gets the current time as a Date, and any other value is taken as
            // epoch milliseconds, so 0 can never be chosen as a real date.
            if (time == 0L) Calendar.getInstance().also {
                it.timeInMillis =
                    System.currentTimeMillis()
            }.time else Date(time)
        }
        4 -> parametersOf((target as QuestionSummaryFragment).navArgs.summary)
        5 -> run {
            val gifInput = target as GifInput

            val source = com.bumptech.glide.d_2.A(gifInput.source, true)

            // use closes the source once decoding ends, even if decoding throws; decodeStream
            // yields null when the stream cannot be read as a movie.
            val movie: Movie? = source.use { Movie.decodeStream(it.source().inputStream()) }
            // A null movie or one with zero width or height stops decoding here with
            // IllegalStateException, so later steps always see a usable size.
            check(movie != null && movie.width() > 0 && movie.height() > 0) {
                "Failed to decode GIF."
            }

            // The first case that holds wins: an opaque GIF with allowRgb565 set gets RGB_565 even
            // if a hardware config was requested; otherwise a hardware config is swapped for
            // ARGB_8888; otherwise the requested config is used as is.
            val config = when {
                movie.isOpaque && gifInput.options[DecodeOptionKeys.allowRgb565] -> {
                    Bitmap.Config.RGB_565
                }

                DrawableUtils.isHardware(DecodeOptionKeys.bitmapConfigOf(gifInput.options)) -> {
                    Bitmap.Config.ARGB_8888
                }

                else -> gifInput.options[DecodeOptionKeys.bitmapConfig]
            }

            // Create the drawable.
            val drawable = MovieDrawable(
                movie = movie,
                config = config,
                scale = gifInput.options.scale,
            ).apply {

                // Setup the drawable.
                val repeatCount = gifInput.options[GifKeys.repeatCount]
                // The value -2 leaves the drawable's own repeat count untouched; -1 and above are
                // passed on, and -5, for example, fails the require with IllegalArgumentException.
                if (repeatCount != -2) {
                    require(repeatCount >= -1) {
                        "Invalid repeatCount: $repeatCount"
                    }
                    setRepeatCount(repeatCount)
                }

                // Setup the animation callbacks.
                val startCallback = gifInput.options[GifKeys.startCallback]
                // The wrapper is registered only when at least one callback is set, and either of
                // the two may still be null inside it.
                val endCallback = gifInput.options[GifKeys.endCallback]
                if (startCallback != null || endCallback != null) {
                    val callback = AnimationCallbacks(startCallback, endCallback)
                    registerAnimationCallback(callback)
                }

                // No value of this key can be applied; only an absent one is accepted.
                if (gifInput.options[GifKeys.legacyKey] != null) {
                    throw ClassCastException()
                }
                // The transformation state (transformation, pixel opacity UNCHANGED, not transformed) is
                // reset before invalidateSelf, so the next draw does not use a stale transformation.
                setAnimatedTransformation(null)
                invalidateSelf()
            }

            // isSampled is false because the whole movie is decoded, and only options.scale shapes
            // how it is drawn.
            DecodeResult(
                image = drawable.asCoilImage(),
                isSampled = false
            )
        }
        6 -> parametersOf((target as OneClickGiftDialog).args.asset)
        // Branches 7 and 8 run an action for its effect, and invoke returns that call's result.
        7 -> (target as IncomingCallOverlay).dismissOverlay()
        8 -> (target as OutgoingModel).denied.invoke()
        // A missing ARG_OFFER extra fails with IllegalStateException instead of passing null on.
        9 -> parametersOf(
            (target as OnmetaPaymentActivity).intent.getParcelableExtra<DiamondsOffer>(
                "ARG_OFFER"
            ) ?: throw IllegalStateException("Missed diamonds offer argument"))
        // Branches 10 and 12 to 16 all put the coin icon at the end of a view, each in a different
        // binding field of its own dialog.
        10 -> (target as EffectPurchaseDialog).run { setDrawableEnd(R.drawable.ic_coin, binding.statusText) }
        // The second target.args compiles because the cast just before it smart-casts target, a
        // private val, to EffectPreviewDialog.
        11 -> parametersOf((target as EffectPreviewDialog).args.asset, target.args.applyMode)
        12 -> (target as PlanPreviewDialog).run { setDrawableEnd(R.drawable.ic_coin, binding.countText) }
        13 -> (target as ThumbPreviewDialog).run { setDrawableEnd(R.drawable.ic_coin, binding.countView) }
        14 -> (target as EffectPreviewBuyDialog).run { setDrawableEnd(R.drawable.ic_coin, binding.countdownView) }
        15 -> (target as CoilPreviewDialog).run { setDrawableEnd(R.drawable.ic_coin, binding.countView) }
        16 -> (target as EffectViewPreviewDialog).run { setDrawableEnd(R.drawable.ic_coin, binding.countText) }
        // Branches 17 and 18 return a fresh iterator over the target, as an array or as any
        // Iterable.
        17 -> (target as Array<Any?>).iterator()
        18 -> (target as Iterable<*>).iterator()
        // WorkManager is looked up from the service's application, not from the service itself.
        19 -> androidx.work.WorkManager.getInstance((target as GarbebexAnalyticsService).application)
        20 -> parametersOf((target as RoomStoreDetailsFragment).navArgs.assetType)
        21 -> run {
            val dialog = target as PublicGameCreateDialog
            parametersOf(
                dialog.navArgsLazy.gameEntryConfig,
                dialog.navArgsLazy.allowChat
            )
        }
        // Branches 22 to 24 each build a screen's list helper from that activity's event source or
        // view model, with 0 passed as the second wrapper argument.
        22 -> LanguageHolderFactory(ContextHolder((target as ContentLanguageActivity).eventSource))
        23 -> CategoryAdapter(TaggedWrapper((target as InterestsActivity).requireViewModel(), 0))
        24 -> LanguageAdapter(TypedHolder(LanguageSelectionViewModel((target as VideoContentActivity).eventSource), 0))
        // A missing arguments bundle or a missing ARG_REPORT_TARGET both throw RuntimeException.
        25 -> parametersOf(
            (target as ReportCategoryFragment).arguments?.getParcelable<ReportTarget>(
                "ARG_REPORT_TARGET"
            ) ?: throw RuntimeException(
                "Wrong argument passed to report screen"
            )
        )
        26 -> parametersOf((target as ReportViewModel).reportTarget)
        27 -> {
            val feature = target as AstroQualityFragment
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this runs.
            parametersOf(
                feature.requireContext(),
                TransitionConfig("ASTRO_QUALITY"),
                feature.holder
            )
        }
        // Unlike branches 9 and 25, a missing promo id does not throw; it becomes an empty string.
        28 -> parametersOf((target as PromoActivity).intent.getStringExtra("KEY_PROMO_ID") ?: "")
        else -> parametersOf((target as WaitListAcceptDialog).navArgs.room)
    }
}
