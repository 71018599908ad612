/*
 * Renders one of several small Compose UI pieces from a single class whose three untyped slots are
 * cast to concrete types according to an integer kind. The primary constructor takes the raw
 * slots. The two secondary constructors fix kind 3 or 10 and reorder their arguments into the
 * slots that branch reads. Calling the instance as a function inside composition runs the chosen
 * branch. A kind with no branch renders nothing. Only the slider branch keeps state across
 * recompositions: a derived fraction and a measured width.
 */
package app.compose.lambda

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.CarBet
import io.profile.domain.entity.ProfileReview
import java.util.Locale
import kotlin.math.roundToInt
import slider.SliderThumbSize
import style.semiBold as toButtonStyle

// Holds the content of several composable lambdas; `kind` selects which one runs.
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
class BrivaNoContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {

    /**
     * Stores the car as first, the shared transition scope as second and the visibility scope as
     * third, so the argument order differs from the storage order; the kind 3 branch casts the
     * slots in exactly this layout.
     */
    constructor(
        sharedTransitionScope: SharedTransitionScope,
        car: Car,
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) : this(car, sharedTransitionScope, animatedVisibilityScope, 3)

    /**
     * Puts the formatter in the second slot and the thumb state in the third, swapping their
     * parameter order to match the casts in the kind 10 branch.
     */
    constructor(
        valueState: State<Float>,
        thumbState: State<*>,
        formatter: (Float) -> String,
    ) : this(valueState, formatter, thumbState, 10)

