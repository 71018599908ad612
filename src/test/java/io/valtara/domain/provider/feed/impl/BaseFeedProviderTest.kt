package io.valtara.domain.provider.feed.impl

import android.os.Looper
import app.config7.RequestConfigPair
import app.featureconfig.RemoteFeatureConfig
import feedparams.LocationCoordinates
import io.garbebex.network.response.Either
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import throttle.LoadThrottle

/** The feed pages by the cursor of the last page, sends the location of the load list, and drops rooms it already holds. */
@RunWith(RobolectricTestRunner::class)
class BaseFeedProviderTest {

    private class TwoPageFeed : BaseFeedProvider(
        FeedOptions("all", "all"), RoomMediaType.Audio, RemoteFeatureConfig(RequestConfigPair(null, null)), LoadThrottle()
    ) {
        val requests = ArrayList<Pair<String, Pair<Float?, Float?>?>>()

        override suspend fun requestPage(
            page: Int,
            nextCursor: String,
            location: Pair<Float?, Float?>?,
            priceRange: Pair<Float, Float>?,
            filters: Map<String, List<String>>,
        ): Either<Pair<List<Any>, String>> {
            requests += nextCursor to location
            val rooms: List<Any> = if (nextCursor.isEmpty()) listOf("a", "b") else listOf("b", "c")
            return Either.success(rooms to "next")
        }
    }

    @Test
    fun pagesByCursorAndDropsRoomsAlreadyShown() {
        val feed = TwoPageFeed()
        feed.load(listOf(LocationCoordinates(12f, 77f)), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        feed.loadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf("a", "b", "c"), feed.items)
        assertEquals(listOf("" to (12f to 77f), "next" to (12f to 77f)), feed.requests)
    }
}
