package rooms

typealias LauncherProvider = launcher.LauncherProvider
