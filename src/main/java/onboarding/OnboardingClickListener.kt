/*
 * Sends a click to one of four behaviours, chosen by the action code fixed at construction, and
 * each behaviour acts on the activity held by the host binding. Code 1 goes back. Code 2 builds a
 * full-screen language dialog anchored to the top, which uses the activity's adapter. Codes 3 and
 * 4 open the video-content and interests screens through the activity's result launcher, passing a
 * cached list in a Bundle. Both of these first need a connection and a non-empty list, and
 * otherwise show a short toast. A click does nothing if the host has no activity or if the code is
 * outside 1 to 4.
 */
package onboarding

import io.garbebex.app.R
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.binding.ButtonListBinding
import app.onboarding.binding.ContentLanguageBindingImpl
import app.rooms.ui.RoomClickListener
import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import io.garbebex.onboarding.ui.InterestsActivity
import io.garbebex.onboarding.ui.LanguageDialogClickListener
import io.garbebex.onboarding.ui.VideoContentActivity
import io.garbebex.onboarding.ui.loadDataVideoCategory
import io.profile.api.domain.entity.ContentCategory

/**
 * The host is read on every click, so clicks become no-ops once its mActivity is null.
 */
class OnboardingClickListener(
    private val host: ContentLanguageBindingImpl,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                host.mActivity?.onBackPressed()
            }

            2 -> {
                // The activity@ label lets the nested scopes refer to the activity, because inside
                // dialog.apply the receiver is the Dialog.
                host.mActivity?.apply activity@{
                    val binding: ButtonListBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.app_language_bottom_sheet, null, false)
                    val dialog = Dialog(this, R.style.BottomDialog)
                    dialog.apply {
                        setContentView(binding.getRoot())
                        setCancelable(true)
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        window?.setGravity(Gravity.TOP)
                        show()
                        // Any dismissal clears the adapter's lastClickedEntry, calls
                        // updateDialogButton and reloads video categories, so a selection in a
                        // closed dialog does not carry over.
                        setOnDismissListener {
                            adapter.lastClickedEntry = null
                            updateDialogButton()
                            eventSource.loadDataVideoCategory()
                        }
                        // Inside dialog.apply, this is the Dialog, so the listener receives both
                        // the activity and the dialog.
                        binding.iconView.setOnClickListener(RoomClickListener(29, this@activity, this))
                        binding.actionButton.setOnClickListener(
                            LanguageDialogClickListener(
                                dialog,
                                this@activity
                            )
                        )
                        // The list shows the activity's own adapter, which is the same one whose
                        // lastClickedEntry the dismiss listener resets.
                        binding.itemList.apply {
                            setLayoutManager(LinearLayoutManager(this@activity))
                            setAdapter(this@activity.adapter)
                        }
                    }
                }
            }

            3 -> {
                host.mActivity?.apply {
                    // Connectivity is checked first, so offline users see the no-connection toast
                    // even when the languages list is empty.
                    if (eventSource.settingsUseCase.isConnected()) {
                        val languages = eventSource.languages
                        // A null list and an empty list both show the wait toast, and return@apply
                        // ends only this branch.
                        if (languages.isNullOrEmpty()) {
                            Toast.makeText(this, R.string.message_wait_list_authenticate, Toast.LENGTH_SHORT).show()
                            return@apply
                        }
                        val bundle = Bundle()
                        // This cast requires the stored languages to be an ArrayList at runtime,
                        // and any other List type throws ClassCastException.
                        bundle.putParcelableArrayList("ARG_LANGUAGES", eventSource.languages as ArrayList<VideoContentLanguage>)
                        bundle.putBoolean("ARG_STATUS", false)
                        val intent = Intent(this, VideoContentActivity::class.java)
                        intent.putExtras(bundle)
                        // Transition options come from dataBinding.value for this activity, while
                        // the code-4 path passes null.
                        val navigatorOptions = dataBinding.value.activityOptions(this)
                        resultLauncher.launch(intent, navigatorOptions)
                    } else {
                        Toast.makeText(this, R.string.message_no_connection, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            4 -> {
                host.mActivity?.apply {
                    if (eventSource.settingsUseCase.isConnected()) {
                        val categories = eventSource.categories
                        if (categories.isNullOrEmpty()) {
                            Toast.makeText(this, R.string.message_wait_list_authenticate, Toast.LENGTH_SHORT).show()
                            return@apply
                        }
                        val bundle = Bundle()
                        // This cast requires the stored categories to be an ArrayList at runtime,
                        // or it throws ClassCastException.
                        bundle.putParcelableArrayList("ARG_CATEGORY", eventSource.categories as ArrayList<ContentCategory>)
                        bundle.putBoolean("ARG_STATUS", false)
                        val intent = Intent(this, InterestsActivity::class.java)
                        intent.putExtras(bundle)
                        // The screen is launched without activity options, unlike the code-3 path.
                        resultLauncher.launch(intent, null)
                    } else {
                        Toast.makeText(this, R.string.message_no_connection, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
