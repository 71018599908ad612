package app.holders

/** The settings screen's contact-support dependency; the screen writes its mail itself. */
class ContactSupport
