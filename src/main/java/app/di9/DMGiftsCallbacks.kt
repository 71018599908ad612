/*
 * Implements the gift dialog's one-argument callbacks as a single function whose branch is fixed
 * by source. Code 0 hides the tab shimmer and hands ShimmerController a ThunkInvoker built from
 * the dialog and the received list. Codes 1 and 2 forward a participant or a page index to the
 * view model. Any other code turns a product category into a gift-list argument bundle.
 */
package app.di9

import app.databinding3.DialogGiftsBinding
import coil3.image.ThunkInvoker
import app.gifts.GiftRequest
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.ui.gifts.DMGiftsDialog
import io.common.ui.views.shimmer.ShimmerController

/** Callbacks of [DMGiftsDialog], selected by [source]. */
class DMGiftsCallbacks(
        private val dialog: DMGiftsDialog, private val source: Int
    ) : (Any?) -> Any? {

        override fun invoke(item: Any?): Any? {
            when (source) {
                0 -> {
                    // The cast checks only that the item is a List, not what its elements are.
                    val list = item as List<*>
                    val shimmerContainer = (dialog.getBinding() as DialogGiftsBinding).tabLayout.shimmerContainer
                    val onShimmerHidden = ThunkInvoker(4, dialog, list)
                    ShimmerController.hide(
                        dialog.shimmerState,
                        shimmerContainer,
                        onShimmerHidden
                    )
                    // The side-effect branches return Unit to fill the Any? result of the function
                    // type.
                    return Unit
                }
                1 -> {
                    dialog.getViewModel().selectParticipant(item as ChatParticipant)
                    return Unit
                }
                2 -> {
                    dialog.getViewModel().pageSelector.select(item as Int)
                    return Unit
                }
                else -> {
                    // Builds the arguments bundle for the gift list of the chosen category.
                    val category = item as RoomProductCategory
                    // A null media type throws before any bundle is built, so each bundle carries
                    // both a category and a media type.
                    val mediaType = dialog.getNavArgs().getMediaType()
                        ?: throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
                    // This variant puts GIFT under source, while the room variant puts null there.
                    return GiftRequest(hashMapOf<String, Any?>("category" to category, "mediaType" to mediaType, "source" to "GIFT")).toBundle()
                }
            }
        }
    }
