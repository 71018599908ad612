package creator

/** The private call's creator card listener: CreatorView holds it as an EmptyMarker and casts it back to the screen. */
typealias CreatorViewListener = app.creator.EmptyMarker
