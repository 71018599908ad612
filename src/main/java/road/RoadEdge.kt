package road

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import io.garbebex.games.domain.entity.RoadType

/** A lane's edge: a dashed marking along the bottom of its row; an expressway's is solid. */
@Composable
fun RoadEdge(roadType: RoadType) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        val y = size.height
        drawLine(
            color = Color.White,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = 2f,
            pathEffect = if (roadType == RoadType.EXPRESSWAY) null else PathEffect.dashPathEffect(floatArrayOf(24f, 16f))
        )
    }
}
