package rooms

/** What RoomsBindingImpl asks of the profile repository: the room member profile after the user's profile changed. */
interface ProfileRepository {
    suspend fun updateMemberProfile(name: String, memberId: String?)
}
