package x5

import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * The home toolbar's animated leaderboard button's Lottie spec (ToolbarComposeKt: rememberLottieComposition(x5.b())).
 * GUESS: no leaderboard animation is in the tree's assets or raw resources, so the spec is an empty JSON string:
 * the composition stays null and the button draws nothing until an asset is added.
 */
fun b(): LottieCompositionSpec = LottieCompositionSpec.JsonString("")
