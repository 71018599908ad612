package io.garbebex.valtara.ui.home.community.category.quiz

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import feedcategory.FeedCategoryProvider
import app.quizcategory.QuizStateCollector
import com.bumptech.glide.c_2
import app.featureconfig.RemoteFeatureConfig
import valtara.feed.AudioFeedSource
import paging.EmptyState
import paging.ErrorState
import paging.IdleState
import paging.PagingState
import io.valtara.domain.entity.room.RoomShort
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.domain.providers.rooms.banners.RoomsBannersProvider
import io.garbebex.valtara.ui.home.community.adapter.AudioTypeBuilder
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import app.sheet.ApplicationViewModel
import home.Pageable

class QuizCategoryViewModel(
    application: Application,
    private val networkHelper: ConnectionListenerImp,
    val feedProvider: AudioFeedSource,
    private val authProvider: RoomsAuthStateManager,
    private val liveRoomHelper: RoomServiceBinder,
    type: RoomMediaType,
    category: FeedCategory,
    subCategory: FeedSubCategory,
    categoryProvider: FeedCategoryProvider,
    remoteFeatureConfig: RemoteFeatureConfig,
    private val bannerProvider: RoomsBannersProvider,
) : ApplicationViewModel(application) {

    @JvmField
    val roomsAdapter = AudioTypeBuilder(viewModelScope, remoteFeatureConfig)
    val selectedFilter = MutableLiveData<Any>()
    val roomList = c_2.m(roomsAdapter.items, selectedFilter) { items: List<Any>?, _: Any? -> items.orEmpty() }
    val eventChannel: EventLiveData<Any> = EventLiveData()
    val event: LiveData<Any> get() = eventChannel
    private val pendingState = MutableLiveData<Any?>()
    val startAction: LiveData<Any?> get() = pendingState
    val isRefreshing = MutableLiveData<Boolean>(true)
    /** The fragment's name for the loading flag (isRefreshing). */
    fun loadingState(): LiveData<Boolean> = isRefreshing
    /** Set false when a reload finds the device offline. */
    val networkAvailable = MutableLiveData<Boolean>(true)
    val showEmpty = ObservableBoolean()
    /** The feed's paging state, mirrored by QuizStateCollector with the flags below. */
    @JvmField
    val pageState = ObservableField<PagingState>()
    private val loadingMoreFlag = ObservableBoolean()
    /** True while the feed loads a page. */
    fun loadingMore(): ObservableBoolean = loadingMoreFlag
    /** True once the feed has no further page. */
    @JvmField
    val endReached = ObservableBoolean()
    /** The list's message; a reset feed clears it. */
    @JvmField
    val message = ObservableField<String>()
    @JvmField
    val title = getString(R.string.quiz_category_title).format(categoryProvider.getCategoryTitle(getApplication(), subCategory))
    private val reloadJob: Job?
    /** The fragment's last Pageable parent (null when there is none), as attachPageable sets it. */
    var pageable: Pageable? = null
        private set
    /** Whether the list should scroll to the top; the fragment keeps it in shouldScrollToTop. */
    val scrollToTopEvent = MutableLiveData<Boolean>()
    /** Whether the list is at its top; the fragment shows its scroll-to-top action while it is not. */
    val homeActionButtonEvent = MutableLiveData<Boolean>()

    fun attachPageable(pageable: Pageable?) {
        this.pageable = pageable
    }

    /** Rebuilds the list from the feed's rooms with the current banners mixed in. */
    fun rebuildItems() {
        roomsAdapter.buildRoomItems(feedProvider.items.filterIsInstance<RoomShort>(), bannerProvider.banners.value)
    }

    init {
        MutableLiveData<Any>()
        viewModelScope.launch { feedProvider.state.collect(QuizStateCollector(this@QuizCategoryViewModel, 0)) }
        viewModelScope.launch { feedProvider.itemsFlow.collect(QuizStateCollector(this@QuizCategoryViewModel, 1)) }
        viewModelScope.launch { bannerProvider.banners.collect(QuizStateCollector(this@QuizCategoryViewModel, 2)) }
        reloadJob = viewModelScope.launch { }
        viewModelScope.launch { liveRoomHelper.bind(null) }
    }

    override fun onCleared() {
        reloadJob?.cancel()
        // Pairs with the bind launched in init.
        liveRoomHelper.unbind()
    }

    fun refreshRooms(): Boolean {
        // A reload is treated as allowed only while the feed state is empty, error or idle; any
        // other state, including none yet, counts as busy.
        val canJoinNewRoom = selectedFilter.value == EmptyState || selectedFilter.value is ErrorState || selectedFilter.value == IdleState
        // Fifteen or fewer loaded items counts as too few, so a list of 15 still reloads.
        val noItems = feedProvider.items.size <= 15
        // Any one condition starts a reload, so a stale cache refreshes even a full list in a busy
        // state.
        if (noItems || canJoinNewRoom || feedProvider.isCacheExpired()) {
            reloadRooms()
        }
        // The result reflects only the state check, not whether a reload was started.
        return canJoinNewRoom
    }

    /** The reload refreshRooms starts; the fragment (top reached again) and QuizCategoryRefreshListener call it directly. */
    fun reloadRooms() {
        viewModelScope.launch {
            val banners = ArrayList<Any>()
            // The connection check waits until the temporary token is available.
            authProvider.waitForTempToken(this)
            isRefreshing.value = networkHelper.isConnected
            // When offline, the refresh flag is left false and the banner and feed loads are
            // skipped.
            if (isRefreshing.value == false) {
                networkAvailable.value = false
                return@launch
            }
            bannerProvider.obtainBanners()
            feedProvider.load(banners.toCollection(ArrayList()), feedProvider.isCacheExpired())
        }
    }
}
