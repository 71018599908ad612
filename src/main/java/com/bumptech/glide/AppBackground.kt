package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's background, under the package a shrinker gave it: the theme's primary colour, as BankScreen paints it. */
@Composable
fun Modifier.appBackground(): Modifier = background(MaterialTheme.colorScheme.primary)
