/*
 * Holds two prebuilt composable slot lambdas: an empty box slot, and a row slot whose content is
 * one image filling the row.
 */
package app.games.ui3

import io.garbebex.app.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Because the lambdas are stored as object fields, every caller shares one instance of each
 * instead of creating a new one at each call site.
 */
object ButtonSlotLambda {

    // Empty content slot
    val noopLambda: @Composable BoxScope.() -> Unit = {}

    // Button content: a full-size image
    val iconButtonLambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_baseline_keyboard_arrow_right_24),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
    }
}
