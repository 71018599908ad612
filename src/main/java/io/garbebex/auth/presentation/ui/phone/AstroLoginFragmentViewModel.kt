package io.garbebex.auth.presentation.ui.phone

/** The phone login screen's view model under the name its data binding (databinding.PhoneFragmentBinding) uses. */
typealias AstroLoginFragmentViewModel = PhoneViewModel
