/*
 * Registers two view models with Koin through index-picked definition objects.
 */
package app.di2

import io.menu.internal.ui.menu.MenuViewModel
import io.menu.internal.ui.profile.MenuProfileViewModel
import modules.ModuleDefinitionFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * The casts are unchecked because the factories' invoke returns Any.
 */
@Suppress("UNCHECKED_CAST")
val DiModule = module {
    viewModel<MenuViewModel>(definition = ModuleDefinitionFactory(19) as Definition<MenuViewModel>)
    // Index 8 is the branch that builds MenuProfileViewModel.
    viewModel<MenuProfileViewModel>(definition = DefinitionFactory(8) as Definition<MenuProfileViewModel>)
}
