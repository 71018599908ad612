/*
 * Returns the kotlinx.serialization serializer of AuthenticationMethod.Google from its companion
 * object.
 */
package io.common.ui.auth;

import kotlinx.serialization.KSerializer;

public final class AuthSerializerProviderOne {
   public final KSerializer serializer() {
      return AuthenticationMethod.Google.Companion.serializer();
   }
}
