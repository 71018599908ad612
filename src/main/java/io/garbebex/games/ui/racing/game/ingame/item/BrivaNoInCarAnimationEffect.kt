package io.garbebex.games.ui.racing.game.ingame.item

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.geometry.Offset

/**
 * Animates car movement when the track position changes.
 *
 * This effect moves the car in up to three phases along the X axis, depending on its
 * current road segment. Failures of the last phase are caught.
 *
 * @property segment Current road segment (determines animation path)
 * @property animatable Animation controller for the car's offset
 * @property startPosition X position reached in the first phase
 * @property currentPosition Current car position, subtracted from every target X position
 * @property carFrontPosition Base duration of the second phase
 * @property trackLength Duration value subtracted in the phase durations
 * @property carWidth Duration value added in the phase durations
 * @property targetPosition X position reached in the second phase
 * @property endPosition Base duration of the last phase
 * @property containerWidth Total width of track container
 * @property padding Screen padding offset, taken off both sides in the last phase
 */
private class BrivaNoInCarAnimationEffect(
        private val segment: RoadSegment,
        private val animatable: Animatable<Offset, AnimationVector2D>,
        private val startPosition: Float,
        private val currentPosition: Float,
        private val carFrontPosition: Int,
        private val trackLength: Int,
        private val carWidth: Int,
        private val targetPosition: Float,
        private val endPosition: Int,
        private val containerWidth: Float,
        private val padding: Float
) {
    /**
     * Compose [LaunchedEffect] body that runs the phased animation based on [segment].
     */
    suspend fun run() {
        // These locals shadow properties: startPosition here is the Int carFrontPosition, and the
        // Float property is read as this.startPosition.
        val startPosition = carFrontPosition
        val bitmapWidth = trackLength
        val bitmapOffset = carWidth
        val currentPosition = this.currentPosition
        // Phase one lasts carWidth - trackLength ms, e.g. 900 - 600 = 300.
        if (segment == RoadSegment.First || segment == RoadSegment.Zero) {
            animatable.animateTo(
                Offset(this.startPosition - currentPosition, 0f),
                animationSpec = keyframes { durationMillis = bitmapOffset - bitmapWidth }
            )
        }
        // Runs for Zero and any segment ordered before Third. For Second the duration drops by
        // trackLength - carWidth, e.g. 1000 - (600 - 400) = 800 ms.
        if (segment == RoadSegment.Zero || segment < RoadSegment.Third) {
            val target = if (segment == RoadSegment.Second) {
                startPosition - (bitmapWidth - bitmapOffset)
            } else {
                startPosition
            }
            animatable.animateTo(
                Offset(targetPosition - currentPosition, 0f),
                animationSpec = keyframes { durationMillis = target }
            )
        }
        // For Third, e.g. 2000 - (600 - 400 - 100) = 1900 ms.
        val endTarget = if (segment == RoadSegment.Third) {
            endPosition - (bitmapWidth - bitmapOffset - startPosition)
        } else {
            endPosition
        }
        // Only this phase is wrapped, so its failures, cancellation included, are dropped while
        // earlier phases propagate them. Target X, e.g. 1080 - 200 - 16 * 2 = 848.
        runCatching {
            animatable.animateTo(
                Offset(containerWidth - currentPosition - padding * 2, 0f),
                animationSpec = keyframes { durationMillis = endTarget }
            )
        }
    }
}
