package valtara.reward;

import io.garbebex.valtara.domain.entity.reward.GameReward;

public final class GameRewardCompanion {
   public final PC.a_2 serializer() {
      // Reads the serializer from GameReward's cached delegate rather than building one per call.
      return (PC.a_2)((VA.f_2)GameReward.$cachedSerializer$delegate).getValue();
   }
}
