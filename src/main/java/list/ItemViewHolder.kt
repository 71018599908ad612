package list

import android.content.Context
import androidx.databinding.ViewDataBinding
import c4.m0_2

abstract class ItemViewHolder<I : Any>(val binding: ViewDataBinding) : m0_2(binding.root) {

    /**
     * Reading item before the adapter assigns it throws.
     */
    lateinit var item: I
    // ViewHolder's own final getPosition() keeps its JVM name; this one is named apart.
    @get:JvmName("getItemPosition") @set:JvmName("setItemPosition")
    var position = 0
    /**
     * Resolved once, on first use.
     */
    val context: Context by lazy { binding.root.context }

    abstract fun bind(position: Int)
}
