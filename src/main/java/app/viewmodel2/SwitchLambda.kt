/*
 * Dispatches one Provider over many small deferred actions: invoke() switches on index and casts
 * target to the type that case expects. Most cases read navigation arguments from a fragment or
 * dialog and package them, either through AppUiUtils.varargsToList or as a ParameterList built
 * with 2 and a list. Others trigger a load, dismiss a dialog, or build a coil memory cache, a
 * serializer descriptor or an HTTP inspector. Index and target must agree: a wrong target fails
 * its cast with ClassCastException, and any index without its own case, negative ones included,
 * falls to the DMGiftsDialog branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.k_2
import app.dialog3.KoinDismissDialog
import app.dm.view.DmMessageFullViewHolder
import app.dm.view.GestureTouchListener
import app.events.TypedListAdapter
import app.network.ContextHolder
import app.network.ContextHolder as ContextBox
import app.ui.support2.AppUiUtils
import app.ui.transition.TransitionConfig
import arrays.ArrayHelpers
import builderblocks.DescriptorBuilderBlock
import bytestream.Buffers
import bytestream.SourceInputStream
import callbacks.FragmentCallback
import coil3.memory.MemoryCache
import coil3.size.Precision
import coil3.size.Scale
import compat.Api26Helper
import coil3.decode.DecodeResult
import decoding.DecodeUtils
import decoding.ExifOrientation
import decoding.SourceStream
import descriptorbuilders.DescriptorBuilders
import kotlinx.serialization.descriptors.SerialDescriptorImpl as BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.OpenPolymorphicKind
import drawables.DrawableUtils
import httpinspect.InspectorBuilder
import imagecore.ImageExtras
import imageoptions.DecodeOptionKeys
import imageoptions.ImageKeys
import imagesize.ImageSize
import imagesource.ExceptionHolder
import io.garbebex.app.ui.profile.view.UserProfileFragment
import io.garbebex.diamonds.ui.home.topup.TopUpFragment
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.games.ui.racing.history.my.RacingMyHistoryViewModel
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.astro.delete.DeleteAstroDialog
import io.garbebex.valtara.ui.astro.entity.AstroType
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel
import io.garbebex.valtara.ui.audio.CylaRaViewModel
import io.garbebex.valtara.ui.audio.announcement.EditAnnouncementDialog
import io.garbebex.valtara.ui.audio.quiz.question.participant.ParticipantQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.question.participant.result.ParticipantQuestionResultFragment
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryActivity
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import io.garbebex.valtara.ui.game.waitlist.content.GameWaitListContentFragment
import io.garbebex.valtara.ui.gifts.DMGiftsDialog
import io.garbebex.valtara.ui.oto.menu.RoomMenuFragment
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument
import io.garbebex.valtara.ui.video.report.category.RoomReportCategoryFragment
import io.garbebex.valtara.ui.video.report.details.RoomReportDetailsFragment
import io.garbebex.profile.ui.otp.OtpBottomSheetDialog
import io.menu.internal.ui.profile.MenuProfileFragment
import io.menu.internal.ui.settings.MenuSettingsFragment
import params.ParametersHolder as ParameterList
import polymorphic.PolymorphicSerializerImpl
import callback.Provider
import androidx.core.content.ContextCompat as SystemServiceHelper
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Both fields are fixed at construction, so one instance always runs the same case against the
 * same object; target is Any? because each case casts it to a different type.
 */
