package analytics2

/** The helper the analytics service is built with (the DI builds it without arguments); the service reads nothing of it. */
class ClipboardHelper
