/*
 * Shows a quiz's name, description and image in an avatar row, taken from the QuizDetails passed
 * as a navigation argument. The view model is handed to the base fragment through createComponent.
 */
package io.garbebex.valtara.ui.audio.quiz.main.stub

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import app.common.viewmodel.AppViewModel
import com.bumptech.glide.Glide
import io.garbebex.valtara.R
import app.databinding3.AvatarRowBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuizStubFragment : BaseBindingFragment<AvatarRowBinding>(R.layout.avatar_row) {

    override fun createComponent(): AppViewModel = viewModel
    private val navArgs: QuizStubFragmentArgs by navArgs()
    private val viewModel: QuizStubViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quizDetails = navArgs.quizDetails
        binding.run {
            subtitleText.text = quizDetails.quizDescription
            nameText.text = quizDetails.quizName
            // The account-circle drawable is shown in avatar until quizImage has loaded.
            Glide.with(requireContext())
                .load(quizDetails.quizImage)
                .placeholder(R.drawable.ic_account_circle_24)
                .into(avatar)
        }
    }
}
