package app.diamonds.store

import androidx.fragment.app.Fragment

/** Owner whose fragment's store holds the diamond store's view model (ViewModelInitializer selector 0). */
class BattleNavManager(val fragment: Fragment)
