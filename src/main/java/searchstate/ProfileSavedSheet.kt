package searchstate

import model.SearchedMember
import searchui.SearchSheetState

/**
 * The sheet the search screen hands its host once a picked member is saved (MemberProfileSaver).
 */
data class ProfileSavedSheet(val model: SearchedMember) : SearchSheetState
