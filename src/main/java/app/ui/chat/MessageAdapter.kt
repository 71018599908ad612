/*
 * Turns chat messages into list rows in one of two modes, fixed by the constructor type. Type 0
 * takes MessageDiffItem rows whose body is Text, Gift or Reward. Any other type takes
 * VelveTraMessageContent rows, split into own, others' and system messages. viewType picks a
 * view-type number, createView inflates the holder for that number and bindView fills it, so the
 * three methods must keep one mapping; handlers are looked up by the same number.
 */
package app.ui.chat

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.chat.viewholder.AuthorClickListener
import app.chat.ui.ChatActions
import app.chat.ui.GiftViewHolder
import app.chat.ui.MessageDiffItem
import app.chat.ui.MessageLongClickListener
import app.chat.ui.RewardViewHolder
import app.chat.ui.TextMessageViewHolder
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.dm.view.DmMessageCompactViewHolder
import app.dm.view.DmMessageFullViewHolder
import app.dm.view.DmSystemMessageViewHolder
import app.room.message.Gift
import app.room.message.VelveTraMessageContent
import app.room.message.Reward
import app.room.message.Text

import chat.message.SystemMessageData

import ui.sections.Section

import io.garbebex.valtara.domain.entity.dm.ChatMessages.Data.System.Type
import io.garbebex.valtara.domain.entity.message.MessageStatus

import items.Item

class MessageAdapter constructor(val type: Int) : Section() {
  /** A list section holds no key items of its own. */
  override fun parts(): List<Item> = emptyList()

  /**
   * View type 0 is the first row kind in both modes; the second and third kinds get 1 and 2 when
   * type is 1 and 2 and 3 otherwise, and every method compares against these fields rather than
   * literals.
   */
  val secondType: Int = if (type == 1) {
     1
  } else {
     2
  }

  val thirdType: Int = if (type == 1) {
     2
  } else {
     3
  }

  /**
   * A nonzero type expects VelveTraMessageContent: system data maps to thirdType, own messages to 0,
   * and others to secondType. Type 0 expects MessageDiffItem and maps Text, Gift and Reward
   * bodies. Any other item throws.
   */
  override fun viewType(item: SelectableItem): Int {
    return when {
      type != 0 -> {
        if (item is VelveTraMessageContent) {
          // System data is checked before ownership, so a system message sent by the user still
          // maps to thirdType.
          return if (item.message.data is SystemMessageData) {
            thirdType
          } else if (item.myMessage) {
            0
          } else {
            secondType
          }
        } else {
          throw RuntimeException("can't parse type for holder")
        }

      }
      else -> {
        if (item is MessageDiffItem) {
          // In this mode secondType is 2 and thirdType is 3, so Text, Gift and Reward bodies give
          // view types 0, 2 and 3; any other body throws with the body in the message.
          when (item.item.message.body) {
            is Text -> {
              0
            }
            is Gift -> {
              secondType
            }
            is Reward -> {
              thirdType
            }
            else -> throw RuntimeException("Unknown message type " + item.item.message.body)
          }
        } else {
          throw RuntimeException("can't parse type for holder")
        }
      }
    }
  }

