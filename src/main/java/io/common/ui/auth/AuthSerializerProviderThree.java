/*
 * Returns the kotlinx.serialization serializer of AuthenticationMethod.TrueCaller from its
 * companion object.
 */
package io.common.ui.auth;

import kotlinx.serialization.KSerializer;

public final class AuthSerializerProviderThree {
   public final KSerializer serializer() {
      return AuthenticationMethod.TrueCaller.Companion.serializer();
   }
}
