package delegates

/**
 * The room fragment's permission requester under the name LiveBaseFragment imports: resolved per
 * fragment (the fragment is the Koin parameter) while the fragment is constructed, which is when
 * PermissionRequester must register its result launcher.
 */
typealias LiveFragmentDelegate = app.permission.PermissionRequester
