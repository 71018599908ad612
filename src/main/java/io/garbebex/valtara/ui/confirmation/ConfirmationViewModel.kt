package io.garbebex.valtara.ui.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The close-confirmation sheet's view model. Bare: the sheet only builds its [Provider] (from
 * itself and the SwitchProvider that hands the sheet back) and reads nothing from it.
 */
class ConfirmationViewModel : ViewModel() {

    class Provider(val owner: Fragment, val producer: () -> Any?)
}
