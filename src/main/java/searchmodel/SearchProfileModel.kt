package searchmodel

/**
 * A member picked from the search results, under the name the search code saves it by.
 */
typealias SearchProfileModel = model.SearchedMember
