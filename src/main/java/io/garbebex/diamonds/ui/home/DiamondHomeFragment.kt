/*
 * Shows a diamonds home screen with a balance header, a carousel of limited-time offers and a
 * tabbed pager of discover pages; the balance and offer lists arrive as LiveData from the view
 * model. Payment confirmations come in through the observer interface and go either to the view
 * model's billing flow or to an activity-result launcher, whose result is handed back to the view
 * model. The main pager's page-change listener is first registered shortly after the view is
 * built, dropped in onPause and added again in onResume. A deeplink category picks the starting
 * tab and is removed once it has been read.
 */
package io.garbebex.diamonds.ui.home

import app.common.viewmodel.AppViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.diamonds.currency.DiamondClickHandler
import viewpager.binding.ViewPagerController
import app.ui.binding2.BaseBindingFragment
import app.layout.FirstIntPair
import app.layout.IntPair as PaymentSystem
import app.layout.SecondIntPair
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding6.FeedTabsBinding
import app.navigation.discover.DiscoverTabState as DiamondsDiscoverData
import app.diamonds.currency.ProgressStateListener
import app.di.DispatchLambda
import app.diamonds.currency.DiamondHomeProvider
import io.garbebex.diamonds.R
import app.diamonds.DiamondsOfferAdapter
import app.diamonds.currency.DiamondHomeServiceProvider
import app.images.ImageLoader
import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult
import io.garbebex.diamonds.ui.paymentsheet.DiamondPaymentConfirmedObserver
import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.OfferStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.diamonds.pager.DiamondsPagerAdapter
import paymentcontract.DiamondPaymentContract
import viewpager.binding.onPause
import viewpager.binding.onResume
import ui.tabs.TabContent
import utils.setEdgePadding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class DiamondHomeFragment : BaseBindingFragment<FeedTabsBinding>(R.layout.fragment_diamond),
    DiamondPaymentConfirmedObserver {

    override fun createComponent(): AppViewModel = viewModel
    /**
     * The owner is the parent fragment, or the activity when there is none, so every fragment
     * under that owner gets the same instance; analyticsSource is passed as its creation
     * parameter.
     */
    private val viewModel: DiamondHomeViewModel by viewModel(
        ownerProducer = { parentFragment ?: requireActivity() },
        parameters = { parametersOf(analyticsSource) }
    )
    internal val analyticsSource by lazy { DiamondHomeProvider(this, 0)() as String }
    private val diamondHeaderClickHandler: DiamondClickHandler by inject()
    private val discoverData: DiamondsDiscoverData by inject()
    /**
     * Built on first use from binding.viewPager, the offers carousel rather than mainPager, so
     * nothing may touch it before the view exists.
     */
    private val pagerAutoScroller by lazy { ViewPagerController(binding.viewPager) }
    private val pageChangeListener by lazy { ProgressStateListener(DispatchLambda(23)) }
    /**
     * Set in onPause and cleared in onResume, so the listener is re-added only after a pause; on
     * the first resume the delayed launch in onViewCreated adds it instead.
     */
    private var pageCallbackPaused = false

    /** The offer images' loader, from the fragment's Koin scope (the limited offers' adapter reads it). */
    internal val imageLoader: Lazy<ImageLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiamondHomeServiceProvider(this, 1)() as ImageLoader }

    // The second payment system pays through the Onmeta screen, as the store's does.
    private val paymentLauncher = registerForActivityResult(DiamondPaymentContract(1)) { result ->
        handlePaymentResult(result)
    }

    private val limitedOffersAdapter by lazy {
        DiamondHomeProvider(this, 3)() as DiamondsOfferAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.billingRepository.attach(this)
    }

    override fun onPause() {
        super.onPause()
        pagerAutoScroller.onPause()
        binding.mainPager.unregisterOnPageChangeCallback(pageChangeListener)
        pageCallbackPaused = true
    }

    /**
     * The first kind starts the view model's billing flow on the host activity. The second
     * launches the payment contract with the offer, and its result reaches handlePaymentResult.
     */
    override fun onPaymentConfirmed(paymentSystem: PaymentSystem, offer: DiamondsOffer) {
        when (paymentSystem) {
            is FirstIntPair -> viewModel.launchBillingFlow(requireActivity(), offer)
            is SecondIntPair -> paymentLauncher.launch(offer)
        }
    }

    override fun onResume() {
        super.onResume()
        pagerAutoScroller.onResume()
        if (pageCallbackPaused) {
            pageCallbackPaused = false
            // Unregistering first keeps a single registration, so each page change fires the
            // listener once even if it is already attached.
            binding.mainPager.unregisterOnPageChangeCallback(pageChangeListener)
            binding.mainPager.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewPager.adapter = limitedOffersAdapter
            // The empty strategy gives the carousel's tabs no text or icon; they only track its
            // pages.
            TabLayoutMediator(mainTabs, viewPager) { _, _ -> }.attach()

            viewModel.diamondsBalance.observe(viewLifecycleOwner) { displayBalance(it) }
            viewModel.offersRepository.offersLiveData.observe(viewLifecycleOwner) { populateLimitedOffersList(it) }
            // The unchecked cast holds only if discoverData.tabs really is an ArrayList at
            // runtime; otherwise it throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            mainPager.adapter = DiamondsPagerAdapter(
                this@DiamondHomeFragment,
                discoverData.tabs as ArrayList<DiamondsDiscoverPage>,
                analyticsSource
            )
            @Suppress("UNCHECKED_CAST")
            tabLayout.attachPagerList(mainPager, ArrayList((discoverData.tabs as ArrayList<DiamondsDiscoverPage>).map { TabContent(requireContext().getString(it.title)) }))

            // The fragment arguments take priority over the activity intent, and -1 stands for
            // "absent" in both. A value of 2 selects DiamondsDiscoverPage.values()[2], while an
            // index past the enum's end gives null. Removing the key stops a later view creation
            // from applying the same deeplink again.
            val argumentCategory = arguments?.getInt("diamondDeeplinkCategory", -1) ?: -1
            val deeplinkCategories = if (argumentCategory >= 0) {
                arguments?.remove("diamondDeeplinkCategory")
                DiamondsDiscoverPage.values().getOrNull(argumentCategory)
            } else {
                // Read from the intent only when the arguments hold no category. The extra is
                // removed for the same reason as the argument.
                val intentCategory = activity?.intent?.getIntExtra("diamondDeeplinkCategory", -1) ?: -1
                if (intentCategory >= 0) {
                    activity?.intent?.removeExtra("diamondDeeplinkCategory")
                    DiamondsDiscoverPage.values().getOrNull(intentCategory)
                } else {
                    null
                }
            }

            // With no usable deeplink, the pager opens on discoverData.initialPage. Passing false
            // jumps straight there without a scroll animation.
            mainPager.setCurrentItem(
                discoverData.tabs.indexOf(deeplinkCategories ?: discoverData.initialPage),
                false
            )
            // Registers the page callback only after the initial page has been selected
            lifecycleScope.launch {
                // Both calls run 200 ms later on the fragment's lifecycleScope. The unregister
                // keeps one registration if onResume has already added the listener within that
                // time.
                delay(200)
                this@DiamondHomeFragment.binding.mainPager.unregisterOnPageChangeCallback(pageChangeListener)
                this@DiamondHomeFragment.binding.mainPager.registerOnPageChangeCallback(pageChangeListener)
            }
            // The title bar clears the status bar and both sides, the end one included; not the bottom.
            linearContainer.setEdgePadding(2, true)

            // The back arrow behaves like the system back action.
            imageView.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            headerLayout.setOnClickListener {
                diamondHeaderClickHandler.onClick(it)
            }
        }
    }

    /**
     * A null result from the contract changes nothing.
     */
    private fun handlePaymentResult(result: OnmetaTransactionResult?) {
        when (result) {
            // Success and failure alike go to the transaction requester, which confirms the order or reports it.
            is OnmetaTransactionResult -> viewModel.processOnmetaTransactionResult(result)
            null -> Unit
        }
    }

    /**
     * A null balance hides the header. Otherwise the value is rounded half up, so 1234.5 shows as
     * "1235".
     */
    private fun displayBalance(balance: Float?) = with(binding) {
        balance?.let {
            it.roundToInt().toString().run {
                titleView.text = this
            }
            headerLayout.isVisible = true
        } ?: run { headerLayout.isVisible = false }
    }

    private fun populateLimitedOffersList(list: List<DiamondsOffer>) = with(binding) {
        // Keeps only LIMITED offers whose start time is present, parses and is not later than now.
        // Offers that have not started yet, or whose timestamp does not parse, are dropped.
        val safeList = list.filterIsInstance<DiamondsOffer>()
            .filter { it.status == OfferStatus.LIMITED }
            .filter {
                it.startTime != null && parseDiamondDateTime(it.startTime)?.run {
                    time <= System.currentTimeMillis()
                } ?: false
            }
            .toMutableList()

        // The carousel appears only when something passes the filter and the view model allows
        // limited-time offers. Either way the shimmer is hidden, because the data has arrived.
        if (safeList.isNotEmpty() && viewModel.showLimitedTimeOffers) {
            viewPager.isVisible = true
            bodyLayout.isVisible = true
            (viewPager.adapter as DiamondsOfferAdapter).submitList(safeList)
        } else {
            viewPager.isVisible = false
            bodyLayout.isVisible = false
        }
        shimmerView.isVisible = false
    }

    // Parses a UTC timestamp; any parse failure yields null
    private fun parseDiamondDateTime(value: String?): Date? = runCatching {
        // The Z in the pattern is a literal, so the zone is set to GMT explicitly. A new formatter
        // is built on each call, so no formatter state is shared between calls.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.parse(value)
    }.getOrNull()
}
