package io.common.ui.auth;

import serialization.KSerializer;

public final class AuthSerializerProviderOne {
   public final KSerializer serializer() {
      // Returns the shared GoogleSerializer instance rather than creating a new one.
      return GoogleSerializer.INSTANCE;
   }
}
