package events

import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument

/** Event that opens the registration form with the given argument. */
data class RegistrationEvent(val registration: RegistrationArgument) : Event()
