/*
 * Supplies the shared LuckyGiftRewardSerializer singleton as the KSerializer.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
  public final KSerializer serializer() {
    return LuckyGiftRewardSerializer.INSTANCE;
  }
}
