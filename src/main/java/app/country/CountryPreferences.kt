package app.country

/** The local source of the user's country that the DI builds for CountryRepository (no member of it is read yet). */
class CountryPreferences
