// A stand-in for Material 3's AlertDialogDefaults under the short name a shrinker gave it
// (androidx.compose.material3.p_2): the field c is the tonal elevation in dp, c(composer) the theme's four dialog
// colours (container, icon, title, text) as uimaterial.DialogColors; each read from the served AlertDialogDefaults.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import uimaterial.DialogColors

object p_2 {
    @JvmField
    val c: Float = AlertDialogDefaults.TonalElevation.value

    private val colorsOf: @Composable () -> DialogColors = {
        DialogColors(
            AlertDialogDefaults.containerColor.value.toLong(), AlertDialogDefaults.iconContentColor.value.toLong(),
            AlertDialogDefaults.titleContentColor.value.toLong(), AlertDialogDefaults.textContentColor.value.toLong()
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(composer: Composer): DialogColors = (colorsOf as (Composer, Int) -> DialogColors)(composer, 0)
}
