/*
 * View holder for an image-and-text row that binds its view once at construction; the !! throws if
 * binding fails.
 */
package app.valtara.playlist2

import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ImageTextRowBinding

public class AudioTrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    public val binding: ImageTextRowBinding = DataBindingUtil.bind<ImageTextRowBinding>(itemView)!!
}
