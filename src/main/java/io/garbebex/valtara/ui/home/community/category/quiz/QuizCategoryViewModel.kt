package io.garbebex.valtara.ui.home.community.category.quiz

import android.app.Application
import androidx.databinding.ObservableBoolean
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

    private val roomsAdapter = AudioTypeBuilder(viewModelScope, remoteFeatureConfig)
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
    @JvmField
    val title = getString(R.string.quiz_category_title).format(categoryProvider.getCategoryTitle(getApplication(), subCategory))
    private val reloadJob: Job?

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
