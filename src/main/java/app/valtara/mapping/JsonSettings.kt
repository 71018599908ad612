package app.valtara.mapping

/** Built by the service definitions (JsonSettings()) and handed to the video rooms repository, which keeps no use of it. */
class JsonSettings
