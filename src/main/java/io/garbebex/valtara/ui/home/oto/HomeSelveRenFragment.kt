/*
 * Hosts a feed tab whose categories come from the view model: each category emitted rebuilds a
 * ViewPager2 of subcategory pages with its tab strip. Page selection, through the pager callback
 * or the call factory's onIndexChanged, pushes the category pair to the view model and records a
 * deeplink entry point. Balance updates set randomMatchVisible, which is then combined with the
 * selected category's rules to show or hide the random-call container. setBusy fades that control
 * out or in, and getTabIndex reports the space it takes. View-model events and timer messages
 * surface as a rate popup or toasts.
 */
package io.garbebex.valtara.ui.home.oto

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.animation.AnimatorCallback
import navigation.BottomNavHost
import callbacks.SubCategoryTabCallback
import app.databinding3.FeedTabsBinding
import app.deeplink3.DeeplinkNavigator
import androidx.core.view.updatePadding
import app.support.utils.AppUtils
import io.common.resources.TextProvider
import io.valtara.domain.entity.call.CallBalanceInfo
import io.valtara.domain.entity.call.CallErrors
import io.valtara.domain.entity.call.RetryableCallError
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.provider.CallSessionProvider
import session.SessionChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.feed.pager.FeedCategoryPagerAdapter
import app.permission.PermissionRequester
import app.liveroom.selveren.RatePopupController
import calvonix.HomeSelveRenFactory
import io.garbebex.valtara.ui.home.community.launchInViewScope
import calvonix.HomeTabHost
import selveren.PrivatePopupComposable
import app.config.MessageConfig
import notificationprompt.NotificationPromptManager
import providers.PrivateCallPopupHostImpl
import app.ui.runner.ViewActionRunner
import app.state2.CollectWhileStartedObserver
import tabs.TabReselectListener
import app.ui.binding2.BaseBindingFragment
import java.util.Locale

class HomeSelveRenFragment : BaseBindingFragment<FeedTabsBinding>(2131558689), HomeTabHost, TabReselectListener {

    /**
     * Derived from the latest balance; page changes reuse it to recompute container visibility
     * without waiting for a new balance.
     */
    private var randomMatchVisible = false
    /**
     * Replaced on every category emission; getSelectedCategory trusts it only while its
     * feedCategory matches the view model's selection.
     */
    var adapter: FeedCategoryPagerAdapter? = null
    // Its own setter name: setBusy(Boolean) is the interface's method below.
    @set:JvmName("markBusy") var busy = false

    /**
     * Resolved from Koin with this fragment as a parameter; getTabState returns this same
     * instance.
     */
    val permissionRequester: PermissionRequester = get { parametersOf(this) }

    override fun getTabState(): PermissionRequester = permissionRequester

    val viewModel: HomeSelveRenViewModel by viewModel()

    private val deeplinkNavigator: DeeplinkNavigator by inject()

    private val notificationPromptManager: NotificationPromptManager by inject()

    private val userSessionStore: UserSessionStore by inject()

    private val sessionChecker: SessionChecker by inject()

    private val ratePopupController by lazy {
        RatePopupController(requireContext())
    }

    private val callFactory: HomeSelveRenFactory by inject { parametersOf(this) }

