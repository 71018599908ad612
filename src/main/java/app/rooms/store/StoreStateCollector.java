package app.rooms.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.valtara.assets.VelveTraRepositoryImpl;

import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The variant picks the handler: 0 takes VelveTraRepositoryImpl events and any other value takes
 * coin updates. The cast in emit fails if the flow's element type does not match the variant.
 */
public final class StoreStateCollector implements FlowCollector {

  public final int variant;
  public final RoomStoreHostViewModel owner;

  public StoreStateCollector(RoomStoreHostViewModel owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Nullable @Override
  public final Object emit(Object data, @NonNull Continuation continuation) {
    switch (variant) {
      case 0:
        return onMessageEvent((VelveTraRepositoryImpl) data);
      default:
        return onCoinsUpdate((Float) data);
    }
  }

  private Object onMessageEvent(VelveTraRepositoryImpl velveTra) {
    owner.messageEvent.i(velveTra);
    return Unit.INSTANCE;
  }

  private Object onCoinsUpdate(Float coins) {
    // Null coin values are dropped. Otherwise the float is rounded to an int before publishing.
    if (coins != null) {
      int amount = AppUtils.roundFloatToInt(coins);
      owner.storeState.i(Integer.valueOf(amount));
    }
    return Unit.INSTANCE;
  }
}
