package app.valtara.kundli

/**
 * The screen that hosts the kundli selection dialog. Only the dialog's click handler (app.quiz.results.ClickDispatcher
 * case 3) looks it up among its resumed parent fragments and casts to it; nothing is called on it.
 */
interface KundliHost
