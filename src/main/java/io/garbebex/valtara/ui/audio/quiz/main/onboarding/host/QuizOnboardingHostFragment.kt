/*
 * Shows a dialog holding a two-tab pager built from the quiz details passed as navigation
 * arguments. The dialog itself comes from onCreateDialog with a transparent style. The layout is
 * inflated into binding in onCreateView, and onViewCreated then wires the adapter and tab labels,
 * so binding must be set before that step.
 */
package io.garbebex.valtara.ui.audio.quiz.main.onboarding.host

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding3.TabbedPagerBinding
import io.garbebex.valtara.R
import app.quiz.ui.QuizOnboardingHostFragmentArgs
import app.quiz.ui.ScreenPagerAdapter

class QuizOnboardingHostFragment : DialogFragment() {
    private val args: QuizOnboardingHostFragmentArgs by navArgs()
    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: TabbedPagerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabbedPagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = ScreenPagerAdapter(this, args.quizDetails, 0)
        binding.viewPager.setAdapter(adapter)
        // The mediator makes one tab per adapter page and calls this lambda for each position; any
        // position other than 0 or 1 keeps empty text, and nothing appears until attach() runs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                1 -> tab.text = "REWARDS"
                0 -> tab.text = "HOW TO PLAY"
            }
        }.attach()
    }
}
