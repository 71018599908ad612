package mapping

/** The video rooms repository's name for the mapper of chat profiles to invite contacts (toContact). */
typealias MemberProfileMapper = app.valtara.mapping.ContactMapper
