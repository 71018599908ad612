/*
 * Shows a dialog that cannot be dismissed by the user, and fills its title, subtitle and icon
 * according to the NotificationPermissionsTrigger passed in the fragment arguments. onCreateDialog
 * makes a themed Dialog, onCreateView inflates the BaseButtonsBinding into screenBinding, and
 * onViewCreated, which runs after that, sets the click handler and the content. Each of the four
 * trigger subtypes selects its own string and drawable resources, and UserFollowed also puts the
 * username into the title.
 */
package notifications.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import inject.Provider
import app.inspector.ClickHandler
import io.common.utils.permission.NotificationPermissionsTrigger
import app.databinding5.BaseButtonsBinding

class NotificationPermissionDialog: DialogFragment() {

    /**
     * Reading screenBinding before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenBinding: BaseButtonsBinding

    var primaryStyle : Provider? = null
    var secondaryStyle : Provider? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), 2132083001)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToParent false because the fragment attaches the
        // returned root itself.
        screenBinding = BaseButtonsBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With isCancelable false, the back button and taps outside the dialog do not dismiss it.
        isCancelable = false
        screenBinding.clickListener = ClickHandler(this, 20)

        // Callers must put a parcelable trigger under "NOTIFICATION_TYPE", or the dialog throws
        // IllegalArgumentException once its view is created.
        val check = arguments?.getParcelable<NotificationPermissionsTrigger>("NOTIFICATION_TYPE")
            ?: throw  IllegalArgumentException("Forget to pass permission trigger action")

        // when is used as a statement, so a trigger subtype not listed here leaves title, subtitle
        // and icon unset.
        when(check) {
            is NotificationPermissionsTrigger.UserFollowed -> {

                // The argument is read again and cast to UserFollowed, which matches the branch
                // already chosen, and its username is taken.
                val username = arguments?.getParcelable<NotificationPermissionsTrigger>("NOTIFICATION_TYPE")
                    ?.let {
                        (it as NotificationPermissionsTrigger.UserFollowed).username
                    }  ?: throw  IllegalArgumentException("Forget to pass permission trigger action")

                screenBinding.subtitle = getString(2132018627)
                // The username is the format argument of the title string.
                screenBinding.title = getString(2132018626, username)
                screenBinding.icon = requireContext().getDrawable(2131232301)
            }
            is NotificationPermissionsTrigger.LeaveLiveRoom -> {
                screenBinding.subtitle = getString(2132018629)
                screenBinding.title = getString(2132018628)
                screenBinding.icon = requireContext().getDrawable(2131232235)
            }
            is NotificationPermissionsTrigger.VideoPostUploaded -> {
                screenBinding.subtitle = getString(2132018625)
                screenBinding.title = getString(2132018624)
                screenBinding.icon = requireContext().getDrawable(2131232650)
            }
            is NotificationPermissionsTrigger.WalletActivated -> {
                screenBinding.subtitle = getString(2132018631)
                screenBinding.title = getString(2132018630)
                screenBinding.icon = requireContext().getDrawable(2131232664)
            }
        }
    }
}
