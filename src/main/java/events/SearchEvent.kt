package events

/**
 * What the search screen hands its view model (SearchViewModel.onEvent): the searchui events.
 */
interface SearchEvent
