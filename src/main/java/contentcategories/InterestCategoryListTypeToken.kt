/*
 * Carries the same List<ApiInterestCategory> type argument as InterestCategoryListTokenAlt.
 */
package contentcategories

import app.network.GsonTypeToken
import io.garbebex.network.entity.content_videos_categories.ApiInterestCategory

class InterestCategoryListTypeToken : GsonTypeToken<List<ApiInterestCategory>>()
