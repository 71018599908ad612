/*
 * A list holder that binds an image title card.
 */
package domain.factory

import android.view.View
import app.databinding3.ImageTitleCardBinding
import app.delegate.ItemHolder
import app.games.GameResourceMapper

class GameViewHolder(internal val gameResProvider: GameResourceMapper, view: View) : ItemHolder(view) {
    /**
     * Bound once from the item view when the holder is created.
     */
    internal val binding: ImageTitleCardBinding = ImageTitleCardBinding.bind(view)
}
