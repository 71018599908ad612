/*
 * Handles a click on a menu row by the view type the row was bound with. Body rows (type 0)
 * navigate to a menu action chosen by the body, and StarAndDiamondsBody requires sign-in. Footer
 * rows of every other type pass their footer to the fragment.
 */
package app.menu2

import android.view.View
import android.widget.Toast
import app.chat.items.ChatBodyItem
import app.chat.items.ChatFooterItem
import app.chat.items.ChatListItem
import app.menu.MenuActionInvoker
import menuentries.ChallengesBody
import menuentries.StarAndDiamondsBody
import menuentries.WalletBody
import io.menu.internal.ui.menu.MenuFragment

internal class MenuClickListener(
    val fragment: MenuFragment,
    val item: ChatListItem,
    val viewType: Int) : View.OnClickListener {

     override fun onClick(view: View) {
        when (this.viewType) {
            0 -> {
                val bodyItem = (this.item) as ChatBodyItem
                val fragment = this.fragment
                val body = bodyItem.body
                if (body == ChallengesBody) {
                    // The number given to MenuActionInvoker selects the action: 6 for
                    // ChallengesBody, 5 for WalletBody and 1 for StarAndDiamondsBody.
                    fragment.navigateToMenuAction(MenuActionInvoker(fragment, 6))
                } else if (body == WalletBody) {
                    fragment.navigateToMenuAction(MenuActionInvoker(fragment, 5))
                } else if (body is StarAndDiamondsBody) {
                    // Signed-out users get a toast instead of navigation, and the toast is skipped
                    // when the fragment has no context.
                    if (fragment.sessionManager.isSignedIn()) {
                        fragment.navigateToMenuAction(MenuActionInvoker(fragment, 1))
                    } else {
                        val context = fragment.context
                        if (context != null) {
                            Toast.makeText(context, fragment.getString(2132017188), 0).show()
                        }
                    }
                } else {
                    // Body matching mirrors MenuBindingViewHolder, so any other body throws here
                    // as well.
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val footerItem = (this.item) as ChatFooterItem
                this.fragment.onMenuItemClicked(footerItem.footer)
            }
            else -> {
                // Type 1, type 2 and any other non-zero type handle clicks identically.
                val footerItem = (this.item) as ChatFooterItem
                this.fragment.onMenuItemClicked(footerItem.footer)
            }
        }
    }
}
