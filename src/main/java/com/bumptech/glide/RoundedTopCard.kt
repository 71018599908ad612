package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The content card under a screen's toolbar, under the short name a shrinker gave it (com.bumptech.glide.h): only the
 * top corners rounded (16dp, as the help category card), filled with color, white unless given.
 */
fun Modifier.h(color: Color = Color.White): Modifier =
    clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).background(color)