    /**
     * Lazy so one instance is kept, letting initSubCategories unregister exactly the callback that
     * attachPagerListener registered earlier.
     */
    private val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onSubCategoryPageSelected(position)
            }
        }
    }

    private val animatorListener = AnimatorCallback(this, 10)

    /**
     * Throws if read outside the view lifecycle, so callers must run between onViewCreated and
     * onDestroyView.
     */
    private val homeBinding: FeedTabsBinding get() = binding!!

    /**
     * While busy is true every call is ignored. Otherwise true fades both random-match views to
     * transparent over 300 ms, attaching animatorListener to the button only, and false fades them
     * back in over 600 ms and clears that listener. runCatching swallows failures such as a
     * missing binding.
     */
    override fun setBusy(enabled: Boolean) {
        runCatching {
            if (busy) return
            if (enabled) {
                homeBinding.homeRandomMatchCount.clearAnimation()
                homeBinding.homeRandomMatchCount.animate().alpha(0.0f).setDuration(300)

                homeBinding.homeRandomMatch.clearAnimation()
                homeBinding.homeRandomMatch.animate().alpha(0.0f).setDuration(300).setListener(
                    animatorListener
                )

            } else {
                homeBinding.homeRandomMatchCount.clearAnimation()
                homeBinding.homeRandomMatchCount.animate().alpha(1.0f).setDuration(600)

                homeBinding.homeRandomMatch.clearAnimation()
                homeBinding.homeRandomMatch.animate().alpha(1.0f).setDuration(600).setListener(null)
            }
        }
    }

    // Forwards the reselection to the last resumed child that handles it.
    override fun scrollToTop() {
        // Children that are not resumed are skipped; if none remain, nothing happens.
        val fragments = AppUtils.collectFragments(this, this, false)
            .filter { it is TabReselectListener && it.isResumed }
            .mapNotNull { it as TabReselectListener }
            .lastOrNull()
        fragments?.scrollToTop()
    }

    /**
     * Returns the vertical space taken by the random-match button. INVISIBLE still counts because
     * it keeps its layout slot, while GONE gives 0. For example, a height of 120 px with a 16 px
     * bottom margin returns 136, and non-margin layout params count the margin as 0.
     */
    override fun getTabIndex(): Int {
        val height = if (homeBinding.homeRandomMatch.visibility == View.VISIBLE || homeBinding.homeRandomMatch.visibility == View.INVISIBLE)
            homeBinding.homeRandomMatch.height + ((homeBinding.homeRandomMatch.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) else 0
        return height
    }

    /**
     * Falls back to the provider's default subcategory when there is no binding, the adapter
     * belongs to another category, or the pager position is out of range.
     */
    private suspend fun getSelectedCategory(): Pair<FeedCategory, FeedSubCategory> {
        val category = viewModel.selectedCategory
        val sub = binding?.subCategoryPager?.currentItem
            ?.let { position -> adapter?.takeIf { it.feedCategory == category }?.subCategories?.getOrNull(position) }
            ?: viewModel.categoryProvider.getDefault(viewModel.selectedCategory)
        return category to sub
    }

    /** The page-change form the call factory's listener calls (HomeSelveRenFactory kind 2). */
    fun onIndexChanged(position: Int) = onSubCategoryPageSelected(position)

    /**
     * Does nothing unless both the adapter's category and a subcategory at this position exist.
     * Visibility is set in a coroutine because randomCallIsVisible suspends.
     */
    private fun onSubCategoryPageSelected(position: Int) {
        val category = adapter?.feedCategory
        val subCategory = adapter?.subCategories?.getOrNull(position)
        if (category != null && subCategory != null) {
            viewModel.setCategory(category, subCategory)
            val params = mapOf("category" to subCategory.name)
            deeplinkNavigator.saveEntryPoint("feed_calls_entry_options", category.name, params)
            lifecycleScope.launch {
                homeBinding.homeRandomContainer.visibility = if (randomCallIsVisible())
                    View.VISIBLE
                else View.GONE
            }
        }
    }

    /**
     * Shows the container only for categories whose name isExcludedName accepts. For a subcategory
     * that needs auth, the user must also be authorized. For example, an accepted category with an
     * auth subcategory, a signed-out user and randomMatchVisible true gives false.
     */
    private suspend fun randomCallIsVisible(): Boolean {
        val (category, subCategory) = getSelectedCategory()
        val visible = if (viewModel.categoryUseCase.isExcludedName(category.name)) {
            if (viewModel.categoryUseCase.isRequiredAuth(subCategory)) {
                userSessionStore.isAuthorized() && randomMatchVisible
            } else {
                randomMatchVisible
            }
        } else {
            false
        }
        return visible
    }

    /**
     * Stops any running fade before super releases the view.
     */
    override fun onDestroyView() {
        homeBinding.homeRandomMatch.animate().cancel()
        homeBinding.homeRandomMatch.clearAnimation()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Ends at most one session: Calls is checked first, and DM only when Calls cannot start.
        if (sessionChecker.canStart(CallSessionProvider.Type.Calls, null)) sessionChecker.endSession(CallSessionProvider.Type.Calls)
        else if (sessionChecker.canStart(CallSessionProvider.Type.DM, null)) sessionChecker.endSession(CallSessionProvider.Type.DM)
        viewModel.loadUserBalance()
        viewModel.updateUserStats()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button and the filter view trigger the same random call.
        homeBinding.homeRandomMatch.setOnClickListener {
            viewModel.sendRandomCall()
        }
        homeBinding.filterView.setOnClickListener {
            viewModel.sendRandomCall()
        }

        homeBinding.lifecycleOwner = viewLifecycleOwner
        attachViewModel()

        initCategories()
        // Waits for layout so the bottom padding matches the host activity's bottom navigation
        // height; other activities leave padding unchanged.
        homeBinding.homeContainer.doOnLayout {
            (requireActivity() as? BottomNavHost)?.let { baseActivity ->
                val offset = baseActivity.getBottomNavigationHeight()
                homeBinding.homeContainer.updatePadding(bottom = offset)
            }
        }

        homeBinding.composeView.setContent {
            PrivatePopupComposable(
                this
            )
        }

        notificationPromptManager.startForFragment(
            this,
            MessageConfig(TextProvider.ResText(2132018138), "Pvt Call HP", MessageConfig.TEN_SECONDS)
        )
    }

    /**
     * uiEvents is collected only while started, and timer strings are shown as toasts.
     */
    private fun attachViewModel() {
        CollectWhileStartedObserver(viewLifecycleOwner, viewModel.uiEvents, ::onUiEventReceive)
        viewModel.balanceLiveData.observe(viewLifecycleOwner, ::onBalanceChanged)
        viewModel.timer.observe(viewLifecycleOwner, ::showToast)
    }

    private fun initCategories() {
        // The "subCategory" argument preselects a page only on the first emission, since
        // initSubCategories clears the arguments afterward.
        launchInViewScope {
            viewModel.categoryFlow
                .collect { category ->
                    initSubCategories(category, arguments?.getString("subCategory"))
                }
        }
    }

    fun initSubCategories(parentCategory: FeedCategory, subCategory: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Unregistered first so that swapping the adapter and calling setCurrentItem do not
            // fire page selection with a half-built state.
            homeBinding.subCategoryPager.unregisterOnPageChangeCallback(pageChangeListener)
            val filterList = viewModel.categoryProvider.fetchSubcategories(parentCategory)

            // Matches names case-insensitively with Locale.ROOT, so "Popular" selects "popular"; a
            // null or unmatched name uses the default.
            val defaultSubCategory = filterList.find { it.name.lowercase(Locale.ROOT) == subCategory?.lowercase(Locale.ROOT) }
                ?: viewModel.categoryProvider.getDefault(parentCategory)
            val currentPosition = filterList.indexOf(defaultSubCategory)
            adapter = FeedCategoryPagerAdapter(this@HomeSelveRenFragment, parentCategory, filterList, viewModel.categoryUseCase, 3)
            // Keeps two pages on each side of the current one alive.
            homeBinding.subCategoryPager.offscreenPageLimit = 2
            homeBinding.subCategoryPager.adapter = adapter
            homeBinding.subCategoryPager.setCurrentItem(currentPosition, false)
            val popupHost = PrivateCallPopupHostImpl(viewModel.categoryProvider, this@HomeSelveRenFragment,
                filterList, 21)
            val tabCallback = SubCategoryTabCallback(5, this@HomeSelveRenFragment, parentCategory)
            homeBinding.tabLayout.attachViewPager2(homeBinding.subCategoryPager, currentPosition, tabCallback, popupHost)
            arguments?.clear()
            attachPagerListener()
        }
    }

    /**
     * After 200 ms it reports the current page once by hand and only then registers the callback.
     * The initial selection is therefore handled once, and later swipes arrive through the
     * callback.
     */
    private fun attachPagerListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            onSubCategoryPageSelected(homeBinding.subCategoryPager.currentItem)
            homeBinding.subCategoryPager.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    private fun onBalanceChanged(balanceInfo: CallBalanceInfo) {
        lifecycleScope.launch {
            val freeCallInfo = balanceInfo.freeCallInfo
            // False when freeCallInfo or isFree() is null; otherwise prime for signed-out users or
            // when calls are free.
            val isPrime = freeCallInfo?.isFree()?.let { free ->
                !userSessionStore.isAuthorized() || free
            } ?: false
            val balance = balanceInfo.balance

            // For example, a non-prime user with balance 0 hides the container; with balance 5 it
            // still also needs randomCallIsVisible.
            randomMatchVisible = isPrime || balance > 0
            homeBinding.homeRandomContainer.visibility = if (randomMatchVisible && randomCallIsVisible())
                View.VISIBLE
            else View.GONE

            val drawableResId = if (isPrime) 2131231736 else 2131232838
            homeBinding.homeRandomMatch.background = ContextCompat.getDrawable(requireContext(), drawableResId)
            homeBinding.homeRandomMatchCount.visibility = if (isPrime) View.VISIBLE else View.GONE
            homeBinding.homeRandomMatchMetric.visibility = if (isPrime) View.GONE else View.VISIBLE

            when {
                isPrime -> {
                    homeBinding.subtitleText.setText(2132019225)
                    val count = freeCallInfo?.availableCount ?: 0
                    // Three free calls read as "3 " and fifteen as "10+"; zero or fewer uses the
                    // separate no-count string.
                    homeBinding.titleText.text = if (count <= 0) {
                        getString(2132019224)
                    } else {
                        getString(2132019223, if (count > 10) "10+" else "$count ")
                    }
                }
                else -> homeBinding.subtitleText.setText(balance.toString())
            }
            homeBinding.homeRandomMatch.post(ViewActionRunner(this@HomeSelveRenFragment, 10))
        }
    }

    private fun onUiEventReceive(event: CallErrors) {
        // Retryable errors offer two actions in the popup: the first reloads the balance and the
        // second retries sendRandomCall. Any other error is resolved to a short toast.
        if (event is RetryableCallError) {
            ratePopupController.showRatePopup(
                event.title,
                event.description,
                { viewModel.loadUserBalance() },
                viewModel::sendRandomCall
            )
        } else {
            val message = event.resolveMessage(requireContext())
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