    /**
     * Every branch casts its slots unchecked. A caller using the primary constructor must put
     * values of the exact types a branch expects in the first, second and third slots, or the cast
     * throws on the first composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?) {
        // p1's meaning depends on kind. It is a ColumnScope for 0 and 3 and a SliderState for
        // 10. It is ignored otherwise. A mismatched argument fails with ClassCastException at the
        // cast.
        when (kind) {
            // The bet card is drawn in the caller's column, so the column scope's horizontal
            // alignment places the image, name and amount row in the centre.
            0 -> with(p1 as ColumnScope) {
                val car = first as Car
                val onBetClick = second as (CarBet) -> Unit
                val bet = third as CarBet
                // The overlay box stacks the tap icon at the top end over the odds label, which
                // stays at the box's default top start.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(2131165816))
                        .padding(top = dimensionResource(2131165816))
                ) {
                    // Remembering the interaction source keeps one instance across recompositions,
                    // so press state is not lost when the card recomposes.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Tapping the icon reports the bet held in the third slot. The ripple is given
                    // a transparent colour, so a press shows no visible ripple while the icon
                    // stays clickable.
                    Image(
                        painter = rememberVectorPainter(ImageVector.vectorResource(2131232449)),
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(2131165219))
                            .align(Alignment.TopEnd)
                            .clip(RoundedCornerShape(16.dp))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(color = Color.Transparent),
                                onClick = { onBetClick(bet) }
                            )
                    )
                    // Both odds values are inserted with their plain string form, separated by a
                    // slash; no rounding or formatting is applied.
                    Text(
                        text = "${bet.dynamicOdds}/${car.standartOdds}",
                        modifier = Modifier
                            .background(
                                colorResource(2131099942),
                                RoundedCornerShape(dimensionResource(2131165816))
                            )
                            .padding(horizontal = dimensionResource(2131165549)),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // Fractional width with aspect ratio 1.1 sets height to width divided by 1.1: a
                // 300dp column gives an image about 201dp wide and 183dp tall.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(car.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(0.67f)
                        .aspectRatio(1.1f)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = car.name,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(2131165549))
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(2131099877),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // The amount is converted to Int and grouped with US separators regardless of
                    // the device locale, so 12345 always shows as 12,345.
                    Text(
                        text = String.format(Locale.US, "%,d", bet.totalBetAmount.toInt()),
                        modifier = Modifier.padding(horizontal = dimensionResource(2131165549)),
                        color = colorResource(2131099877),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Image(painter = painterResource(2131232446), contentDescription = "")
                }
            }

            // Draws two menu entries that share one padding value; each entry calls back through
            // the lambda stored in its slot and passes no argument.
            2 -> {
                val onFirstItemClick = first as () -> Unit
                val onSecondItemClick = second as () -> Unit
                val profileReview = third as ProfileReview
                val contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 14.dp
                )
                DropdownMenuItem(
                    text = { Text("Pin") },
                    onClick = onFirstItemClick,
                    contentPadding = contentPadding
                )
                DropdownMenuItem(
                    text = { Text("Hide") },
                    onClick = onSecondItemClick,
                    contentPadding = contentPadding
                )
            }

            // Draws the car image and name as shared elements, so a transition can animate them
            // between this column and another screen.
            3 -> with(p1 as ColumnScope) {
                val car = first as Car
                val sharedTransitionScope = second as SharedTransitionScope
                val animatedVisibilityScope = third as AnimatedVisibilityScope
                // The spacer is given no height of its own, so the top padding is the only
                // vertical space it adds above the image.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(2131165816))
                        .padding(top = dimensionResource(2131165816))
                )
                // Shared elements pair up by key within the same transition scope. Any screen
                // meant to animate with this one must build the same "carImage-" and "title-" keys
                // from the same car id.
                with(sharedTransitionScope) {
                    // Uses 0.84 of the width, wider than the bet card's 0.67. On a 300dp column
                    // the image is 252dp wide and about 229dp tall.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(car.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth(0.84f)
                            .aspectRatio(1.1f)
                            .align(Alignment.CenterHorizontally)
                            .sharedElement(
                                rememberSharedContentState("carImage-${car.id}"),
                                animatedVisibilityScope
                            ),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = car.name,
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(2131165549))
                            .align(Alignment.CenterHorizontally)
                            .sharedElement(
                                rememberSharedContentState("title-${car.id}"),
                                animatedVisibilityScope
                            ),
                        color = colorResource(2131099877),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Lays out a full-width row with the caller's arrangement, so the caller decides
            // whether the icon and label sit at the start, centre or end.
            4 -> {
                val horizontalArrangement = first as Arrangement.Horizontal
                val icon = second as Painter?
                val label = third as String
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With a null icon, neither the image nor its 32dp gap is added, so the label
                    // alone is placed by the arrangement.
                    if (icon != null) {
                        Image(painter = icon, contentDescription = null, modifier = Modifier.size(30.dp))
                        Spacer(modifier = Modifier.width(32.dp))
                    }
                    Text(
                        text = label,
                        color = Color.White,
                        style = MaterialTheme.typography.titleMedium.toButtonStyle()
                    )
                }
            }

            // Items are untyped; the key lambda and content lambda receive each element as Any?
            // and must cast it themselves.
            5 -> {
                val items = first as List<Any?>
                val itemKey = second as (Any?) -> Any
                val itemContent = third as @Composable (Any?) -> Unit
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Lazy lists reject duplicate keys, so the key function must return a distinct
                    // value for every element in the list.
                    items(items, key = itemKey) { item -> itemContent(item) }
                }
            }

            6 -> {
                val title = first as String
                val style = second as TextStyle
                val color = third as State<Color>
                // Reading the colour state during composition makes this text recompose whenever
                // that state changes.
                Text(text = title, color = color.value, style = style)
            }

            10 -> {
                // Draws a custom thumb with a value label and an active track line for a Material
                // slider. The thumb's position and the track's length both come from one fraction.
                val sliderState = p1 as SliderState
                val valueState = first as State<Float>
                val formatter = second as (Float) -> String
                val thumbState = third as State<*>
                // The fraction maps the value into the slider range: a range of 0 to 100 and a
                // value of 25 give 0.25. The range end must differ from its start, since their
                // difference is the divisor.
                val fraction = remember {
                    derivedStateOf {
                        val range = sliderState.valueRange
                        (valueState.value - range.start) / (range.endInclusive - range.start)
                    }
                }
                // Starts at zero and is set by onSizeChanged after the first layout, so the thumb
                // offset is only meaningful once the container has been measured.
                val containerWidth = remember { mutableIntStateOf(0) }
                // Clearing semantics hides this overlay and its label from accessibility services.
                Box(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .height(SliderThumbSize)
                        .fillMaxWidth()
                        .onSizeChanged { containerWidth.intValue = it.width }
                ) {
                    // zIndex 1 draws the thumb above the track box, which is declared after it and
                    // would otherwise be painted on top.
                    Box(
                        modifier = Modifier
                            .zIndex(1f)
                            .align(Alignment.CenterStart)
                            .offset {
                                // The thumb state must hold a Number, such as an Int or Float in
                                // pixels. The offset runs during placement, so value changes move
                                // the thumb without recomposing. A 1000px container, a 100px thumb
                                // and a fraction of 0.25 give (1000 − 100) × 0.25 = 225px.
                                // Modifier.offset mirrors x in right-to-left layouts, so the thumb
                                // moves from the right there.
                                val thumbWidth = (thumbState.value as Number).toFloat()
                                IntOffset(((containerWidth.intValue - thumbWidth) * fraction.value).roundToInt(), 0)
                            }
                            .size(SliderThumbSize)
                            .padding(10.dp)
                            .shadow(10.dp, CircleShape)
                            .background(Color.Black, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is formatted from the raw value, not the fraction, so it shows
                        // the same units as the slider range.
                        Text(
                            text = formatter(valueState.value),
                            color = Color.Black,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // The colour and layout direction are read here in composition, because the
                    // draw lambda below cannot read composition locals.
                    val trackColor = MaterialTheme.colorScheme.onSurface
                    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .drawBehind {
                                // The active segment is drawn from the start edge for the current
                                // direction. With a 400px width and a fraction of 0.25,
                                // left-to-right draws from 0 to 100, and right-to-left draws from
                                // 400 to 300. The stroke width equals the box's own height.
                                val activeWidth = size.width * fraction.value
                                val startX = if (isLtr) 0f else size.width
                                val endX = if (isLtr) activeWidth else size.width - activeWidth
                                drawLine(
                                    color = trackColor,
                                    start = Offset(startX, center.y),
                                    end = Offset(endX, center.y),
                                    strokeWidth = size.height
                                )
                            }
                    )
                }
            }
        }
    }
}
