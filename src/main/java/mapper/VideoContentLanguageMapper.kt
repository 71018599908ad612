/*
 * Converts an API video content language into the onboarding domain entity, replacing null text
 * fields with empty strings and normalising the id.
 */
package mapper

import app.upload.Converter
import io.garbebex.network.entity.content_videos_categories.ApiVideoContentLanguage
import io.garbebex.onboarding.domain.entity.VideoContentLanguage

object VideoContentLanguageMapper: Converter<ApiVideoContentLanguage, VideoContentLanguage> {
    override fun map(from: ApiVideoContentLanguage): VideoContentLanguage {
        // Only a trailing "-IN" is dropped: "hi-IN" becomes "hi", an id without that suffix stays
        // unchanged, and a null id becomes empty.
        return VideoContentLanguage(
            id = from.id?.removeSuffix("-IN").orEmpty(),
            language = from.language.orEmpty(),
            elanguage = from.elanguage.orEmpty(),
            isSelected = from.isSelected
        )
    }
}
