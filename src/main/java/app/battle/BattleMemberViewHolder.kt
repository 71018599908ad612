/*
 * Holds the data binding for a battle member row view; the !! throws if bind returns null.
 */
package app.battle

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.BattleMemberBinding3
import app.delegate.ItemHolder

class BattleMemberViewHolder(view: View) : ItemHolder(view) {
    val binding: BattleMemberBinding3 = DataBindingUtil.bind<BattleMemberBinding3>(view)!!
}
