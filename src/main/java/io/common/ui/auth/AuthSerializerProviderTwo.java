/*
 * Returns the kotlinx.serialization serializer of AuthenticationMethod.Phone from its companion.
 */
package io.common.ui.auth;

import kotlinx.serialization.KSerializer;

public final class AuthSerializerProviderTwo {
   public final KSerializer serializer() {
      return AuthenticationMethod.Phone.Companion.serializer();
   }
}
