/*
 * Shows a title and a text value in a debug row and copies the text to the clipboard when its
 * image is tapped. Both setters write straight into the binding, which the constructor inflates
 * before reading title, line limit, ellipsizing and text from ThemeAttrs.
 */
package io.garbebex.devtools.ui.root

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.featureconfig.ui.LeaderboardBindingBase
import io.garbebex.devtools.R

class CopyableMetaDataDebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {

    var title: String = "" 
        set(value) {
            field = value
            binding.secondaryTextView.text = value
        }

    var text: String = "" 
        set(value) {
            field = value
            binding.primaryTextView.text = value
        }
    
    lateinit var binding: LeaderboardBindingBase
    
    init {
        
        // In the editor preview binding stays uninitialized, so the title and text setters must
        // not run there.
        if (!isInEditMode) {
            val inflater = LayoutInflater.from(context)
            binding = LeaderboardBindingBase.inflate(inflater, this, true)
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeAttrs)
            title = typedArray.getString(R.styleable.ThemeAttrs_title) ?: ""
            var maxLines = typedArray.getInt(R.styleable.ThemeAttrs_maxLines, DEFAULT_MAX_LINES)
            binding.primaryTextView.maxLines = maxLines
            // The ellipsize attribute is used as an index into TruncateAt entries; when it is
            // absent, 0 picks the first entry.
            val truncateAt = TextUtils.TruncateAt.entries.toTypedArray()[typedArray.getInt(
                R.styleable.ThemeAttrs_ellipsize, 0)]
            binding.primaryTextView.ellipsize = truncateAt
            text = typedArray.getString(R.styleable.ThemeAttrs_text) ?: ""
            typedArray.recycle()

            binding.imageView.setOnClickListener {
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                // The clip's label is the title and its content is the text; with no clipboard
                // service the null-safe call skips the copy.
                clipboard?.setPrimaryClip(ClipData.newPlainText(title, text))
            }
        }
    }

    
    companion object {
      private const val DEFAULT_MAX_LINES = 1
    }
}
