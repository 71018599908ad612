/*
 * Shows the quiz rules in a fullscreen dialog. The view model's rules feed a list adapter that is
 * created in onViewCreated, and the close icon dismisses the dialog.
 */
package app.quiz.rules

import io.garbebex.app.R

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.ItemListBinding
import app.quiz.ui2.QuizAnswerAdapter
import app.dialogs.DiffCallback
import io.garbebex.valtara.ui.audio.quiz.rules.QuizRulesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuizRulesDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullscreenDialogTheme)
    }

    internal lateinit var binding: ItemListBinding
    /**
     * Koin creates the view model lazily on first access, which is the observe call in
     * onViewCreated.
     */
    private val viewModel by viewModel<QuizRulesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and not attached; the dialog adds it. It must
        // produce an ItemListBinding for the field assignment to succeed.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_rules, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.iconView.setOnClickListener(::onCloseIconClick)
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = QuizAnswerAdapter(DiffCallback(2), 1)
        binding.itemsList.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the dialog's view is
        // destroyed. The rules are passed on through an unchecked cast.
        viewModel.rules.observe(viewLifecycleOwner) { rules ->
            adapter.submitList(rules as List<Any>?)
        }
    }

    /**
     * The View parameter is needed only so the method matches the click listener signature used by
     * the reference.
     */
    private fun onCloseIconClick(v: View) {
        dismiss()
    }

}
