package io.garbebex.app.ui.follow

import io.garbebex.app.domain.entity.contact.Contact

/** A user in the followers list: the contact the follower pages carry. */
typealias UserModel = Contact
