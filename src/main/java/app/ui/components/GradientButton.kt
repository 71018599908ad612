package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gradient.colorResources
import io.common.ui.views.style.GradientStyle.GradientType

/**
 * The Compose form of the gradient button (the views' PrimaryGradientButton): [text] in [textColor] on a pill (or
 * [cornerRadius] corners) painted with [brush], by default left to right with [gradientType]'s colours; a disabled
 * button is filled with [color] instead. A tap runs [onClick] while [enabled].
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    gradientType: GradientType = GradientType.Primary,
    brush: Brush = Brush.horizontalGradient(gradientType.colorResources().map { colorResource(it) }),
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    textColor: Color = Color.White,
    color: Color = Color.Gray,
    cornerRadius: Dp? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
) {
    val shape = cornerRadius?.let { RoundedCornerShape(it) } ?: RoundedCornerShape(50)
    Box(
        modifier = modifier
            .clip(shape)
            .then(if (enabled) Modifier.background(brush) else Modifier.background(color))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = textStyle, color = textColor)
    }
}

/** The outlined form: [text] in [textColor] inside a pill bordered with [borderBrush]; a tap runs [onClick]. */
@Composable
fun OutlinedGradientButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    textColor: Color = Color.Unspecified,
    borderBrush: Brush,
    contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
) {
    val shape = RoundedCornerShape(50)
    Box(
        modifier = modifier
            .clip(shape)
            .border(1.dp, borderBrush, shape)
            .clickable(onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = textStyle, color = textColor)
    }
}
