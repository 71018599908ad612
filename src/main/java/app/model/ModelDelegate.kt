package app.model

/** What a ModelHolder holds: the web view context repository; its users cast it to the implementation. */
interface ModelDelegate
