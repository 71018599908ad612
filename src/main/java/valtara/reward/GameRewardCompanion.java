/*
 * Returns the kotlinx serialization KSerializer for GameReward by delegating to
 * GameReward.Companion.serializer().
 */
package valtara.reward;

import io.garbebex.valtara.domain.entity.reward.GameReward;

import kotlinx.serialization.KSerializer;

public final class GameRewardCompanion {
   public final KSerializer<GameReward> serializer() {
      return GameReward.Companion.serializer();
   }
}
