package camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding3.TwoButtonsBindingBase
import io.garbebex.valtara.R

/**
 * The game room's camera-permission prompt (dialog_game_camera_permission, bound as RoomJoinBinding):
 * the accept button runs [onAllow], the reject button [onDeny]; either closes the dialog first.
 */
class CameraPermissionDialog : DialogFragment() {
    var onAllow: (() -> Any?)? = null
    var onDeny: (() -> Any?)? = null

    private var binding: TwoButtonsBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TwoButtonsBindingBase>(
            inflater, R.layout.dialog_game_camera_permission, container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.acceptButton?.setOnClickListener {
            dismiss()
            onAllow?.invoke()
        }
        binding?.rejectButton?.setOnClickListener {
            dismiss()
            onDeny?.invoke()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
