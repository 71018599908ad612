package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * d_2.h's work, in Kotlin because it reads the Compose theme: the modified element's background painted in a colour
 * (Compose foundation's Modifier.background); mask bit 1 leaves the colour at its default, the theme's background
 * colour (material3's colorScheme).
 */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, composer: Composer, defaults: Int): Modifier {
        @Suppress("UNCHECKED_CAST")
        val themed = (themeBackground as (Composer, Int) -> Color)(composer, 0)
        return modifier.background(if (defaults and 1 != 0) themed else Color(color.toULong()))
    }
}

private val themeBackground: @Composable () -> Color = { MaterialTheme.colorScheme.background }
