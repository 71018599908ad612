/*
 * Subclass that fixes GsonTypeToken's type argument to List<ApiOwnerData>.
 */
package app.network

import io.garbebex.network.entity.videopost.ApiOwnerData

class OwnerListTypeToken : GsonTypeToken<List<ApiOwnerData>>()
