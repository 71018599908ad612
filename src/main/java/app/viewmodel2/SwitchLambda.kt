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
import decoding.DecodeResult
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
import pairs.PairConverters
import params.ParametersHolder as ParameterList
import polymorphic.PolymorphicSerializerImpl
import profileargs.ProfileArgs
import callback.Provider
import androidx.core.content.ContextCompat as SystemServiceHelper
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Each index expects a specific type of target, and a mismatch fails with ClassCastException at
 * the cast. Any index outside 0 to 28 falls through to the DMGiftsDialog branch.
 */
class SwitchLambda(
    val target: Any?,
    val index: Int,
) : Provider {

    /**
     * Branches that only trigger an action return Unit.
     */
    override operator fun invoke(): Any? = when (index) {
        0 -> {
            val fragment = target as DeleteAstroDialog
            // A missing or null argument defaults to AstroType.Intake.
            fragment.arguments?.getSerializable("args_type") as AstroType?
                ?: AstroType.Intake
        }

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
            GestureTouchListener(holder.binding.root.context)
        }

        5 -> {
            val activity = target as VelveTraHistoryActivity
            activity.loadMessages(false)
            Unit
        }

        6 -> {
            val fragment = target as RoomReportCategoryFragment
            ParameterList(2, ArrayHelpers.asList(arrayOf<Any?>(fragment.navArgs.argument)))
        }

        7 -> {
            val view = target as com.clevertap.android.sdk.customviews.a_2
            val player = view.j1
            player.prepare()
            player.getView()
        }

        8 -> {
            val fragment = target as UserProfileFragment
            ParameterList(
                2,
                ArrayHelpers.asList(arrayOf<Any?>((fragment.argsHolder as Lazy<*>).value as ProfileArgs))
            )
        }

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

        14 -> PairConverters.convert(target as Pair<*, *>)

        15 -> {
            val context = (target as ContextBox).context as Context
            var percent = 0.2
            try {
                // Low-RAM devices get 15% instead of 20%. If the lookup throws, 0.2 stays.
                val manager = SystemServiceHelper.getSystemService(context, ActivityManager::class.java)!!
                if (manager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            // percent is always 0.2 or 0.15 here, so this holds.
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
            val argument: RoomMenuArgument = fragment.args.arg
            argument
        }

        24 -> {
            val holder = target as ContextHolder
            val builder = InspectorBuilder(holder.context)
            com.chuckerteam.chucker.api.b(builder)
        }

        25 -> {
            val options = BitmapFactory.Options()
            val decoder = target as coil3.decode.a_2
            val exceptionHolder = ExceptionHolder(decoder.a.Z())
            val buffered = Buffers.buffer(exceptionHolder)

            // Decode the image bounds to determine the image's attributes.
            options.inJustDecodeBounds = true
            // peek() leaves the buffered source unread, so the EXIF pass and the full decode still
            // start at the first byte.
            BitmapFactory.decodeStream(SourceInputStream(buffered.peek(), 1), null, options)
            (exceptionHolder.exception as Exception?)?.let { throw it }
            // Must be reset, or the final decode would again return only bounds and no pixels.
            options.inJustDecodeBounds = false

            // Only read EXIF data for formats that can carry it, unless every format is allowed.
            val outMimeType = options.outMimeType
            // Under 0, an unrecognised image (null mime type) skips EXIF reading.
            val supportedFormat = when (decoder.d.a) {
                0 -> outMimeType != null && (outMimeType == "image/jpeg" ||
                    outMimeType == "image/webp" || outMimeType == "image/heic" ||
                    outMimeType == "image/heif")

                else -> true
            }

            val exifOrientation = if (supportedFormat) {
                // This reads from another peek, so the full decode below still sees the whole
                // stream.
                val exifInterface = ExifInterface(SourceStream(SourceInputStream(buffered.peek(), 1)))
                ExifOrientation(exifInterface.isFlipped, exifInterface.rotationDegrees)
            } else {
                ExifOrientation.NONE
            }
            (exceptionHolder.exception as Exception?)?.let { throw it }

            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val decodeOptions = decoder.b_2
            if (sdkInt >= 26 && DecodeOptionKeys.getColorSpace(decodeOptions) != null) {
                Api26Helper.setPreferredColorSpace(
                    options,
                    ImageExtras.getExtra(decodeOptions, DecodeOptionKeys.colorSpaceKey) as ColorSpace,
                )
            }
            options.inPremultiplied =
                ImageExtras.getExtra(decodeOptions, DecodeOptionKeys.premultipliedAlphaKey) as Boolean

            var bitmapConfig = ImageExtras.getExtra(decodeOptions, DecodeOptionKeys.bitmapConfigKey) as Bitmap.Config?
            val rotation = exifOrientation.rotation
            val flipped = exifOrientation.flipped

            // Disable hardware bitmaps if the image transformations aren't hardware-compatible.
            if ((flipped || rotation > 0) && (bitmapConfig == null || DrawableUtils.isHardware(bitmapConfig))) {
                bitmapConfig = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so RGB_565 loses nothing but halves memory (2 bytes per
            // pixel instead of 4). It only replaces an ARGB_8888 choice.
            if (ImageExtras.getExtra(decodeOptions, DecodeOptionKeys.allowRgb565Key) as Boolean &&
                bitmapConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
            ) {
                bitmapConfig = Bitmap.Config.RGB_565
            }
            // outConfig comes from the bounds pass. A source stored as RGBA_F16 keeps that
            // precision unless a hardware bitmap was requested.
            options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                bitmapConfig != Bitmap.Config.HARDWARE
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                bitmapConfig
            }

            // Calculate the sample size and density scale so the image is decoded at the requested size.
            val srcWidth = options.outWidth
            val srcHeight = options.outHeight
            if (srcWidth > 0 && srcHeight > 0) {
                // For 90 or 270 degrees, sizes are measured after rotation, so width and height
                // swap.
                val width = if (rotation != 90 && rotation != 270) srcWidth else srcHeight
                val height = if (rotation != 90 && rotation != 270) srcHeight else srcWidth
                val maxSize = ImageExtras.getExtra(decodeOptions, ImageKeys.maxSizeKey) as ImageSize
                val scale = decodeOptions.scale
                val dstSize = AppUiUtils.computeDstSize(width, height, decodeOptions.size, scale, maxSize)
                // computeDstSize packs the width into the high 32 bits and the height into the low
                // 32 bits.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // highestOneBit rounds the ratio down to a power of two. With 3000 / 1000 = 3 the
                // sample is 2. When the source is smaller than the target the ratio is 0, and the
                // sample is clamped to 1 below.
                val widthSample = Integer.highestOneBit(width / dstWidth)
                val heightSample = Integer.highestOneBit(height / dstHeight)
                // With ordinal 0 the smaller sample keeps both sides at or above the target. With
                // 1 the larger sample lets one side drop below it.
                var sampleSize = when (scale.ordinal) {
                    0 -> min(widthSample, heightSample)
                    1 -> max(widthSample, heightSample)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                val sample = sampleSize.toDouble()
                // This is the scale still needed after subsampling. A width of 3000 with sample 2
                // decodes 1500 pixels, so a target of 1000 gives 0.667.
                val widthPercent = dstWidth / (width / sample)
                val heightPercent = dstHeight / (height / sample)
                var outScale = when (scale.ordinal) {
                    0 -> max(widthPercent, heightPercent)
                    1 -> min(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Inexact requests are never upscaled.
                if (decodeOptions.precision == Precision.INEXACT && outScale > 1.0) {
                    outScale = 1.0
                }
                val unscaled = outScale == 1.0
                // An exact 1.0 disables density scaling entirely.
                options.inScaled = !unscaled
                if (!unscaled) {
                    if (outScale > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Using Int.MAX_VALUE
                        // on one side keeps that ratio as precise as an Int allows. For outScale
                        // 0.5, the result is 1073741824 / 2147483647.
                        options.inDensity = (Int.MAX_VALUE / outScale).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * outScale).roundToInt()
                    }
                }
            } else {
                // Unknown bounds decode at full size with no sampling or scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // Decode the full bitmap.
            val decoded = buffered.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options) }
            (exceptionHolder.exception as Exception?)?.let { throw it }
            var bitmap: Bitmap = decoded
                ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            val context = decodeOptions.context
            // Matching the display density makes BitmapDrawable draw the bitmap one pixel per
            // screen pixel.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation.
            if (flipped || rotation > 0) {
                val matrix = Matrix()
                // Flip and rotation both pivot on the centre, and the flip is applied first.
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (flipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // mapRect gives the transformed bounds. For a 100×50 bitmap rotated 90 degrees
                // that is left 25, top −25, so the translate below moves the image back to the
                // origin by (−25, 25).
                matrix.mapRect(rect)
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // Quarter turns swap the output dimensions. A null config falls back to ARGB_8888.
                val transformed = if (rotation != 90 && rotation != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.paint)
                // Only the transformed copy is returned. The original is recycled once drawn.
                bitmap.recycle()
                bitmap = transformed
            }
            // The flag is true when the decode subsampled or density-scaled the image.
            DecodeResult(
                ImageExtras.asImage(BitmapDrawable(context.resources, bitmap)),
                options.inSampleSize > 1 || options.inScaled,
            )
        }

        26 -> {
            val descriptor = target as BuiltDescriptor
            // The descriptor's hash over its type parameters (private): its public hashCode() answers that same lazy value.
            descriptor.hashCode()
        }

        27 -> {
            val fragment = target as TopUpFragment
            TypedListAdapter(FragmentCallback(fragment, 17))
        }

        28 -> {
            val type = target as RoadType
            AppUiUtils.varargsToList(type)
        }

        else -> {
            val dialog = target as DMGiftsDialog
            AppUiUtils.varargsToList(
                dialog.navArgs.receiverId,
                dialog.navArgs.sessionId,
                dialog.navArgs.roomId,
                dialog.navArgs.entryPoint,
            )
        }
    }
}
