/*
 * Lists the user's astro profiles. Each resume launches fetchAstoProfiles, and each removal
 * request launches removeProfile, both in the view model's scope; both update the view model's
 * items and state. The view observes that state and passes every list to
 * ProfileKundliSubscribersFunction, which refills the adapter and toggles the empty section.
 */
package io.garbebex.profile.ui.details.kundli

import app.common.viewmodel.AppViewModel
import io.garbebex.profile.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActionListBinding
import app.profile.astro.AstroProfileAdapter
import app.profile.di.KundliServiceProvider
import app.profile.di.ProfileKundliViewModel
import app.room.decoration.ItemSpacing
import app.ui.binding2.BaseBindingFragment
import app.ui.compose.UiComponents
import app.ui.spacing.SpacingDecoration
import functions.ValueCallback2
import call.observer.FunctionObserver
import s5.MultiActionLambda
import io.profile.api.domain.entity.AstroProfile
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import listeners.RemoveProfileListener
import ui.clicks.ClickDispatcher
import app.bridge2.FactoryProvider as ViewModelInitializer

class ProfileKundliFragment : BaseBindingFragment<ActionListBinding>(R.layout.fragment_profile_kundli), RemoveProfileListener {

    override fun createComponent(): AppViewModel = roomViewModelLazy.value as ProfileKundliViewModel

    /**
     * NONE skips locking, so the first read must not race a read on another thread.
     */
    private val roomViewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(18, this, KundliServiceProvider(this, 1))
    )

    val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KundliServiceProvider(this, 0))

    internal val adapterLazy = lazy(MultiActionLambda(this, 7))

    override fun onRemoveProfile(astoProfile: AstroProfile) {
        val receiver = roomViewModelLazy.value as ProfileKundliViewModel

        // Launched in the view model's scope, so the removal is tied to the view model's lifetime
        // rather than the view's.
        receiver.viewModelScope.launch {
            removeProfile(receiver, astoProfile)
        }

    }

    override fun onResume() {
        super.onResume()
        val roomViewModel = roomViewModelLazy.value as ProfileKundliViewModel
        // This runs on every resume, not only the first, so returning to this screen reloads the
        // list.
        roomViewModel.viewModelScope.launch {
            fetchAstoProfiles(roomViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as ActionListBinding
        val recyclerView = binding.recyclerView
        UiComponents.setEdgePadding(recyclerView, 5, true)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.value as AstroProfileAdapter
            // With no item animator, replacing the whole list does not animate row changes.
            itemAnimator = null
            addItemDecoration(SpacingDecoration(ItemSpacing(requireContext(), 16)))
        }
        binding.actionButton.setOnClickListener(
            ClickDispatcher(
                this,
                19
            )
        )
        (roomViewModelLazy.value as ProfileKundliViewModel).state.observe(viewLifecycleOwner, FunctionObserver(object : ValueCallback2 {
            // The cast to List is unchecked, so element types are not verified here. The observer
            // is bound to viewLifecycleOwner, so it stops when the view is destroyed and never
            // reaches a dead binding.
            @Suppress("UNCHECKED_CAST")
            override fun invoke(p1: Any?): Any? = ProfileKundliSubscribersFunction(this@ProfileKundliFragment).invoke(p1 as List<AstroProfile>)
        }, 20))

    }
}
