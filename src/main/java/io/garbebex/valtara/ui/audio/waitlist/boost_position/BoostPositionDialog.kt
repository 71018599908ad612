/*
 * Lets the user boost their wait-list position. It binds BoostPositionViewModel to the layout and
 * observes four of its streams. On viewState, NO_CONTENT pops this destination and opens the
 * diamond store, while CONTENT sets an empty "_refresh" result and dismisses. errorEvent messages
 * appear in a short Snackbar, successEvent shows the boosted notification, and boostOptions fills
 * the RoomListAdapter set on the pager.
 */
package io.garbebex.valtara.ui.audio.waitlist.boost_position

import io.garbebex.valtara.R
import roomlist.RoomListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.quiz.results.ClickDispatcher
import com.google.android.material.snackbar.Snackbar
import app.databinding3.BoostPositionBinding
import androidx.databinding.DataBindingUtil
import purchase2.BoostPositionSupplier
import purchase2.ViewModelProviderLambda
import app.diamonds.currency.DiamondHomeIntentFactory
import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.garbebex.valtara.core.ViewState
import kotlin.LazyThreadSafetyMode
import app.messaging.MessagingUtils
import app.core.bridge.CallbackObserver
import app.ui.support2.DbUtil
import app.ui.util2.UiHelpers
import androidx.navigation.fragment.findNavController
import callbacks.ValueCallback2

class BoostPositionDialog : DialogFragment() {
    /**
     * Built on first access with no locking, so it must only be read on one thread; onViewCreated
     * is the first reader.
     */
    val viewModel : BoostPositionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviderLambda(0, this, BoostPositionSupplier(this, 1))() as BoostPositionViewModel
    };

    /**
     * Only the NO_CONTENT branch reads it, so it is created only when that state first arrives.
     */
    private val intentFactory: DiamondHomeIntentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BoostPositionSupplier(this, 0)() as DiamondHomeIntentFactory
    };

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BoostPositionBinding;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_audio_room_boost_position, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(ClickDispatcher(this, 27));
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mBoostPosition = viewModel;

        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // added again for each new view.
        viewModel.viewState.observe(viewLifecycleOwner, CallbackObserver(object : ValueCallback2 { override fun invoke(state: Any?): Any? = run {
            when (state) {
                // Leaves this destination and opens the diamond store (source "UNKNOWN"; the store page
                // is GUESSED as the dropped default of the shrunk storeIntent call).
                ViewState.NO_CONTENT -> {
                    findNavController().popBackStack();
                    requireActivity().startActivity(intentFactory.createIntent(
                        requireActivity(),
                        "UNKNOWN",
                        DiamondsDiscoverPage.Store
                    ))
                }
                ViewState.CONTENT -> {
                    // The bundle is empty, so the result signals only that "_refresh" happened.
                    DbUtil.setResult(Bundle(0), this@BoostPositionDialog, "_refresh");
                    dismissAllowingStateLoss();
                }
                else -> {}
            }
        } }, 23))

        viewModel.errorEvent.observe(viewLifecycleOwner, CallbackObserver(object : ValueCallback2 { override fun invoke(message: Any?): Any? = run {
            // Everything thrown here is swallowed, including requireView failing after the view is
            // gone or a non-String message failing the cast; the error is then simply not shown.
            try {
                Snackbar.make(requireView(), message as String, -1).show();
            } catch (ex: Throwable) {
            }
        } }, 23))

        viewModel.successEvent.observe(viewLifecycleOwner, CallbackObserver(object : ValueCallback2 {
            // showBoostNotification returns a function, which is built and called at once with the
            // message.
            override fun invoke(message: Any?): Any? = showBoostNotification(this@BoostPositionDialog)(message as String)
        }, 23))

        // A new adapter is made for each view; the boostOptions observer below submits each
        // emitted list into it.
        val optionsAdapter = RoomListAdapter(BoostPositionClickHandler(this, 1));
        binding.pager.setAdapter(optionsAdapter);

        viewModel.boostOptions.observe(viewLifecycleOwner, CallbackObserver(object : ValueCallback2 {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(options: Any?): Any? = optionsAdapter.submitList(options as List<Any>?)
        }, 23));
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_FullDialogStyle;
    }
}
