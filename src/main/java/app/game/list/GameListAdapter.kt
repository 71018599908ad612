/*
 * Defines a list section that shows game tiles, text rows and short room cards. viewType turns
 * each item's class into a code, createView inflates the layout and holder for that code, and
 * bindView casts holder and item by the same code before filling them. The three methods must
 * agree on the codes 0, typeText and typeImage, because a holder built for one code is later cast
 * to that code's holder class. parts returns an empty list.
 */
package app.game.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.dispatch.ClickActionListener
import domain.factory.GameItem
import domain.factory.GameViewHolder
import domain.factory.ProviderFactory
import app.games.GameResourceMapper
import app.images.ImageLoader
import io.valtara.domain.entity.room.game.GameName
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.delegate.BindableItem
import app.community.AudioCategoryFragmentHolder
import app.community.RoomShortItem
import app.community.RoomShortViewHolder
import items.Item
import ui.sections.Section
import app.ui.diff.TextDiffItem
import app.ui.diff.TextViewHolder

// Section containing items (GameItem, RoomShortItem, TextDiffItem)
class GameListAdapter(
    private val gameResProvider: GameResourceMapper,
    private val imageLoader: ImageLoader
) : Section() {

    /**
     * View type code for TextDiffItem rows. GameItem uses the literal 0, and no item here maps to
     * 1.
     */
    private val typeText = 2

    /**
     * View type code for RoomShortItem cards. It must match the branches in createView and
     * bindView.
     */
    private val typeImage = 3

    override fun parts(): List<Item> = emptyList()

    /**
     * The view type selects both the holder cast and the listener from handlers. viewType throws
     * for any item outside the three handled classes, so binding an unknown item fails before any
     * cast.
     */
    override fun bindView(holder: ItemHolder, item: SelectableItem) {
        val type = viewType(item)
        // The handler is looked up by the same view type, so each kind of row gets its own
        // listener object.
        val listener = handlers[type]
        if (type == 0) {
            val viewHolder = holder as GameViewHolder
            val item = item as GameItem
            // This is a safe cast: a handler that is not a ProviderFactory becomes null and is
            // passed to the click listener as null.
            val dataFactory = listener as? ProviderFactory
            val game = item.game.name
            val binding = viewHolder.binding
            binding.titleView.text = viewHolder.gameResProvider.getNameString(game)
            val imageResource = viewHolder.gameResProvider.getIconRes(game)
            binding.imageView.setImageResource(imageResource)
            // The when has no else branch, so it compiles only while Ludo and SnakesandLadders
            // cover every GameName value.
            val bgColor = when (game) {
                GameName.Ludo -> 2131232128
                GameName.SnakesandLadders -> 2131232126
            }
            binding.contentLayout.setBackgroundResource(bgColor)
            val onClick = ClickActionListener(1, dataFactory, item)
            binding.contentLayout.setOnClickListener(onClick)
        } else if (type != typeImage) {
            if (type == typeText) {
                val viewHolder2 = holder as TextViewHolder
                val item3 = item as TextDiffItem
                viewHolder2.binding.textView.text = item3.text
            }
        } else {
            val holder3 = holder as RoomShortViewHolder
            val roomShortItem = item as RoomShortItem
            // Unlike the game branch, this is a hard cast. A handler that is not an
            // AudioCategoryFragmentHolder throws ClassCastException.
            holder3.bind(roomShortItem, listener as AudioCategoryFragmentHolder)
        }
    }

    /**
     * Inflates each layout with attachToRoot false, so the list attaches the view itself. Any code
     * that viewType cannot produce throws.
     */
    override fun createView(type: Int, context: Context, parentView: ViewGroup): ItemHolder {
        if (type == 0) {
            val viewItem = LayoutInflater.from(context).inflate(2131558831, parentView, false)
            return GameViewHolder(gameResProvider, viewItem)
        } else if (type == this.typeImage) {
            val viewItem2 = LayoutInflater.from(context).inflate(2131558814, parentView, false)
            return RoomShortViewHolder(imageLoader, viewItem2)
        } else if (type == this.typeText) {
            val viewItem3 = LayoutInflater.from(context).inflate(2131558833, parentView, false)
            return TextViewHolder(viewItem3)
        } else {
            throw RuntimeException("can't create holder with type $type")
        }
    }

    /**
     * Classes are checked in order. A TextDiffItem returns 2 and a RoomShortItem returns 3, and
     * any other item class throws.
     */
    override fun viewType(item: SelectableItem): Int {
        return if (item is GameItem) {
            0
        } else if (item is TextDiffItem) {
            this.typeText
        } else if (item is RoomShortItem) {
            this.typeImage
        } else {
            throw RuntimeException("can't parse type for holder")
        }
    }

}
