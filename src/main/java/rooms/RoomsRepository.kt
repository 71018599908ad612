package rooms

/** What RoomsBindingImpl asks of the rooms repository: the signed-in member's profile after it changed. */
interface RoomsRepository {
    suspend fun updateMyMemberProfile(name: String, memberId: String?)
}
