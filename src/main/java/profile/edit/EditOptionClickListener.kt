package profile.edit

import android.view.View
import io.garbebex.profile.R

internal class EditOptionClickListener(private val fragment: ProfileEditBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each option notifies the handler, which may be null, and then always closes the sheet.
        // Clicks from any other view are ignored.
        when (view.id) {
            R.id.tvEditOption -> {
                fragment.onOptionSelected?.invoke(ProfileEditOption.EditOptionAction)
                fragment.dismiss()
            }

            R.id.tvRemovePhoto -> {
                fragment.onOptionSelected?.invoke(ProfileEditOption.RemovePhotoAction)
                fragment.dismiss()
            }

            R.id.tvOtherEdit -> {
                fragment.onOptionSelected?.invoke(ProfileEditOption.OtherEditAction)
                fragment.dismiss()
            }
        }
    }
}
