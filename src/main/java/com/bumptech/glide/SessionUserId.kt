package com.bumptech.glide

import account.Session

/** The id of the user signed in to the session. */
fun Session.currentUserId(): String = repository.userPreferences.getUserId()
