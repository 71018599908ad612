/*
 * Shows a message taken from the navigation arguments in a bound card layout, and closes itself by
 * navigating up when the card's button is tapped.
 */
package io.garbebex.valtara.ui.alert

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import app.databinding3.ButtonCardBinding
import app.obtevan.ObteVanFragmentArgs

class ObteVanFragment : BaseBindingFragment<ButtonCardBinding>(R.layout.modal_fragment_room_alert) {

    private val args by navArgs<ObteVanFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Sets the binding variable that the layout reads, so the text comes straight from the
            // navigation argument.
            message = args.message
        }
        binding.button.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
