package io.garbebex.games.domain.entity

/**
 * Kind of road a race is run on, as the server names it (matched by name, ignoring case); a name it
 * doesn't know maps to UNKNOWN.
 */
enum class RoadType {
    EXPRESSWAY,
    POTHOLES,
    UNKNOWN
}
