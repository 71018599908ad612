/*
 * Copies the four fields of an ApiHelpFAQ into a HelpCategoryDetails, turning each null into an
 * empty string so that none of the values passed on is null.
 */
package app.help.mapper

import app.help.model.HelpCategoryDetails
import app.upload.Converter
import io.garbebex.network.entity.core.help.ApiHelpFAQ

class HelpFaqMapper : Converter<ApiHelpFAQ, HelpCategoryDetails> {

    override fun convert(from: ApiHelpFAQ): HelpCategoryDetails {
        val id = from.id ?: ""
        val category = from.category ?: ""
        val question = from.question ?: ""
        val explanation = from.explanation ?: ""
        return HelpCategoryDetails(
            id,
            category,
            question,
            explanation
        )
    }
}
