package app.tracking

import app.modules.ContentLanguageViewModel

/**
 * The analytics tracker of the content-language screen, made with its view model. No file calls a member of
 * it, and no analytics SDK is in the build, so it tracks nothing.
 */
class ContentLanguageTracker(val viewModel: ContentLanguageViewModel)
