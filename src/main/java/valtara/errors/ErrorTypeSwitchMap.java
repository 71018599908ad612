/*
 * Builds two lookup tables once, at class load, that turn an enum constant's ordinal into a small
 * case number. One table is for room error types and the other for network API error types. A
 * listed constant's slot holds 1 or more, and any constant not listed reads 0. Each table is sized
 * to its enum's constant count at runtime.
 */
package valtara.errors;

import io.garbebex.valtara.domain.entity.RoomErrorType;
import io.garbebex.network.response.CylaRaApiErrorTypes;

public abstract class ErrorTypeSwitchMap {
   public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$RoomErrorType;
   public static final int[] $SwitchMap$io$garbebex$network$response$CylaRaApiErrorTypes;

   static {
      int[] roomErrorMap = new int[RoomErrorType.values().length];
      // Each assignment is guarded on its own, so a constant missing at runtime leaves only its
      // own slot at 0 while the others still fill.
      try {
         // The ordinal of IncompatibleRoom is stored as the fixed index 14.
         RoomErrorType type = RoomErrorType.IncompatibleRoom;
         // Only this one room error gets a case number, so every other room error reads 0.
         roomErrorMap[14] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$garbebex$valtara$domain$entity$RoomErrorType = roomErrorMap;
      int[] apiErrorMap = new int[CylaRaApiErrorTypes.values().length];
      try {
         // Example: ForceUpdate's ordinal slot gets 1 and LevelRestriction's gets 13, while a
         // constant not listed in this block reads 0.
         apiErrorMap[CylaRaApiErrorTypes.ForceUpdate.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.IncompititableRoom.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.GlobalBan.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.BannedFromRoom.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.RoomLocked.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.UserAlreadySeated.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.NotEnoughPermission.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.UserIsNotInRoom.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.RoomIsNotActive.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.Validation.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.NotSafeContent.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.Basic.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         apiErrorMap[CylaRaApiErrorTypes.LevelRestriction.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$garbebex$network$response$CylaRaApiErrorTypes = apiErrorMap;
   }
}
