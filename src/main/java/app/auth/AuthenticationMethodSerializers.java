/*
 * Returns the kotlinx serializer for AuthenticationMethod by delegating to its companion object.
 */
package app.auth;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import io.common.ui.auth.AuthenticationMethod;

public final class AuthenticationMethodSerializers {
    public final KSerializer serializer() {
        return AuthenticationMethod.Companion.serializer();
    }
}
