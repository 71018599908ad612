package roomchat

import androidx.fragment.app.Fragment

/** The room's chat page, placed by CylaRaFragment into its chat container. */
class RoomChatFragment : Fragment()
