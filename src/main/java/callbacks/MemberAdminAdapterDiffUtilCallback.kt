package callbacks

/**
 * The member admin list's diff callback: the merged app.dialogs.DiffCallback, whose kind 22 compares
 * RoomMemberPermitsDataHolder rows (MemberAdminAdapter passes 22).
 */
typealias MemberAdminAdapterDiffUtilCallback = app.dialogs.DiffCallback
