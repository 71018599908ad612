package account

/** The settings store handed to RoomsBindingImpl, which keeps it and calls nothing of it. */
interface SettingsStore
