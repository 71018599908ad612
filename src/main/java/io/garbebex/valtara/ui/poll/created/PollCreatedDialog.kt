/*
 * Presents a themed dialog built from an inflated binding layout and dismisses itself when its
 * avatar image is tapped; onCreateView inflates and stores the binding, and onViewCreated depends
 * on that binding already being set.
 */
package io.garbebex.valtara.ui.poll.created

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.ItemAvatarBinding
import io.garbebex.valtara.R

class PollCreatedDialog : DialogFragment() {
    private lateinit var binding: ItemAvatarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemAvatarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions then follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.avatarImage.setOnClickListener { dismiss() }
    }

    override fun getTheme() = R.style.LiveDefaultDialog
}
