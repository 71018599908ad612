package offsets

import app.ui.spacing.SpacingProvider
import io.common.ui.views.recyclerview.decoration.Direction

/**
 * List spacing of one size: no offset around the items and [size] pixels between neighbours. [kind] is the
 * caller's layout kind (the blocked users list passes 11); nothing shows it changing the sizes.
 */
class OffsetProvider(private val size: Int, @Suppress("unused") private val kind: Int) : SpacingProvider {

    override fun getItemOffset(position: Int, area: Direction): Int = 0

    override fun getItemSpacing(position: Int, area: Direction): Int = size
}
