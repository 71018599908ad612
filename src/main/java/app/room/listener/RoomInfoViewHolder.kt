/*
 * Binds one review row and turns a room's rate into styled price text. buildRoomText chooses the
 * rate string, with a chat override for video rooms, and passes it to buildPriceSpan, which layers
 * style, size and color spans. showFreePrice switches the row to its free-offer display.
 */
package app.room.listener

import androidx.databinding.DataBindingUtil
import io.garbebex.app.R

import androidx.core.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.view.isVisible
import app.databinding3.ReviewBinding
import app.delegate.ItemHolder
import app.messaging.MessagingUtils
import formatting.CompactNumberFormatter
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.domain.entity.profile.CallInformation
import room.feed.ProfileData
import room.feed.SolriNoModel

class RoomInfoViewHolder(
    view: View
) : ItemHolder(view) {

    /**
     * This fails at construction if the view is not a data binding root, so later calls need no
     * null checks.
     */
    val binding = DataBindingUtil.bind<ReviewBinding>(view)!!
    var roomInfo : ProfileData? = null

    /**
     * This only makes the free label and the divider visible and never hides them. The price is
     * shown as given.
     */
    fun showFreePrice(price: CharSequence) {
        binding.textThree.isVisible = true
        binding.textThree.setText(R.string.free_article)
        binding.divider.isVisible = true
        binding.textFour.setText(price)
    }

    /**
     * priceSize, priceUnitSize and color are resource ids resolved here. For example, a priceValue
     * of 5 characters and a unitText of 4 get size spans over 0–5 and 5–9, then one color span
     * over 0–9.
     */
    fun buildPriceSpan(
        priceSize: Int,
        priceUnitSize: Int,
        color: Int,
        priceValue: String,
        unitText: String
    ): SpannableStringBuilder {
        val context = binding.root.context
        val priceColor = ContextCompat.getColor(context, color)

        val span = SpannableStringBuilder()

        // Price number
        span.append(priceValue, TextAppearanceSpan(context, R.style.style_medium_text), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        // span.length minus the piece's length finds where the piece starts, and this holds only
        // because the piece was just appended at the end.
        span.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(priceSize)), span.length - priceValue.length, span.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Unit text
        span.append(unitText, TextAppearanceSpan(context, R.style.style_small_text), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(priceUnitSize)), span.length - unitText.length, span.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Apply color to the entire string
        span.setSpan(ForegroundColorSpan(priceColor), 0, span.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        return span
    }

    /**
     * isExtra switches every rate lookup to the Extra fields. The result is an empty string
     * whenever the chosen price string is empty, so a missing rate shows no unit text.
     */
    fun buildRoomText(
        roomMediaType: RoomMediaType,
        roomItem: SolriNoModel,
        priceSize: Int,
        priceUnitSize: Int,
        isExtra: Boolean,
        textColor: Int
    ): CharSequence {
        val context = binding.textFour.context

        // 1) Base rate
        var priceStr = if (isExtra) {
            // A rate that parses as a number, such as "1500", goes through CompactNumberFormatter.
            // One that does not, such as "abc", is kept as it is.
            roomItem.profileData.rateInInrExtra
                .let { it.toFloatOrNull()?.let(CompactNumberFormatter::format) ?: it }
        } else {
            roomItem.profileData.rateInInr
                .let { it.toFloatOrNull()?.let(CompactNumberFormatter::format) ?: it }
        }

        when (roomMediaType) {
            RoomMediaType.Video -> {
                // 2) Chat override
                priceStr = if (isExtra)
                    // Only the first Chat call entry counts. If there is none, or its price or
                    // amount is null, the base rate from step 1 stays.
                    roomItem.profileData.callInformation.calls
                        .find { it.type == CallInformation.Type.Chat }
                        ?.price
                        ?.amountInInrExtra
                        ?.let { MessagingUtils.formatDecimal(it) }
                        ?: priceStr
                else
                    roomItem.profileData.callInformation.calls
                        .find { it.type == CallInformation.Type.Chat }
                        ?.price
                        ?.amountInInr
                        ?.let { MessagingUtils.formatDecimal(it) }
                        ?: priceStr

                // 3) Empty price gives empty text
                if (priceStr.isEmpty()) return ""

                // 4) Build the formatted string
                val priceUnitStr = context.getString(R.string.price_per_hour, priceStr)
                val perHr = context.getString(R.string.per_minute_text)
                return buildPriceSpan(priceSize, priceUnitSize, textColor, priceUnitStr, perHr)
            }

            else -> {
                // Non‐video types

                // Empty price gives empty text
                if (priceStr.isEmpty()) return ""

                // Build formatted
                val priceUnitStr = context.getString(R.string.price_per_hour, priceStr)
                // This gives the same output as the video branch, but uses the base rate with no
                // chat override.
                val perHr = context.getString(R.string.per_minute_text)
                return buildPriceSpan(priceSize, priceUnitSize, textColor, priceUnitStr, perHr)
            }
        }
    }

}