class SwitchLambda(
    val target: Any?,
    val index: Int,
) : Provider {

    /**
     * The when is evaluated on every call, so invoking twice repeats a side effect or builds a
     * fresh object each time.
     */
    override operator fun invoke(): Any? = when (index) {
        // A missing arguments bundle, a missing "args_type" key or a stored null all yield
        // AstroType.Intake; a stored value of another type fails the cast instead.
        0 -> {
            val fragment = target as DeleteAstroDialog
            fragment.arguments?.getSerializable("args_type") as AstroType?
                ?: AstroType.Intake
        }

        // Cases 1, 2, 3, 20, 22 and 28 each hand a single value to varargsToList, the helper the
        // final branch calls with four.
        1 -> {
            val fragment = target as ParticipantQuestionFragment
            AppUiUtils.varargsToList(fragment.navArgs.questionDetails)
        }

        2 -> {
            val fragment = target as OtpBottomSheetDialog
            AppUiUtils.varargsToList(fragment.args.otpData)
        }

        3 -> {
            val fragment = target as ParticipantQuestionResultFragment
            AppUiUtils.varargsToList(fragment.args.questionDetails)
        }

        4 -> {
            val holder = target as DmMessageFullViewHolder
            // A new listener is built on each call, from the context of the holder's root view
            // rather than from the holder.
            GestureTouchListener(holder.binding.root.context)
        }

        5 -> {
            val activity = target as VelveTraHistoryActivity
            activity.loadMessages(false)
            // Side-effect cases 5, 9, 11, 12 and 13 end with an explicit Unit so the branch still
            // yields a value for invoke().
            Unit
        }

        6 -> {
            val fragment = target as RoomReportCategoryFragment
            // ParameterList gets 2 and a one-element list holding the nav argument; cases 10, 16
            // and 17 share this shape, while 18 and 21 pass three elements.
            ParameterList(2, ArrayHelpers.asList(arrayOf<Any?>(fragment.navArgs.argument)))
        }

        // Kinds 7 (CleverTap's in-app video view), 8 (UserProfileFragment's view-model parameters from an args
        // holder it does not have), 14 (a pair converter that stands nowhere) and 25 (coil's BitmapFactory decoder)
        // were removed: nothing constructs them (only kind 24 is built, by ContextHolder).
        9 -> {
            val viewModel = target as RacingMyHistoryViewModel
            viewModel.loadHistory(true, true)
            Unit
        }

        10 -> {
            val viewModel = target as AbstractRoomViewModel
            ParameterList(2, ArrayHelpers.asList(arrayOf<Any?>(k_2.m(viewModel))))
        }

        11 -> {
            val viewModel = target as CylaRaViewModel
            viewModel.giftMessages.postValue(viewModel.getString(R.string.enter_a_message_to_send_a_gift))
            Unit
        }

        12 -> {
            val activity = target as VelveTraSessionHistoryActivity
            activity.loadSessions(false)
            Unit
        }

        13 -> {
            val dialog = target as KoinDismissDialog
            dialog.dismiss()
            Unit
        }

        15 -> {
            // ContextBox is an alias for ContextHolder, the same type case 24 casts to; its
            // context is then cast to Context.
            val context = (target as ContextBox).context as Context
            // The default share of the heap budget is 20%, lowered to 15% on low-RAM devices; with
            // a 256 MB memory class that is about 51 MB versus about 38 MB.
            var percent = 0.2
            // Any exception from the lookup, including the !! throwing on a null manager, is
            // swallowed and the 0.2 default stays.
            try {
                val manager = SystemServiceHelper.getSystemService(context, ActivityManager::class.java)!!
                if (manager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            // Only 0.2 or 0.15 can reach this check, so it passes; it restates the range that
            // maxSizePercent accepts.
            require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
            // The weak cache, the heap-share budget (percent of the memory class, 256 MB when the
            // service is unavailable; large-heap apps use largeMemoryClass) and the LRU strong cache
            // (none for a zero budget) are coil's internals: its public builder makes this same
            // two-level cache.
            MemoryCache.Builder().maxSizePercent(context, percent).build()
        }

        16 -> {
            val fragment = target as QuizResultsFragment
            ParameterList(2, ArrayHelpers.asList(arrayOf<Any?>(fragment.navArgs.results)))
        }

        17 -> {
            val fragment = target as GameWaitListContentFragment
            ParameterList(2, ArrayHelpers.asList(arrayOf<Any?>(fragment.args.type)))
        }

        18 -> {
            val fragment = target as MenuProfileFragment
            // Cases 18 and 21 differ only in the fragment type and the TransitionConfig key,
            // "ASTRO_PROFILE" here and "ASTRO_MENU" there; both pass context, config and holder in
            // that order.
            ParameterList(
                2,
                ArrayHelpers.asList(
                    arrayOf<Any?>(
                        fragment.requireContext(),
                        TransitionConfig("ASTRO_PROFILE"),
                        fragment.holder,
                    )
                )
            )
        }

        19 -> {
            // Builds a descriptor named kotlinx.serialization.Polymorphic of the open polymorphic
            // kind with no type parameters; the builder block receives the serializer and 2, and
            // the result is wrapped as a ContextualDescriptor keyed by the serializer's baseClass.
            val kind = OpenPolymorphicKind.INSTANCE
            val typeParameters = arrayOf<Descriptor>()
            val serializer = target as PolymorphicSerializerImpl
            val descriptor = DescriptorBuilders.build(
                "kotlinx.serialization.Polymorphic",
                kind,
                typeParameters,
                DescriptorBuilderBlock(serializer, 2),
            )
            ContextualDescriptor(descriptor, serializer.baseClass)
        }

        20 -> {
            val fragment = target as RoomReportDetailsFragment
            AppUiUtils.varargsToList(fragment.navArgs.argument)
        }

        21 -> {
            val fragment = target as MenuSettingsFragment
            ParameterList(
                2,
                ArrayHelpers.asList(
                    arrayOf<Any?>(
                        fragment.requireContext(),
                        TransitionConfig("ASTRO_MENU"),
                        fragment.holder,
                    )
                )
            )
        }

        22 -> {
            val dialog = target as EditAnnouncementDialog
            AppUiUtils.varargsToList(dialog.navArgs.announcement)
        }

        23 -> {
            val fragment = target as RoomMenuFragment
            // This case returns the RoomMenuArgument unwrapped, not inside a list or ParameterList
            // like its neighbours.
            val argument: RoomMenuArgument = fragment.args.arg
            argument
        }

        24 -> {
            val holder = target as ContextHolder
            val builder = InspectorBuilder(holder.context)
            com.chuckerteam.chucker.api.b(builder)
        }

        26 -> {
            val descriptor = target as BuiltDescriptor
            // The descriptor's hash over its type parameters (private): its public hashCode() answers that same lazy value.
            descriptor.hashCode()
        }

        27 -> {
            val fragment = target as TopUpFragment
            // A new adapter, wrapping a FragmentCallback built from the fragment and 17, is
            // created on every call.
            TypedListAdapter(FragmentCallback(fragment, 17))
        }

        28 -> {
            val type = target as RoadType
            // Here target is the value itself, a RoadType, rather than a screen holding arguments.
            AppUiUtils.varargsToList(type)
        }

        else -> {
            // Every index without its own case ends here; the list holds member id, name, display
            // picture and source at positions 0 to 3 in that order.
            val dialog = target as DMGiftsDialog
            AppUiUtils.varargsToList(
                dialog.navArgs.selectedMemberId,
                dialog.navArgs.selectedMemberName,
                dialog.navArgs.selectedMemberDisplayPicture,
                dialog.navArgs.source,
            )
        }
    }
}
