/*
 * Handles a click on one option of the profile choice popup: each branch dismisses the popup,
 * casts its binding to AbstractProfileFragment and then acts through that fragment and its view
 * model. The cast throws if the binding is any other type.
 */
package app.profile.ui

import io.garbebex.app.R

import android.app.Dialog
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.dialogs.ChoicePopup
import app.functions.ActionLambda
import app.listeners.ClickHandler
import app.listeners.ProfileActionCallback
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel

/**
 * Runs one option of the profile choice popup. optionType 0 opens edit profile, 1 opens profile
 * actions, 2 subscribes to the teldetra, and any other value shows the info dialog.
 */
internal class ProfileDialogClickListener(
    private val choiceDialog: ChoicePopup,
    private val optionType: Int,
) : View.OnClickListener {


    override fun onClick(v: View) {

        when (optionType) {
            0 -> {
                choiceDialog.dismiss()
                (choiceDialog.binding as AbstractProfileFragment).openEditProfile()
            }
            1 -> {
                choiceDialog.dismiss()

                (choiceDialog.binding as AbstractProfileFragment)
                    .run {
                        (createComponent() as AbstractProfileViewModel).profileLiveData.value?.let {
                            // TextUtils.isEmpty treats a null userId as empty, so the action runs
                            // only for a loaded profile that has an id.
                            if (!TextUtils.isEmpty(it.userId)) {
                                ActionLambda(20, this, it).invoke()
                            }
                        }
                    }
            }
            2 -> {
                choiceDialog.dismiss()

                (choiceDialog.binding as AbstractProfileFragment).run {
                    // Any null along this chain makes the comparison false, so missing profile
                    // details count as unavailable and show the toast.
                    if ((createComponent() as AbstractProfileViewModel).profileDetailsLiveData.value?.data?.info?.callInformation?.availability?.isAvailable() == true) {
                        runWhenLoggedIn(
                            "TELDETRA_PROFILE_PAGE",
                            ProfileActionCallback(this, 0)
                        )
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.unavailable), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                choiceDialog.dismiss()

                (choiceDialog.binding as AbstractProfileFragment).activity?.run {
                    // Inflated with no parent, so the dialog size is set on the window below
                    // rather than taken from the layout root.
                    val windowLayout = layoutInflater.inflate(R.layout.info_dialog, null)

                    val builder = Dialog(
                        this, R.style.WelcomeDialog
                    )

                    builder.setContentView(windowLayout)
                    // The user can close the dialog with back or an outside tap.
                    builder.setCancelable(true)


                    // Stretches the dialog across the screen width, wraps its height and centres
                    // it.
                    builder.window?.run {
                        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setGravity(Gravity.CENTER)
                    }


                    // Both views must exist in info_dialog, or the !! throws.
                    val infoTitle = windowLayout.findViewById<TextView>(R.id.title_first)!!
                    val website = windowLayout.findViewById<TextView>(R.id.email_tv)!!
                    website.setOnClickListener(
                        ClickHandler(
                            this, 0
                        )
                    )
                    infoTitle.text = (Html.fromHtml(getString(R.string.my_app_title)))
                    // The address string is wrapped in u tags so fromHtml renders it underlined.
                    website.text = (Html.fromHtml("<u>" + getString(R.string.gmail_address) + "</u>"))

                    builder.show()
                }
            }

        }
    }


}
