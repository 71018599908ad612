package callbacks

/**
 * The callback holder TypedListAdapter takes (a fragment and a kind): the adapter's parameter is a
 * TaggedWrapper, and the top-up screen builds it as FragmentCallback(fragment, 17) (SwitchLambda kind 27),
 * TaggedWrapper's (wrapped, kind) constructor.
 */
typealias FragmentCallback = app.ui.TaggedWrapper
