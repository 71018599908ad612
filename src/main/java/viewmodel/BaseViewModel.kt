package viewmodel

/** The application view model base under the name AstroViewModel imports. */
typealias BaseViewModel = app.sheet.ApplicationViewModel
