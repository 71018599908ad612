/*
 * Returns the kotlinx.serialization serializer of TextProvider.Text from its companion.
 */
package io.common.resources;

import kotlinx.serialization.KSerializer;

public final class ResourceSerializerProviderThree {
   public final KSerializer serializer() {
      return TextProvider.Text.Companion.serializer();
   }
}
