/*
 * Handles clicks on the settings screen: one listener serves many views and picks a branch by the
 * clicked view's id, so an unlisted id does nothing. Every branch works through the
 * SettingsActivity it was built with, using its view binding, lazily held helpers, the eventSource
 * view model and the canShowLogoutDialog flag. Some branches start other screens or chooser
 * intents, and one builds the logout dialog by hand. Two open web pages only while the account
 * repository reports a connection, and three fold or unfold a section through toggleSection.
 */
package app.settings.actions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.holders.DialogDismissListener
import io.garbebex.settings.ui.general.LogoutAction
import io.garbebex.settings.ui.general.SettingsActivity
import io.garbebex.settings.ui.general.ToastMessage
import io.garbebex.settings.ui.remove.DeleteAccountActivity
import io.common.resources.toText
import listeners.DialogButtonListener

class SettingsClickListener(val activity: SettingsActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = activity
        when (view.id) {

            2131363416 -> {
                activity.onBackPressed()
            }

            2131364756 -> {
                // the flag keeps a second logout dialog from being built while one is set up
                if (activity.canShowLogoutDialog) {
                    activity.canShowLogoutDialog = false
                    val logoutAction = LogoutAction(activity)
                    // With a null parent the root layout params are dropped, so the size comes
                    // from the window layout set below: full width, with height wrapping the
                    // content.
                    val dialogView = activity.layoutInflater.inflate(2131558476, null)
                    val dialog = Dialog(activity, 2132083229)
                    dialog.setContentView(dialogView)
                    dialog.setCancelable(true)
                    // The window can be null, and then the dialog keeps its default size and
                    // position.
                    val window = dialog.window
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        window.setGravity(Gravity.CENTER)
                    }
                    dialog.show()
                    dialogView.findViewById<TextView>(2131365201)!!.setText(2132019355)
                    dialogView.findViewById<TextView>(2131365169)!!.setText(2132019379)
                    // One button gets a dismiss listener for the dialog, and the other is wired to
                    // DialogButtonListener with the dialog and the logout action.
                    dialogView.findViewById<TextView>(2131362253)!!.setOnClickListener(DialogDismissListener(dialog, 1))
                    dialogView.findViewById<TextView>(2131362293)!!
                        .setOnClickListener(DialogButtonListener(22, dialog, logoutAction))
                    activity.canShowLogoutDialog = true
                }
            }

            2131363476 -> {
                activity.startActivity(
                    activity.lazyContainer.value.createIntent(activity),
                    activity.lazyContainer.value.transitionOptions(activity)
                )
            }

            2131364781 -> {
                // Only the terms section passes the two extra views, the privacy policy row and
                // its divider, so they fold and unfold together with the terms content.
                toggleSection(
                    contentView = activity.binding.settingsTermsGarbebex,
                    icon = activity.binding.settingsTermsArrow,
                    divider = activity.binding.settingsTermsDivider,
                    extraView = activity.binding.settingsPrivacyPolicyDivider,
                    otherExtraView = activity.binding.settingsPrivacyPolicy
                )
            }

            2131364729 -> {
                toggleSection(
                    contentView = activity.binding.settingsAccountManagementDelete,
                    icon = activity.binding.settingsAccountManagementArrow,
                    divider = activity.binding.settingsAccountManagementDivider
                )
            }

            2131364736 -> {
                toggleSection(
                    contentView = activity.binding.settingsContactUsMail,
                    icon = activity.binding.settingsContactUsArrow,
                    divider = activity.binding.settingsContactUsDivider
                )
            }

            2131364730 -> {
                activity.startActivity(Intent(activity, DeleteAccountActivity::class.java))
            }

            2131364739 -> {
                activity.lazyContactSupport.value
                val intent = Intent(Intent.ACTION_SENDTO)
                // The recipient address comes from a string resource, giving a mailto URI with no
                // subject or body.
                intent.data = Uri.parse("mailto:" + activity.getString(2132019380))
                // If no installed app can handle the mailto intent, a short toast appears instead
                // of the chooser.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Send email..."))
                } else {
                    Toast.makeText(activity, 2132019377, Toast.LENGTH_SHORT).show()
                }
            }

            2131364776 -> {
                val parts = arrayOfNulls<String>(2)
                // The share text and chooser are built from the settings screen itself.
                val shareHelper = activity
                "".toText()
                // The two parts are appended back to back with no separator; for a package named
                // x.y the text ends with id=x.y.
                val builder = StringBuilder()
                val context: Context = shareHelper
                parts[0] = context.getString(2132019399)
                parts[1] = "https://play.google.com/store/apps/details?id=" + context.packageName
                for (i in 0 until 2) {
                    builder.append(parts[i])
                }
                val text = builder.toString()
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(2132017884))
                intent.putExtra(Intent.EXTRA_TEXT, text)
                val chooser = Intent.createChooser(intent, context.getString(2132019402))
                // Any exception from starting the chooser is caught and reported with a short
                // toast.
                try {
                    context.startActivity(chooser)
                } catch (e: Exception) {
                    Toast.makeText(context, context.getString(2132018656), Toast.LENGTH_SHORT).show()
                }
            }

            2131364780 -> {
                val viewModel = activity.eventSource
                // Index 3 falls to the terms and conditions branch of SettingsWebPageAction. The
                // page opens only while the account repository reports a connection; otherwise a
                // toast message is posted to the view model's messages.
                val action = SettingsWebPageAction(activity, 3)
                if (viewModel.accountRepository.isConnected()) {
                    action.invoke()
                } else {
                    val message = viewModel.getString(2132017188)
                    viewModel.messages.post(ToastMessage(message))
                }
            }

            2131364762 -> {
                val viewModel = activity.eventSource
                // Index 2 selects the privacy policy page, under the same connection check.
                val action = SettingsWebPageAction(activity, 2)
                if (viewModel.accountRepository.isConnected()) {
                    action.invoke()
                } else {
                    val message = viewModel.getString(2132017188)
                    viewModel.messages.post(ToastMessage(message))
                }
            }

            2131364746 -> {
                // The data saver screen starts from an intent built by the lazily held container,
                // with no transition options.
                activity.startActivity(activity.lazyContainer.value.createDataSaverIntent(activity))
            }
        }
    }

    /**
     * Decides between showing and hiding only by whether the content view is visible right now;
     * the optional extra views follow the content and are skipped when null.
     */
    private fun toggleSection(
        contentView: View,
        icon: View,
        divider: View,
        extraView: View? = null,
        otherExtraView: View? = null
    ) {
        val isVisible = contentView.visibility == View.VISIBLE

        // Collapsing hides the content, the divider and any extras and turns the arrow icon back
        // to 0 degrees. Expanding shows them and turns the icon to 90 degrees, so two clicks
        // restore the starting state.
        if (isVisible) {
            contentView.visibility = View.GONE
            divider.visibility = View.GONE
            extraView?.visibility = View.GONE
            otherExtraView?.visibility = View.GONE
            icon.rotation = 0f
        } else {
            divider.visibility = View.VISIBLE
            icon.rotation = 90f
            contentView.visibility = View.VISIBLE
            extraView?.visibility = View.VISIBLE
            otherExtraView?.visibility = View.VISIBLE
        }
    }
}
