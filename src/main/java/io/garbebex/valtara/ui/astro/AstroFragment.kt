/*
 * Shows a bottom sheet where host and guest astro profiles are filled in and chosen, with two
 * horizontal profile lists, and sends the user's picks to an activity-scoped AstroViewModel. The
 * two profile views report back through the ProfileCheckListener methods. Those methods either
 * forward to the view model or open date, time and place pickers and pass the chosen value to the
 * caller's callback. onViewCreated wires the listeners and lists, then observes the view model's
 * profile list, host, guest and error event for the view's lifetime. Last, it sets the title and
 * action texts from the astroType argument and, for ordinal 0, from the call feature argument.
 */
package io.garbebex.valtara.ui.astro

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.valtara.membersheet.BaseBottomSheet as BaseFragment
import callback.ValueCallback2
import checker.ProfileCheckerListAdapter
import component.FragmentComponent
import app.databinding3.AstroProfileBinding as UserProfileDetailsGroup
import app.ui.spacing.SpacingDecoration as RecyclerViewItemDecorationWithSpacingSize
import app.delegate.DelegateListAdapter as DelegateAdapter
import app.room.decoration.ItemSpacing as DpSpacing
import holder.ProfileCheckerDelegate
import io.garbebex.valtara.ui.astro.entity.AstroType
import io.valtara.domain.entity.call.CallFeature
import io.profile.api.domain.entity.AstroProfile
import astro.AstroProfileListener as ProfileCheckListener
import android.app.TimePickerDialog
import app.astro.AstroArgumentReader
import app.astro.AstroProvider
import app.flow.SearchPlaceDialogLauncher
import app.profile.launchers.BirthdayDialogLauncher
import functions.Callback
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.NoWhenBranchMatchedException

