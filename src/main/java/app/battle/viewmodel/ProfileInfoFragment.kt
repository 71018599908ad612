/*
 * A profile page fragment that lists profile sections in a RecyclerView, fed by the items of the
 * parent profile fragment's view model. Its image loader, image viewer launcher and activity
 * navigator are resolved lazily through ProfileServiceProvider indexes. Its sections adapter comes
 * from ProfileActionProvider index 0. The adapter is created once per fragment and outlives each
 * view: onViewCreated attaches it and onDestroyView detaches it. Everything that needs the profile
 * goes through headerListener, so it only works while the parent fragment implements
 * ProfileHeaderListener.
 */
package app.battle.viewmodel

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation2.AnimatorHolder
import app.binding.RecyclerItemBinding
import app.callbacks.IndexedCallback
import purchase2.ViewModelProviderLambda as IndexedInitializer
import app.core.bridge.CallbackObserver
import app.profile.ProfileHeaderListener
import app.profile.ui2.ProfileInfoAdapter
import insets.setEdgePadding
import app.ui.spacing.SpacingDecoration as ItemSpacingDecoration
import app.ui.recycler.ItemSpacingDecoration as SpacingProvider
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.common.ui.fragment.BaseCoroutineFragment

/**
 * Profile basic information.
 */
class ProfileInfoFragment : BaseCoroutineFragment(2131558713) {

    var viewModelLazy: Any? = null

    /**
     * Set in onViewCreated; reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenBinding: RecyclerItemBinding

    val imageLoader: Lazy<Any>

    val imageViewerLauncher: Lazy<Any>

    val sectionsAdapter: Lazy<Any>

    val activityNavigator: Lazy<Any>

    init {
        // Index 3 of ProfileServiceProvider returns this fragment itself, so it serves as the
        // owner producer for the initializer below.
        val ownerProducer = ProfileServiceProvider(this, 3)
        // The returned lazy value is not kept.
        lazy(LazyThreadSafetyMode.NONE, IndexedInitializer(12, this, ownerProducer))
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        imageLoader = lazy(mode, ProfileServiceProvider(this, 0))
        imageViewerLauncher = lazy(mode, ProfileServiceProvider(this, 1))
        // lazy without a mode defaults to SYNCHRONIZED as well, so all four values are created at
        // most once even across threads.
        sectionsAdapter = lazy(ProfileActionProvider(this, 0))
        activityNavigator = lazy(mode, ProfileServiceProvider(this, 2))
    }

    /**
     * Returns null when the fragment has no parent fragment or the parent does not implement the
     * interface, which callers treat as "skip".
     */
    fun headerListener(): ProfileHeaderListener? {
        val parentFragment = parentFragment
        return if (parentFragment is ProfileHeaderListener) parentFragment else null
    }

    /**
     * Runs [action] once the user is logged in, through the profile screen hosting this page (its
     * login flow for [source]); nothing runs outside a profile screen.
     */
    fun subscribe(source: String, action: () -> Any?) {
        (headerListener() as AbstractProfileFragment?)?.runWhenLoggedIn(source, action)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached and its sections are cleared, and the
        // next view reuses the same adapter.
        screenBinding.recyclerView.adapter = null
        super.onDestroyView()
        (sectionsAdapter.value as ProfileInfoAdapter).stateBundles.clear()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The non-null assertion throws if the inflated view is not a data-binding layout root of
        // this type.
        screenBinding = DataBindingUtil.bind<RecyclerItemBinding>(view)!!
        screenBinding.setLifecycleOwner(viewLifecycleOwner)
        screenBinding.recyclerView.setEdgePadding(5, true)
        screenBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        screenBinding.recyclerView.adapter = sectionsAdapter.value as ProfileInfoAdapter
        screenBinding.recyclerView.itemAnimator = AnimatorHolder()
        // The spacing decoration reads the same adapter instance, so spacing follows whatever
        // sections the adapter currently holds.
        val adapter = sectionsAdapter.value as ProfileInfoAdapter
        screenBinding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                SpacingProvider(adapter, requireContext())
            )
        )
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so each recreated view registers exactly one; without a profile parent nothing is
        // observed.
        val listener = headerListener()
        if (listener != null) {
            val liveData = ((listener as AbstractProfileFragment).getViewModel() as AbstractProfileViewModel).profileItemsBuilder.items
            liveData.observe(viewLifecycleOwner, CallbackObserver(IndexedCallback(this, 26), 28))
        }
    }
}
