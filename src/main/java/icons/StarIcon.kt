/*
 * Pairs a filled and an outlined icon resource for one star icon.
 */
package icons

import graphics.IconResource

data class StarIcon(
    val filled: IconResource,
    val outlined: IconResource
)
