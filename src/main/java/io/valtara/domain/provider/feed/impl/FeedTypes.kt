package io.valtara.domain.provider.feed.impl

/**
 * A feed item: the sources page different models (room.feed.SolriNoModel, RoomShort, QuizInfo), so the feed holds them as Any.
 */
typealias Room = Any

/**
 * A load parameter of the feed panel (feedparams.LocationCoordinates, feedparams.FilterSelection, feedmodel.PriceRange...).
 */
typealias PanelItem = Any

/**
 * A selected option of one filter (its id).
 */
typealias FilterItem = String
