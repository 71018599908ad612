package app.help.mapper

import app.component.ComponentHolder
import app.help.model.HelpCategory
import app.upload.Converter
import io.garbebex.network.entity.core.help.ApiHelpCategories

class HelpCategoryMapper constructor(val dependencies: ComponentHolder) :
    Converter<ApiHelpCategories, HelpCategory> {

    override fun convert(from: ApiHelpCategories): HelpCategory {
        val id = from.id ?: ""
        val title = from.category ?: ""
        // A missing category URL is passed on as an empty string; the image is its media URL
        // (an empty path stays empty).
        val categoryImage = dependencies.component.getEnvironment().mediaUrl(
            from.categoryUrl ?: "",
            false
        )
        return HelpCategory(
            id,
            title,
            categoryImage
        )
    }
}
