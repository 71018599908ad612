/*
 * A bottom sheet that hosts the poll creation form and connects it to CreatePollViewModel. Success
 * and error events from the view model go to PollDialogCallback instances with different caseId
 * values, and changes to the option list go to a third instance. The question, add and submit
 * controls get their listeners here. Submitting goes through SubmitPollClickListener, which reads
 * the binding and calls startPoll.
 */
package io.garbebex.valtara.ui.poll.create

import app.home.ui.ActionDispatcher
import android.os.Bundle
import android.view.View
import app.valtara.membersheet.BaseBottomSheet
import app.quiz.results.ClickDispatcher
import app.databinding3.CreatePollBinding
import io.garbebex.valtara.R
import app.core.bridge.CallbackObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.poll.callbacks.PollDialogCallback
import app.diamonds.currency.InputWatcher

class CreatePollDialog : BaseBottomSheet<CreatePollBinding>(R.layout.create_poll, keyboardAvoid = true) {

    val viewModel: CreatePollViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mViewModel = viewModel
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed and are added again if it is recreated.
        viewModel.successEvent.observe(
            viewLifecycleOwner,
            CallbackObserver(PollDialogCallback(this, caseId = 0), 14)
        )
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            CallbackObserver(PollDialogCallback(this, caseId = 1), 14)
        )
        binding.questionInput.addTextChangedListener(
            InputWatcher(
                this,
                4
            )
        )
        binding.addOptionButton.setOnClickListener(
            ClickDispatcher(
                this,
                16
            )
        )
        binding.submitButton.setOnClickListener(SubmitPollClickListener(this))
        binding.optionsView.onOptionsChanged = { PollDialogCallback(this, caseId = 2).invoke(it) }
        binding.optionsView.onLimitReached = { ActionDispatcher(this, kind = 2).invoke() }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme_CreatePoll
    }
}
