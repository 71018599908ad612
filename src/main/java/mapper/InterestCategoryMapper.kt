/*
 * Converts an API interest category into a domain content category, replacing null text fields
 * with empty strings and turning the icon path into a full address for the current environment.
 */
package mapper

import app.upload.Converter
import environment.EnvironmentResolver
import io.garbebex.network.entity.content_videos_categories.ApiInterestCategory
import io.profile.api.domain.entity.ContentCategory

class InterestCategoryMapper(private val appConfig: EnvironmentResolver) : Converter<ApiInterestCategory, ContentCategory> {
    override fun map(from: ApiInterestCategory): ContentCategory {
        // The icon is the environment's base URL followed by the icon path, so a null icon yields
        // the bare base URL, never an empty string.
        return ContentCategory(
            id = from.id.orEmpty(),
            name = from.name.orEmpty(),
            icon = appConfig.getEnvironment().getBaseUrl() + from.icon.orEmpty(),
            isSelected = from.isSelected
        )
    }
}
