/*
 * Connects a GameCenterImpl's session manager using that object's own scope.
 */
package io.garbebex.games.core

suspend fun GameCenterImpl.connectSession() {
    sessionManager.connect(scope)
}
