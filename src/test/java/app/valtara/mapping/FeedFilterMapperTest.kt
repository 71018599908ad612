package app.valtara.mapping

import com.google.gson.Gson
import io.garbebex.network.entity.rooms.feed.ApiFeedFilter
import io.valtara.domain.entity.feed.FeedFilterOptionType
import io.valtara.domain.entity.feed.FeedFilterType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A feed filter: "multi" in any case selects several; an "all" option is special only there. */
class FeedFilterMapperTest {

    private fun api(selectType: String): ApiFeedFilter = Gson().fromJson(
        """{"name":"lang","title":"Language","selectType":"$selectType",
           "options":[{"name":"All","title":"All"},{"name":"hi","title":"Hindi"}]}""",
        ApiFeedFilter::class.java
    )

    @Test
    fun allOptionIsSpecialOnlyInMultiSelect() {
        val multi = FeedFilterMapper().map(api("MULTI"))
        assertEquals(FeedFilterType.Multi, multi.type)
        assertEquals(listOf(FeedFilterOptionType.All, FeedFilterOptionType.Single), multi.options.map { it.optionType })

        val single = FeedFilterMapper().map(api("single"))
        assertEquals(FeedFilterType.Single, single.type)
        assertEquals(listOf(FeedFilterOptionType.Single, FeedFilterOptionType.Single), single.options.map { it.optionType })
    }
}
