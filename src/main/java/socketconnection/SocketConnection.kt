package socketconnection

/**
 * The type the DM module also binds its socket manager single to (ModuleDispatcher 24 appends it to
 * DMSocket's definition); no caller reads a member of it, so it declares none.
 */
interface SocketConnection
