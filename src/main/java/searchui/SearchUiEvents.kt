package searchui

import events.SearchEvent
import model.SearchedMember

/** The typed text changed. */
data class QueryChanged(val query: String) : SearchEvent

/** The list reached its end: ask for the next page. */
object LoadMore : SearchEvent

/** A member was picked from the results: keep it among the recently searched. */
data class SaveMemberProfile(val member: SearchedMember) : SearchEvent

/** The shown sheet was handed on: hide it. */
object DismissSheet : SearchEvent

/** The field was cleared. */
object ClearQuery : SearchEvent
