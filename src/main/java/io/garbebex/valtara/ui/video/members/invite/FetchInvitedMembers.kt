package io.garbebex.valtara.ui.video.members.invite

    /**
     * Description: Fetches the users invited to the current room.
     *
     * The method requests data from [contactRepository], replaces [selectedIds] with the
     * result, rebuilds the list and prints any failure to the console.
     */
    internal suspend fun LiveRoomInviteViewModel.fetchInvitedMembers() {
        val result = contactRepository.getInvitedUsers(roomId = roomId)
        // selectedIds is replaced as a whole, so ids the server no longer returns lose their
        // Invited status on rebuild.
        result.handle(
            onSuccess = {
                selectedIds.clear()
                selectedIds.addAll(it)
                rebuildList()
            }
        )
        // On failure selectedIds keeps its previous contents.
        result.exceptionOrNull()?.printStackTrace()
    }
