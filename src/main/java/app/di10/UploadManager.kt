package app.di10

/** Built only by ServiceModule 16 (no arguments); nothing calls a member of it. */
class UploadManager
