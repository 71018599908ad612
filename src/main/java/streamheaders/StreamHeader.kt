package streamheaders

/**
 * What UiHelpers' abstract stream reader hands back from header(): the header at the start of the stream it reads.
 * Nothing extends that reader in the project, so nothing builds or reads one yet.
 */
class StreamHeader