  override fun bindView(holder: ItemHolder, item: SelectableItem) {
     when {
       type != 0 -> {
         // This local hides the constructor type. It is the view type, used both to pick the
         // branch and to look up callbacks in handlers.
         val type = viewType(item)
         val callbacks = handlers[type]

         // The DM message rows (view type 0, the full row, and secondType, the compact row) were removed: nothing
         // builds a DM-mode adapter (GameRoomFragment builds MessageAdapter(0)), and their callbacks
         // (gifts.GiftCallbacks, app.media.MapCache, app.dm.view.GiftClickListener) stand nowhere in the project.
         if (type == thirdType) {
           val holder = holder as DmSystemMessageViewHolder
           val message = (item as VelveTraMessageContent).message
           val text: String
           val color: Int
           // viewType sends only SystemMessageData rows to thirdType, so for those rows the safe
           // cast succeeds and the text is always set.
           val systemData = message.data as? SystemMessageData
           if (systemData != null) {
             val type = systemData.type
             // This when has no else, so it must cover every Type value for text and color to be
             // definitely assigned before use.
             when(type) {
               Type.BalanceLessThanRequired -> {
                 text = holder.binding.root.context.getString(2132018716)
                 color = 2131100167
               }
               Type.RewardUnlock -> {
                 text = holder.binding.root.context.getString(2132018715, message.author.name)
                 color = 2131101155
               }
             }
             val textView = holder.binding.messageText
             // color holds a colour resource id, which is resolved against the row's context
             // before it is applied.
             textView.setTextColor(ContextCompat.getColor(holder.binding.root.context, color))
             textView.text = text
           }
         }
       }
       else -> {
         val type = viewType(item)
         // handlers is keyed by view type, so gift, text and reward rows can each have their own
         // callbacks; a handler that is not ChatActions reaches the listeners and holders as null.
         val callbacks = handlers[type]
         if (type == 0) {
           val holder = holder as TextMessageViewHolder
           val chatMessageItem = (item as MessageDiffItem).item.message
           val text = chatMessageItem.body as Text
           val author = chatMessageItem.header.author
           // Listeners are set again on every bind because holders are recycled, and a stale
           // listener would still point at the previous row's author or message.
           holder.binding.avatarView.setOnClickListener(
               AuthorClickListener(if (callbacks is ChatActions) callbacks else null, author, 2))
           holder.binding.root.setOnLongClickListener(
               MessageLongClickListener(if (callbacks is ChatActions) callbacks else null,
                   chatMessageItem, 2))
           with(holder.binding) {
             this.item = chatMessageItem.header
             // A deleted message shows a fixed string in red in place of its content, and other
             // messages show the Text content in black. status is compared by identity with
             // MessageStatus.Deleted.
             setSubtitle(if ((chatMessageItem.status === MessageStatus.Deleted)) {
               holder.itemView.context.getString(2132017489)
             } else {
               text.content
             })
             subtitleText.setTextColor(if (chatMessageItem.status === MessageStatus.Deleted) {
               Color.RED
             } else {
               Color.BLACK
             })
             // Marks every binding expression dirty, so the recycled row picks up the new header
             // and subtitle.
             invalidateAll()
           }
         } else if (type == secondType) {
           val holder = holder as GiftViewHolder
           // Gift and reward rows bind themselves from the whole MessageDiffItem and the optional
           // ChatActions.
           holder.bind(item as MessageDiffItem,
               if (callbacks is ChatActions) callbacks else null)
         } else if (type == thirdType) {
           val holder = holder as RewardViewHolder
           holder.bind(item as MessageDiffItem,
               if (callbacks is ChatActions) callbacks else null)
         }
       }
     }
  }

  /**
   * The parameter type is the view type, while this.type is the adapter mode. Mode 1 creates
   * holders for 0, 1 and 2, and other modes for 0, 2 and 3, matching viewType; any other number
   * throws.
   */
  override fun createView(type: Int, context: Context, viewGroup: ViewGroup): ItemHolder {
    return when {
      this.type != 0 -> {
        when (type) {
          0 -> {
            // Inflated with attachToRoot false, so the parent supplies layout params and the
            // RecyclerView adds the row itself.
            DmMessageFullViewHolder(LayoutInflater.from(context).inflate(2131558821, viewGroup, false))
          }
          secondType -> {
            DmMessageCompactViewHolder(LayoutInflater.from(context).inflate(2131558822, viewGroup, false))
          }
          thirdType -> {
            DmSystemMessageViewHolder(LayoutInflater.from(context).inflate(2131558823, viewGroup, false))
          }
          else -> throw RuntimeException("can't create holder with type $type")
        }
      }
      else -> {
        when (type) {
          0 -> {
            TextMessageViewHolder(LayoutInflater.from(context).inflate(2131558837, viewGroup, false))
          }
          secondType -> {
            GiftViewHolder(LayoutInflater.from(context).inflate(2131558835, viewGroup, false))
          }
          thirdType -> {
            RewardViewHolder(LayoutInflater.from(context).inflate(2131558836, viewGroup, false))
          }
          else -> throw RuntimeException("can't create holder with type $type")
        }
      }
    }
  }
}
