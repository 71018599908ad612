package app.permissions

/**
 * What MenuItemMapper is handed as its second constructor argument (the DI hub resolves it as
 * strings.StringResolver): the string resolver, app.games.ResourceHelper. No file names a member of it, so it
 * declares none.
 */
interface CallsPermissions
