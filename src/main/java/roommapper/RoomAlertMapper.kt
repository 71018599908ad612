package roommapper

/**
 * The room alert decoder under the name RoomEventsCollector knows it by: the DI (DefinitionFactory3
 * case 1) hands the collector a ProviderHolder in its place, whose Json carries the room alerts'
 * serializers (DiConfigBlock case 3).
 */
typealias RoomAlertMapper = app.valtara.mapping.ProviderHolder
