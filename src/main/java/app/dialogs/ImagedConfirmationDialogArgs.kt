package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

/**
 * The imaged confirmation dialog's arguments, under the keys its directions put them
 * (room.members.MembersAdminToImagedConfirmationArgs): tag, title, description, positiveText,
 * negativeText, imageUrl, isAlreadyBanned and the optional extra.
 */
class ImagedConfirmationDialogArgs(
    val tag: String,
    val title: String,
    val description: String,
    val positiveText: String,
    val negativeText: String,
    val imageUrl: String,
    val isAlreadyBanned: Boolean,
    val extra: Parcelable?,
) : NavArgs {

    companion object {
        /** Reads the arguments the navigation component put in [bundle]; a missing text reads as "". */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImagedConfirmationDialogArgs {
            bundle.classLoader = ImagedConfirmationDialogArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ImagedConfirmationDialogArgs(
                tag = bundle.getString("tag").orEmpty(),
                title = bundle.getString("title").orEmpty(),
                description = bundle.getString("description").orEmpty(),
                positiveText = bundle.getString("positiveText").orEmpty(),
                negativeText = bundle.getString("negativeText").orEmpty(),
                imageUrl = bundle.getString("imageUrl").orEmpty(),
                isAlreadyBanned = bundle.getBoolean("isAlreadyBanned"),
                extra = bundle.getParcelable("extra"),
            )
        }
    }
}
