/*
 * Builds a domain FeedFilter from an ApiFeedFilter, choosing multi or single selection from
 * selectType and marking an option named all as the select-all option in multi filters. A missing
 * filter or option name or title throws InvalidResponseBodyException; a null option list becomes
 * empty.
 */
package app.valtara.mapping

import io.garbebex.network.entity.rooms.feed.ApiFeedFilter
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedFilterOption
import io.valtara.domain.entity.feed.FeedFilterOptionType
import io.valtara.domain.entity.feed.FeedFilterType

class FeedFilterMapper {
    fun map(model: ApiFeedFilter): FeedFilter {
        // The match ignores case, so "Multi" or "MULTI" give Multi; null or any other text falls
        // back to Single.
        val filterType = when (model.selectType?.lowercase()) {
            "multi" -> FeedFilterType.Multi
            else -> FeedFilterType.Single
        }
        return FeedFilter(
            name = model.name ?: throw InvalidResponseBodyException("Missing filter name"),
            title = model.title ?: throw InvalidResponseBodyException("Missing filter name"),
            type = filterType,
            options = model.options?.map { option ->
                FeedFilterOption(
                    name = option.name ?: throw InvalidResponseBodyException("Missing option name"),
                    title = option.title ?: throw InvalidResponseBodyException("Missing option title"),
                    optionType = when {
                        // A single-select filter never gets an All option, even when one of its
                        // options is named all.
                        option.name.equals("all", ignoreCase = true) &&
                            filterType == FeedFilterType.Multi ->
                            FeedFilterOptionType.All
                        else -> FeedFilterOptionType.Single
                    }
                )
            } ?: emptyList()
        )
    }
}
