/*
 * Renders a selectable diamond offer as a Compose card. OfferCard draws the clickable bordered
 * frame and puts OfferPriceDetails inside it. OfferPriceDetails picks a layout by price type: a
 * Discount gets a rotated tag, a struck-through original price over the current price, and a
 * savings strip underneath, while a Regular price shows a single amount. Selection is read only
 * from offerPlan.selected, which drives the card border and the corner SelectedIndicator.
 */
package app.compose.offer

import io.garbebex.app.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import io.diamonds.domain.entity.DiamondsOfferPrice.Discount
import io.diamonds.domain.entity.DiamondsOfferPrice.Regular
import app.diamonds.currency.SelectedOffer as DiamondsOfferContent
import io.diamonds.domain.entity.DiamondsOffer
import theme.extended

@Composable
fun OfferPriceDetails(
    modifier: Modifier,
    offerPlan: DiamondsOfferContent
) {
    // The `as` cast throws ClassCastException if offerPlan.offer is not a DiamondsOffer, so
    // callers must only pass content built from DiamondsOffer.
    val offerPrice = (offerPlan.offer as DiamondsOffer).price
    Box (
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        when(offerPrice) {
            is Discount -> {
                // The tag is placed at the centre of the start edge and turned 315 degrees (45
                // degrees counter-clockwise). The background comes after rotate, so the coloured
                // pill turns with the text.
                Text(
                    text = stringResource(id = R.string.offer_title),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 2.dp)
                        .rotate(315f)
                        .background(MaterialTheme.colorScheme.tertiary, MaterialTheme.shapes.small)
                        .padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.extended.offerTag
                )
                // This has less vertical padding than RegularPrice (8/6 dp against 24 dp) because
                // it stacks two lines of text, which keeps both card kinds a similar height.
                DiscountPrice(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 6.dp),
                    discount = offerPrice
                )
            }
            is Regular ->
                RegularPrice(
                    modifier = Modifier.padding(horizontal = 29.dp, vertical = 24.dp),
                    regular = offerPrice
                )
        }
        // This is emitted last in the Box, so it draws over the price content in the top-end
        // corner.
        SelectedIndicator(
            modifier = Modifier.align(Alignment.TopEnd),
            visible = offerPlan.selected
        )
    }
    // This sits outside the Box, so the enclosing scope places it. Inside OfferCard's Column it
    // lands below the Box, which takes the remaining height through its weight(1f) modifier.
    if (offerPrice is Discount) {
        DiscountSavings(
            modifier = Modifier.fillMaxWidth(),
            discount = offerPrice
        )
    }
}

@Composable
fun DiscountPrice(
    modifier: Modifier,
    discount: Discount
) {
    Column (
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Amounts are printed with their default toString after a rupee sign, with no currency
        // formatting or rounding.
        Text(
            text = "₹${discount.originalAmount}",
            color = MaterialTheme.colorScheme.outlineVariant,
            textDecoration = TextDecoration.LineThrough,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = "₹${discount.amount}",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun RegularPrice(
    modifier: Modifier,
    regular: Regular
) {
    Box (
        modifier = modifier
    ) {
        Text(
            text = "₹${regular.amount}",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun SelectedIndicator(
    modifier: Modifier,
    visible: Boolean
) {
    // When the offer is not selected, the circle is transparent and only the border ring shows.
    val backgroundColor = if (visible) MaterialTheme.colorScheme.primary else Color.Transparent
    // Modifier order matters here. The 4 dp outer padding offsets the circle from the card corner,
    // size fixes it at 16 dp, and the inner 4 dp padding leaves 8 dp for the check icon.
    Box(
        modifier = modifier
            .padding(top = 4.dp, end = 4.dp)
            .size(16.dp)
            .border(1.dp, MaterialTheme.colorScheme.surfaceVariant, CircleShape)
            .background(backgroundColor, CircleShape)
            .padding(4.dp),
        contentAlignment = Alignment.Center,
        content = {
            if (visible) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_done_24),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
    )
}

@Composable
fun DiscountSavings(
    modifier: Modifier,
    discount: Discount
) {
    // The saved amount is worked out here rather than stored. For example, originalAmount 500 and
    // amount 400 pass 100 into the save_offer format string.
    Text(
        text = stringResource(id = R.string.save_offer, discount.originalAmount - discount.amount),
        modifier = modifier
            .background(Color(0xFF4CAF50), RectangleShape)
            .padding(
                horizontal = 20.dp,
                vertical = 1.dp
            ),
        color = MaterialTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.extended.offerSavings
    )
}

@Composable
fun OfferCard(
    modifier: Modifier,
    offerPlan: DiamondsOfferContent,
    onOfferPressed: (DiamondsOfferContent) -> Unit
) {
    // Selected cards use the extended selection colour with a 2 dp border. Other cards use
    // surfaceVariant with a 1 dp border.
    val isSelected = offerPlan.selected
    val borderColor = if (isSelected) {
        MaterialTheme.colorScheme.extended.selectedOffer.border
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }
    val borderWidth = if (isSelected) 2.dp else 1.dp
    // The clip is applied before the border and click, so the ripple stays inside the rounded
    // shape. IntrinsicSize.Max sizing lets the full-width savings strip match the price content's
    // width instead of stretching the card to its constraints.
    Column(
        modifier = modifier
            .heightIn(min = 67.dp)
            .clip(MaterialTheme.shapes.small)
            .border(borderWidth, borderColor, MaterialTheme.shapes.small)
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .clickable {
                // The card does not change selection itself; the caller must update selected on
                // the content it passes back.
                onOfferPressed(offerPlan)
            },
        content = {
            OfferPriceDetails(
                modifier = Modifier.weight(1f),
                offerPlan = offerPlan
            )
        }
    )
}
