/*
 * A zero-argument function whose result depends on f: 0 returns the result of the N0.c_2 call
 * chain, given the dialog and RoomAssetEventBus, while any other value returns the dialog.
 */
package app.effectpreview

import app.valtara.assets.RoomAssetEventBus
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog

class DialogProvider(val dialog:EffectPreviewDialog, private val f:Int):() -> Any?{
    override fun invoke(): Any? {
        when(f){
            0->{
                return N0.c_2.P(dialog).a(RoomAssetEventBus::class,null,null)
            }
            else->{return dialog}
        }
    }
}
