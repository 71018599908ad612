/*
 * Subclass that fixes GsonTypeToken's type argument to a list of ApiInterestCategory.
 */
package contentcategories

import app.network.GsonTypeToken
import io.garbebex.network.entity.content_videos_categories.ApiInterestCategory

class InterestCategoryListTokenAlt : GsonTypeToken<List<ApiInterestCategory>>()
