package avatar

/** Whose initials an avatar shows: the fallback info that the image loaders pass on. */
typealias AvatarInfo = app.ui.avatar.FallbackInfo
