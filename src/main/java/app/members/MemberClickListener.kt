/*
 * A click listener that turns a tap into one member action, chosen by an integer action type.
 */
package app.members

import android.view.View

class MemberClickListener(
    val handler: ListenerHolder?,
    val member: MemberItem,
    val actionType: Int
) : View.OnClickListener {

    /**
     * When handler or its item is null, the click does nothing.
     */
    override fun onClick(v: View?) {
        // Types 0 to 2 have fixed actions, and every other value opens the contact menu, which
        // needs the tapped view.
        when (actionType) {
            0 -> {
                handler?.clickHandler?.invoke(member.member)
            }
            1 -> handler?.item?.onContactSelected(member.member)
            2 -> handler?.item?.onContactRemoved(member.member)
            else -> handler?.item?.onContactMenuClick(member.member, v!!)
        }
    }
}
