/*
 * Routes clicks in the profile edit sheet to the sheet's onOptionSelected callback, then closes
 * the sheet.
 */
package profile.edit

import android.view.View
import io.garbebex.profile.R
import photoaction.CameraAction
import photoaction.EditAction
import photoaction.PickGallery

internal class EditOptionClickListener(private val fragment: ProfileEditBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids other than these three are ignored and leave the sheet open. With no callback set, a
        // matching click still dismisses the sheet.
        when (view.id) {
            R.id.tvEditOption -> {
                fragment.onOptionSelected?.invoke(PickGallery)
                fragment.dismiss()
            }

            R.id.tvRemovePhoto -> {
                fragment.onOptionSelected?.invoke(EditAction)
                fragment.dismiss()
            }

            R.id.tvOtherEdit -> {
                fragment.onOptionSelected?.invoke(CameraAction)
                fragment.dismiss()
            }
        }
    }
}
