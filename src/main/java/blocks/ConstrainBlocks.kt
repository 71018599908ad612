package blocks

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The constraint blocks without dependencies that the games feed's layouts store once and reuse
 * (GameLayout5, LoadingStubLayout5, GameEntryFeeLayout5).
 */
object ConstrainBlocks {
    /** The game's picture, centred in its card. */
    @JvmField
    val gameImage: ConstrainScope.() -> Unit = { centerTo(parent) }

    /** The loading placeholder's picture, centred in its card. */
    @JvmField
    val stubImage: ConstrainScope.() -> Unit = { centerTo(parent) }

    /** The entry fee's coin, at the start of the fee row, centred vertically. */
    @JvmField
    val coinIcon: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        centerVerticallyTo(parent)
    }
}
