/*
 * Implements the room gift dialog's one-argument callbacks as a single function whose branch is
 * fixed by source. Code 0 hides the member shimmer and hands ShimmerController a ThunkInvoker
 * built from the dialog and the received list. Codes 1 and 2 pass a participant or a page index to
 * the view model. Any other code builds the gift-list arguments for a product category.
 */
package app.di9

import app.databinding3.RoomDetailsBinding2
import coil3.image.ThunkInvoker
import app.gifts.GiftRequest
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog
import io.common.ui.views.shimmer.ShimmerController

/** Callbacks of [RoomGiftsDialog], selected by [source]. */
class RoomGiftsCallbacks(
        private val presentable: RoomGiftsDialog, private val source: Int
    ) : (Any?) -> Any? {

        override fun invoke(item: Any?): Any? {
            when (source) {
                0 -> {
                    val list = item as List<*>
                    // In this binding the shimmer sits under memberState rather than tabLayout.
                    val shimmerView = (presentable.getBinding() as RoomDetailsBinding2).memberState.shimmerContainer
                    val onShimmerHidden = ThunkInvoker(5, presentable, list)
                    ShimmerController.hide(
                        presentable.shimmerState,
                        shimmerView,
                        onShimmerHidden
                    )
                    return Unit
                }
                1 -> {
                    presentable.getViewModel().selectParticipant(item as ChatParticipant)
                    return Unit
                }
                2 -> {
                    presentable.getViewModel().pageSelector.select(item as Int)
                    return Unit
                }
                else -> {
                    // Builds the arguments bundle for the gift list of the chosen category.
                    val category = item as RoomProductCategory
                    // The media type comes from the value of navArgs, and a null result throws
                    // IllegalArgumentException before any bundle exists.
                    val mediaType = presentable.navArgs.value.getMediaType()
                        ?: throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
                    // Unlike the DM variant, which stores GIFT, this puts null under source, so
                    // the key is present in the bundle with a null value.
                    return GiftRequest(hashMapOf<String, Any?>("category" to category, "mediaType" to mediaType, "source" to null)).toBundle()
                }
            }
        }
    }
