/*
 * Returns the kotlinx.serialization serializer of TextProvider.ResText from its companion.
 */
package io.common.resources;

import kotlinx.serialization.KSerializer;

public final class ResourceSerializerProviderTwo {
   public final KSerializer serializer() {
      return TextProvider.ResText.Companion.serializer();
   }
}
