package app.battle.model

/**
 * The slot the sent-invitations screen posts when an invitation is cancelled or expires: the
 * data-less placeholder slot (BattleMemberPlaceholder), which PrinoTroSentDialog handles, under the
 * name the event collector uses.
 */
typealias PrinoTro = BattleMemberPlaceholder
