/*
 * Maps an API rating to a RateItem whose isSelected is always false, turning a missing id or item
 * name into an empty string and a missing ratingValue into 0 before converting it to Float.
 */
package app.mapper

import app.upload.Converter
import callstate.RateItem
import io.garbebex.network.entity.profile.v2.ApiRating

class RatingMapper : Converter<ApiRating, RateItem> {
    override fun convert(type: ApiRating): RateItem {
        return RateItem(
            id = type.id?:"",
            rating = (type.ratingValue?:0).toFloat(),
            title = type.item?.name?:"",
            isSelected = false,
        )
    }
}
