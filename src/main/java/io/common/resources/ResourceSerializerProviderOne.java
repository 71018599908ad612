/*
 * Returns the kotlinx.serialization serializer of TextProvider.FormatResText, taken from its
 * companion.
 */
package io.common.resources;

import kotlinx.serialization.KSerializer;

public final class ResourceSerializerProviderOne {
   public final KSerializer serializer() {
      return TextProvider.FormatResText.Companion.serializer();
   }
}
