/*
 * Declares a final class that has no fields or methods and holds no state.
 */
package app.valtara.mapping;

public final class SeatMapperStub {
}
