package navlookup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the fragment's navigation host. */
fun controllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
