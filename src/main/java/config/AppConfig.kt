package config

/** The app configuration the edit-profile view model is built with; it reads nothing from it. */
class AppConfig
