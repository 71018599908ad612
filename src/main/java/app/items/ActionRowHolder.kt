/*
 * A list row holder that binds its view to the subtitle text layout once, at construction.
 */
package app.items

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.SubtitleTextBinding
import app.delegate.ItemHolder

class ActionRowHolder(view: View) : ItemHolder(view) {

    /**
     * This throws at construction if the view is not the root of a data binding layout.
     */
    val binding: SubtitleTextBinding = DataBindingUtil.bind<SubtitleTextBinding>(view)!!

}
