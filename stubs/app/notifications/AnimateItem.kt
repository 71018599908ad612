// A stand-in for Compose foundation's LazyItemScope.animateItem() (default specs) under the name the app's item
// lambdas call (app.notifications.createAnimateItemElement), in both call forms they use.
package app.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

fun LazyItemScope.createAnimateItemElement(): Modifier = with(this) { Modifier.animateItem() }

@JvmName("createAnimateItemElementOf")
fun createAnimateItemElement(scope: LazyItemScope): Modifier = scope.createAnimateItemElement()
