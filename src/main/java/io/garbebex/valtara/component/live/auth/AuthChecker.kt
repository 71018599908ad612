package io.garbebex.valtara.component.live.auth

/** The rooms' sign-in state under the name CylaRaViewModel imports (its DI passes RoomsAuthStateManager). */
typealias AuthChecker = RoomsAuthStateManager
