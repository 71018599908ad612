/*
 * Adapts member permission holders to rows, and isAdminMode picks one row kind for the whole list:
 * unban rows from room_member, or ban rows from room_member_action. Creation and binding must
 * branch on the same flag, because binding casts the holder to the type that was created. The
 * current user, the role helper and the dialog come from the constructor and are passed to every
 * bind.
 */
package valtara.members.admin

import io.garbebex.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.MemberAdminAdapterDiffUtilCallback
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import list.ItemListAdapter
import recycler.RecyclerItemHolder
import app.audio.focus.RoomRolesKt

class MemberAdminAdapter(
    private val currentUser: ChatParticipant,
    private val isAdminMode : Boolean ,
    private val permissionManager : RoomRolesKt,
    private val dialog : MembersAdminDialog
) : ItemListAdapter<RoomMemberPermitsDataHolder, RecyclerItemHolder>(MemberAdminAdapterDiffUtilCallback(22)) {

    /**
     * viewType is ignored, so every row in this adapter gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val view : View
        return if(isAdminMode){
            view = LayoutInflater.from(parent.context).inflate(R.layout.room_member, parent, false)
            UnbanViewHolder(view)
        }else{
            view = LayoutInflater.from(parent.context).inflate(R.layout.room_member_action, parent, false)
            BanViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        if(isAdminMode){
            val unbanViewHolder = holder as UnbanViewHolder
            val item = getItem(position) as RoomMemberPermitsDataHolder
            // Only unban rows need permissionManager, which decides whether their button shows.
            unbanViewHolder.bindItem(item,currentUser,permissionManager,dialog)
        }else{
            val banViewHolder = holder as BanViewHolder
            val item = getItem(position) as RoomMemberPermitsDataHolder
            banViewHolder.bindItem(item,currentUser,dialog)
        }
    }

}
