package roommapper

/**
 * The member attributes mapper under the name RoomEventsCollector knows it by: the DI
 * (DefinitionFactory3 case 1) hands the collector a ContextHolderFactory in its place (the role
 * mapper and the environment's config).
 */
typealias MemberAttributesMapper = app.valtara.mapping.ContextHolderFactory
