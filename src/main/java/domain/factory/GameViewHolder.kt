package domain.factory

import android.view.View
import app.databinding3.ImageTitleCardBinding
import app.delegate.ItemHolder
import app.games.GameResourceMapper

class GameViewHolder(private val gameResProvider: GameResourceMapper, view: View) : ItemHolder(view) {
    /**
     * The view must come from the layout ImageTitleCardBinding was generated for.
     */
    private val binding: ImageTitleCardBinding = ImageTitleCardBinding.bind(view)
}
