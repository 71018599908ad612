/*
 * Final class with no declared members beyond the implicit default constructor.
 */
package app.valtara.mapper;

public final class GameRoomConstants {

}
