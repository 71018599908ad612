package model

/**
 * A member as the search shows it: the profile that the repository's mappers give (from the API
 * response and from the searched_members table), under the name the search code uses.
 */
typealias SearchedMember = app.profile.model.ProfileMember
