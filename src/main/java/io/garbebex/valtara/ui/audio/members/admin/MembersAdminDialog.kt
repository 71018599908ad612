/*
 * Shows a bottom sheet for administering room members, with tabbed pages in a ViewPager2, a search
 * box, and navigation to a confirmation screen for ban and guest request actions. Text typed in
 * the search box flows through searchWatcher into doSearch, which passes the query to every
 * fragment in fragments. The watcher is attached in onViewCreated, re-attached in onResume, and
 * detached with its callback cleared in onPause. The sheet dismisses itself when the view model
 * reports zero seats.
 */
package io.garbebex.valtara.ui.audio.members.admin

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.AdminMembersBinding
import fragmentutils.collectFragments
import extensions.hideKeyboard
import app.support.utils.AppUtils
import host.HostFragment
import actions.MemberActionCallback
import app.functions.SwitchFunction2
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment
import io.common.ui.views.text.StreamTextWatcher
import room.members.MembersAdminDialogArgs
import room.members.MembersAdminToImagedConfirmationArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.rooms.navigation.RoomPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class MembersAdminDialog : BaseBottomSheet<AdminMembersBinding>(R.layout.admin_members) {

    private val navArgs: MembersAdminDialogArgs by navArgs()
    /**
     * The view model is built with the room from the navigation arguments, so navArgs must be
     * readable before viewModel is first used.
     */
    internal val viewModel: MembersAdminViewModel by viewModel { parametersOf(navArgs.room) }
    val searchWatcher = StreamTextWatcher()
    var banListener: HostFragment? = null
    @JvmField var activeFragment: MemberActionCallback? = null

    // Tab fragments that receive search queries
    val fragments = mutableListOf<MembersAdminBaseFragment>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the first resumed HostFragment and the first resumed MemberActionCallback among
        // the fragments collected from the parent; either stays null if none of that type is
        // resumed at attach time.
        val collected = collectFragments(parentFragment)
        banListener = collected.mapNotNull { fragment ->
            (fragment as? HostFragment)?.takeIf { fragment.isResumed }
        }.firstOrNull()
        activeFragment = collected.mapNotNull { fragment ->
            (fragment as? MemberActionCallback)?.takeIf { fragment.isResumed }
        }.firstOrNull()
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a single registration, since onViewCreated already added
        // the watcher; adding it twice would deliver each edit twice.
        binding.searchInput.removeTextChangedListener(searchWatcher)
        binding.searchInput.addTextChangedListener(searchWatcher)
        searchWatcher.callback = ::doSearch
    }

    override fun onPause() {
        super.onPause()
        with(searchWatcher) {
            // Cancelling the watcher and nulling its callback keeps edits made while paused from
            // calling doSearch.
            cancel()
            callback = null
        }
        binding.searchInput.removeTextChangedListener(searchWatcher)
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.room = navArgs.room
        binding.adminHandler = viewModel
        viewModel.seatCount.observe(viewLifecycleOwner) { count ->
            if (count == 0) {
                dismiss()
            }
        }
        // Results under "switch_ban_status" go to SwitchFunction2 kind 17 (this sheet's ban result handler), which
        // tells the fragment that was resumed when this dialog attached.
        setFragmentResultListener("switch_ban_status") { key, result -> SwitchFunction2(this, 17)(key, result) }
        val pagerAdapter = RoomPagerAdapter(this, requireArguments(), 1)
        binding.viewPager.adapter = pagerAdapter
        // Keeps pages up to two positions from the visible one alive instead of recreating them on
        // swipe.
        binding.viewPager.offscreenPageLimit = 2
        binding.searchInput.addTextChangedListener(searchWatcher)
        binding.tabLayout.attachViewPager2(
            binding.viewPager,
            0,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.text_title_admins)
                    1 -> getString(R.string.text_title_guests)
                    else -> getString(R.string.text_title_members)
                }
            },
            null
        )
        binding.searchInput.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            // Returning true consumes the editor action after the keyboard is hidden.
            true
        }
        searchWatcher.callback = ::doSearch
    }

    // An empty query clears the search in every tab
    private fun doSearch(query: String) {
        if (query.isEmpty()) {
            fragments.forEach {
                it.clearSearchResult()
            }
        } else {
            fragments.forEach {
                it.doSearch(query)
            }
        }
    }

    fun showConfirmDialog(
        participant: ChatParticipant,
        isBanCall: Boolean,
    ) {
        // The flag picks the text pair, ban texts when true and guest request texts when false,
        // and is also passed on with the participant attached as extra.
        val title: String
        val message: String
        if (isBanCall) {
            title = getString(R.string.text_title_ban_user)
            message = getString(R.string.text_confirm_unban_user)
        } else {
            title = getString(R.string.text_title_guest_request)
            message = getString(R.string.text_resource_guest_request)
        }
        val action =
            MembersAdminToImagedConfirmationArgs(
                title,
                participant.name,
                message,
                getString(R.string.text_btn_yes),
                participant.image,
                isBanCall
            ).setExtra(participant)
        AppUtils.navigateTo(this, action)
    }

    override fun getTheme() = R.style.GarbebexTheme_BottomSheet
}
