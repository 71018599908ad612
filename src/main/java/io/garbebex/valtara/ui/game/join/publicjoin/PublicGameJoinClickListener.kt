package io.garbebex.valtara.ui.game.join.publicjoin

import android.view.View

/**
 * The join sheet's clicks by kind: 0 on the status text, 1 on the host name (PublicGameJoinFragment
 * sets both). Nothing says what either opens; bare.
 */
class PublicGameJoinClickListener(private val fragment: PublicGameJoinFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
