package app.selveren.socket

/**
 * The private-call socket as the app asks for it; SelveRenSocketClient implements it.
 */
interface SocketClient
