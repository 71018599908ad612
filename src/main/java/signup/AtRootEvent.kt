package signup

import app.signup.SignUpEvent

/** Sign-up event: the flow is back at its root destination. */
object AtRootEvent : SignUpEvent()