class AstroFragment : BaseFragment<UserProfileDetailsGroup>(R.layout.fragment_astro_info_profile, false), ProfileCheckListener,
    FragmentComponent {
    lateinit var valueCallback: ValueCallback2

    /**
     * Read on first use from argument slot 0 through AstroArgumentReader and cast. A value of
     * another type throws ClassCastException at that access, which every onViewCreated reaches.
     */
    val astroType by lazy {
        AstroArgumentReader(this, 0).invoke() as AstroType
    }

    /**
     * Read from argument slot 1 only when onViewCreated takes the ordinal-0 branch, so for ordinal
     * 1 this argument is never read.
     */
    private val callFeature by lazy {
        AstroArgumentReader(this, 1).invoke() as CallFeature.Feature
    }

    /**
     * Activity-scoped through Koin, so other fragments of the same activity share this instance
     * and its selections; NONE skips locking, so access must stay on the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModel<AstroViewModel>()
    }

    private val recentListAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AstroProfileListAdapter { viewModel.selectProfile(it) }
    }

    private val subListAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AstroProfileListAdapter { viewModel.selectProfile(it) }
    }

    private val subProfileCheckerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProfileCheckerHolder()
    }

    override fun removeProfile(profile: AstroProfile) {
        val vm = viewModel
        vm.removeProfile(profile)
    }

    /** The birthday picker from the fragment's scope (AstroProvider 0), opened at [date] or today. */
    override fun showDobPicker(date: Date?, onPicked: (Date) -> Unit) {
        val launcher = AstroProvider(this, 0).invoke() as BirthdayDialogLauncher
        launcher.showBirthdayPicker(childFragmentManager, date ?: Date(), onPicked)
    }

    /** A 12-hour time picker (the form shows "hh:mm a"), opened at [time] or now. */
    override fun showTobPicker(time: Date?, onPicked: (Date) -> Unit) {
        // Starts from now, or from the given time when there is one. The callback changes only
        // hour and minute, so the date, seconds and milliseconds of the start value are kept:
        // starting at 09:15:30 and picking 14:05 gives 14:05:30 on the same day.
        val calendar = Calendar.getInstance().apply { time?.let { this.time = it } }
        TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            onPicked(calendar.time)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }

    /** The place search from the fragment's scope (AstroProvider 2), starting from [place]. */
    override fun showPobPicker(place: String, onPicked: (String) -> Unit) {
        val launcher = AstroProvider(this, 2).invoke() as SearchPlaceDialogLauncher
        // The Callback receives an untyped value and casts it to String, so anything else throws
        // ClassCastException; the Unit from onPicked is returned as the result.
        launcher.showPlacePicker(this, place, object : Callback {
            override fun invoke(value: Any?): Any? = onPicked(value as String)
        })
    }

    /**
     * Gives the list its own new ProfileCheckerListAdapter, whose delegate in slot 0 forwards each
     * tapped profile and its adapter position to the given listener. The list then gets spacing
     * built by DpSpacing from the value 2 and a horizontal layout.
     */
    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        isEditable: Boolean,
        profileCheckViewTypeListener: (AstroProfile, Int) -> Unit
    ) {
        val listAdapter = ProfileCheckerListAdapter(isEditable)
        val concatAdapter = DelegateAdapter(listAdapter)

        val profileCheckDelegate = ProfileCheckerDelegate()
        profileCheckDelegate.listener = profileCheckViewTypeListener
        listAdapter.delegates[0] = profileCheckDelegate

        recyclerView.adapter = concatAdapter
        com.bumptech.glide.d_2.l(recyclerView)
        // Each call adds one more decoration, so calling this twice for the same RecyclerView
        // would stack the spacing.
        recyclerView.addItemDecoration(
            RecyclerViewItemDecorationWithSpacingSize(
                DpSpacing(requireContext(), 2)
            )
        )
        recyclerView.layoutManager = LinearLayoutManager(
            /* context = */ requireContext(),
            /* orientation = */ RecyclerView.HORIZONTAL,
            /* reverseLayout = */ false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both profile views call back into this fragment for removal and for the date, time and
        // place pickers.
        binding.hostProfile.setListener(this)
        binding.guestProfile.setListener(this)

        binding.avatarImage.setOnClickListener {
            viewModel.selectCurrentProfile()
        }

        binding.actionButton.setOnClickListener(AstroUpdateClickListener(this))

        binding.statusText.setOnClickListener {
        }

        // The read-only list ignores the position and makes the tapped profile the current one.
        setupRecyclerView(binding.primaryList, false) { item, position ->
            viewModel.selectProfile(item)
        }

        // The editable list flips the checked state of the item at the tapped position in
        // subListAdapter.
        setupRecyclerView(binding.secondaryList, true) { item, position ->
            subListAdapter.adjustItemAtPosition(position) {
                it.isChecked = !it.isChecked
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for a new view.
        with(viewModel) {
            profileList.observe(viewLifecycleOwner, Observer(AttachProfileListHandler(this@AstroFragment)))
            currentProfile.observe(viewLifecycleOwner, Observer(AttachHostProfileHandler(this@AstroFragment)))
            subProfile.observe(viewLifecycleOwner, Observer(AttachGuestProfileHandler(this@AstroFragment)))
            errorEvent.observe(viewLifecycleOwner, ::receiveCommand)
        }

        // Ordinal 0 shows call texts chosen by the feature type and shows the status text; ordinal
        // 1 shows the response texts and hides it; any other ordinal throws.
        when (astroType.ordinal) {
            0 -> {
                val (titleRes, actionRes) = when (callFeature) {
                    is CallFeature.Feature.Audio -> R.string.call_from_fan_audio to R.string.take_audio_call
                    is CallFeature.Feature.Chat -> R.string.call_from_fan_chat to R.string.take_chat_call
                    is CallFeature.Feature.Video -> R.string.call_from_fan_video to R.string.take_video_call
                }
                binding.titleText.setText(titleRes)
                binding.actionButton.setText(actionRes)
                binding.statusText.isVisible = true
            }
            1 -> {
                binding.titleText.setText(R.string.response_to_call)
                binding.actionButton.setText(R.string.response_to_call)
                binding.statusText.isVisible = false
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Both profile views get the same type that chose the header texts.
        binding.hostProfile.setAstroType(astroType)
        binding.guestProfile.setAstroType(astroType)
    }
}
