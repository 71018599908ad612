/*
 * Bound to a CylaRaFragment, this callback reacts to the current child game session, which may be
 * null. It toggles the banner and the participants sheet and fills the sheet's label and button.
 * The banner hides whenever a session exists. The sheet shows only for a session whose status is
 * not FINISHED.
 */
package io.garbebex.valtara.ui.audio

import android.view.View
import app.databinding3.LiveRoomBinding2
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.valtara.domain.entity.room.game.GameSessionState
import kotlin.jvm.internal.FunctionReferenceImpl
import app.games.GameResourceMapper

internal class `AttachViewModelRef36`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val game = p1 as GameChildSession?
        val rec = this.receiver as CylaRaFragment
        val gamePending = game != null
        val gameClosed = game?.status == GameSessionState.FINISHED
        val binding = rec.binding as LiveRoomBinding2
        binding.bannerContainer.visibility = if (gamePending) View.GONE else View.VISIBLE
        binding.participantsSheet.root.visibility = if (gamePending && !gameClosed) View.VISIBLE else View.GONE
        val title = binding.participantsSheet.label
        val join = binding.participantsSheet.button
        game?.let {
            // The game name used in both texts comes from the fragment's liveFeedTipManager value,
            // cast to GameResourceMapper.
            val name = (rec.liveFeedTipManager.value as GameResourceMapper).getNameString(it.name)
            // the session state is matched by its ordinal
            when (it.status.ordinal)
            {
                2 ->
                {
                    title.text = rec.getString(2132018064, name)
                    join.setText(2132017990)
                }
                // Statuses with any other ordinal keep the label and button text they already had.
                3, 5 ->
                {
                    title.text = rec.getString(2132018065, name)
                    join.setText(2132018066)
                }
            }
            // The join listener is attached to every non-null session and captures the fragment
            // together with that session.
            join.setOnClickListener(PendingGameJoinClickListener(rec, it))
        }
        return Unit
    }
}
