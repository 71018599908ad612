package model

import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import io.profile.api.domain.entity.ContentCategory

/**
 * The video content languages and interest categories the onboarding offers, from one source (the
 * api, the remote config or the bundled file).
 */
data class VideoContentProperties(
    val languages: List<VideoContentLanguage>,
    val categories: List<ContentCategory>
)
