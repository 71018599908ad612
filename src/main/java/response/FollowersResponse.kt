package response

/** The followers page under the name FollowersPaginationProvider uses. */
typealias FollowersResponse = paging.FollowerPage
