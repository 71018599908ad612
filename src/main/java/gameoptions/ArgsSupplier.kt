package gameoptions

import androidx.fragment.app.Fragment

/** Owner whose fragment's store holds the public game options view model (ViewModelInitializer selector 12). */
class ArgsSupplier(val fragment: Fragment)
