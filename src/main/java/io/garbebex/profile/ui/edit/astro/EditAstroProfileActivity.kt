/*
 * Sets up the astro profile editor the same way as the general profile editor, with a different
 * graph and toolbar. It inflates the astro edit graph and wires it to the astro toolbar through
 * AppCheckState.setupAppBar. The Koin ActivityViewModel serves as the event source for the base
 * activity. Pausing with the animation extra set overrides the transition.
 */
package io.garbebex.profile.ui.edit.astro

import io.garbebex.profile.R
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import navigation.AppCheckState
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ActivityViewModel
import app.common.viewmodel.AppViewModel
import java.util.ArrayList

class EditAstroProfileActivity : BaseDataBindingActivity<ViewDataBinding>(R.layout.activity_profile_host) {


    override fun onScreenPause() {
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(com.garbebex.app.R.anim.stay_in_place, com.garbebex.app.R.anim.slide_in_right)
        }
    }

    private val eventSourceViewModel: ActivityViewModel by viewModel()

    override val eventSource: AppViewModel
        get() = eventSourceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this)
        // -1 keeps the start destination declared in the graph
        val startDestination = -1

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.profile_host_container) as? NavHostFragment
        navHostFragment?.let { fragment ->
            val navController = fragment.navController
            val additionalGraphs = ArrayList<NavGraph>()
            val graph = navController.navInflater.inflate(R.navigation.nav_edit_astro_profile)
            // With startDestination fixed at -1 this override never runs; any other id would apply
            // only if it names the graph itself or a node inside it.
            if (startDestination != -1 && (graph.findNode(startDestination) != null || graph.id == startDestination)) {
                graph.setStartDestination(startDestination)
            }
            additionalGraphs.add(graph)
            // The graph goes in as a one-element list, and the toolbar id differs from the one the
            // general editor uses.
            AppCheckState.setupAppBar(navController, additionalGraphs, R.id.astroToolbar, null)

        }

    }

}
