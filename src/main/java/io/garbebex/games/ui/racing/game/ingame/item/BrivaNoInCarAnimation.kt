/*
 * Draws one lane per bet car and slides each car image sideways across three timed road segments.
 * CarBetsList takes the segment lengths from the first render data's timeline. It then matches
 * every bet's car to its render data by car id and stacks one equally weighted row per car.
 * CarAnimation turns the lengths and that car's own segment durations into cumulative pixel
 * distances. It places the car where the given position falls and, while animate is true, tweens
 * it linearly to the end of each remaining segment in order.
 */
package io.garbebex.games.ui.racing.game.ingame.item

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.domain.entity.GameCarRenderData
import io.garbebex.games.domain.entity.RoadType

/**
 * Needs at least three entries in both data.timeline and list; fewer throw
 * IndexOutOfBoundsException. Position is in the same unit as the timeline durations, so within a
 * segment the car covers that segment's length over that car's own duration.
 */
@Composable
fun CarAnimation(car: Car, animate: Boolean, scale: Float, position: Int, data: GameCarRenderData, list: ArrayList<Pair<RoadType, Float>>) {
    val density = LocalDensity.current
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        val carWidth = dimensionResource(id = 2131165499)
        val startOffset = dimensionResource(id = 2131165816)
        val timeFront = data.timeline[0].duration
        val timeMiddle = data.timeline[1].duration
        val timeEnd = data.timeline[2].duration

        // Cumulative ends of segments one, two and three: each length is scaled, treated as dp and
        // converted to pixels for the current density.
        val distanceFront = with(density) { (list[0].second * scale).dp.toPx() }
        val distanceMiddle = with(density) { ((list[0].second + list[1].second) * scale).dp.toPx() }
        val distanceEnd = with(density) { ((list[0].second + list[1].second + list[2].second) * scale).dp.toPx() }

        // Interpolates linearly inside the segment that position falls in. Example: durations
        // 1000, 2000, 1000 and position 1500 fall in the middle segment, giving distanceFront plus
        // 500/2000 of the scaled middle length.
        val currentDistance = if (position == 0) {
            0f
        } else if (position < timeFront) {
            with(density) { (position.toFloat() / timeFront) * distanceFront }
        } else if (position >= timeFront && position < timeFront + timeMiddle) {
            with(density) {
                distanceFront + (position - timeFront).toFloat() / timeMiddle * (list[1].second * scale).dp.toPx()
            }
        } else if (position >= timeFront + timeMiddle) {
            with(density) {
                distanceMiddle + (position - timeFront - timeMiddle).toFloat() / timeEnd * (list[2].second * scale).dp.toPx()
            }
        } else {
            0f
        }

        // Uses the same thresholds as currentDistance; the segment decides which of the tweens
        // below still run.
        val segment = if (position == 0) {
            RoadSegment.Zero
        } else if (position < timeFront) RoadSegment.First else if (position >= timeFront && position < timeFront + timeMiddle) RoadSegment.Second else if (position >= timeFront + timeMiddle) RoadSegment.Third else RoadSegment.First

        // Remembered without keys, so the starting point is computed only when this composable
        // first enters composition; a later position value does not move the car by itself.
        val offset = remember {
            Animatable(Offset(-carWidth.value + startOffset.value + currentDistance, 0f), Offset.VectorConverter)
        }

        if (animate) {
            // Keyed only on the car id, so recompositions with new positions do not restart it;
            // because it sits inside the animate check, animate turning false removes it from
            // composition and cancels the running tweens.
            LaunchedEffect(key1 = "CarAnim${car.id}") {
                // Drives the car through the remaining road segments, one tween per segment
                val start = startOffset.value - carWidth.value
                // Each duration subtracts time already spent. For position 1500 in the earlier
                // example the first tween is skipped, the middle one runs 3000 - 1500 = 1500 and
                // the last 4000 - 3000 = 1000; coerceAtLeast(0) stops a position past a boundary
                // from giving a negative duration.
                if (segment == RoadSegment.Zero || segment == RoadSegment.First) {
                    offset.animateTo(
                        targetValue = Offset(start + distanceFront, 0f),
                        animationSpec = tween(durationMillis = (timeFront - position).coerceAtLeast(0), easing = LinearEasing)
                    )
                }
                if (segment != RoadSegment.Third) {
                    offset.animateTo(
                        targetValue = Offset(start + distanceMiddle, 0f),
                        animationSpec = tween(durationMillis = (timeFront + timeMiddle - maxOf(position, timeFront)).coerceAtLeast(0), easing = LinearEasing)
                    )
                }
                // Runs for every segment; animateTo suspends until its tween finishes, so the
                // three calls play strictly one after another.
                offset.animateTo(
                    targetValue = Offset(start + distanceEnd, 0f),
                    animationSpec = tween(durationMillis = (timeFront + timeMiddle + timeEnd - maxOf(position, timeFront + timeMiddle)).coerceAtLeast(0), easing = LinearEasing)
                )
            }

        }
        // Shifts the image row by the animated offset, so every animation frame moves the car.
        Row(modifier = Modifier.fillMaxSize().offset(x = offset.value.x.dp, y = offset.value.y.dp)) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(car.iconFront)
                    .crossfade(true)
                    .build(),
                    contentDescription = "",
                    modifier = Modifier.width(carWidth).align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit
                )
        }
    }
}

/**
 * Every car is drawn against the road lengths of the first render data, so all lanes share one
 * layout.
 */
@Composable
fun CarBetsList(carBets: List<CarBet>, animate: Boolean, position: Int, scale: Float, list: ArrayList<GameCarRenderData>) {
    val densityScale = arrayListOf<Pair<RoadType, Float>>()
    // list.first() throws NoSuchElementException when list is empty.
    list.first().timeline.forEach { timeline ->
        densityScale.add(Pair(timeline.roadType, timeline.length))
    }
    val modifiedData = arrayListOf<Pair<Car, GameCarRenderData>>()
    carBets.forEach {
        val car = it.car
        // Throws NoSuchElementException when no render data has this car's id; if several match,
        // the first one is used.
        modifiedData.add(Pair(car, list.first { renderData -> renderData.carId == car.id }))
    }
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(id = 2131165427))) {
        Column(modifier = Modifier.fillMaxWidth()) {
            modifiedData.forEach {
                val car = it.first
                val data = it.second
                // Each lane gets an equal share of the column height, so four bets give weight
                // 0.25 each.
                Row(modifier = Modifier.fillMaxWidth().weight(1f / modifiedData.size)) {
                    CarAnimation(car = car, animate = animate, scale, position, data, densityScale)
                }
            }
        }
    }
}
