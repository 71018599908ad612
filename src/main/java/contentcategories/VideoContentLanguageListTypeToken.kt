/*
 * Subclass that fixes GsonTypeToken's type argument to a list of ApiVideoContentLanguage.
 */
package contentcategories

import app.network.GsonTypeToken
import io.garbebex.network.entity.content_videos_categories.ApiVideoContentLanguage

class VideoContentLanguageListTypeToken :
    GsonTypeToken<List<ApiVideoContentLanguage>>()
