package models

/** What a call overlay shows: the base of the incoming and outgoing call models that BaseOverlay.bind receives. */
abstract class ApplicationProvider
