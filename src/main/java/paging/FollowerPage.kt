package paging

import io.garbebex.app.domain.entity.contact.Contact

/** One page of a followers (or followings) list: the list's total count and this page's users. */
data class FollowerPage(
    val totalCount: Int,
    val users: List<Contact>
)
