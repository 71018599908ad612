package app.help.mapper

import app.component.ComponentHolder
import app.core.TaggedHolder
import app.help.model.HelpCategory
import app.upload.Converter
import io.garbebex.network.entity.core.help.ApiHelpCategories

class HelpCategoryMapper constructor(val dependencies: ComponentHolder) :
    Converter<ApiHelpCategories, HelpCategory> {

    override fun convert(from: ApiHelpCategories): HelpCategory {
        val id = from.id ?: ""
        val title = from.category ?: ""
        // A missing category URL is passed on as an empty string; the image is whatever
        // TaggedHolder reports as its current text.
        val categoryImage = TaggedHolder(
            dependencies.component.getConfig(),
            from.categoryUrl ?: "",
            false
        ).currentText
        return HelpCategory(
            id,
            title,
            categoryImage
        )
    }
}
