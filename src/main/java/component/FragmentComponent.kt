package component

/** Marks a fragment as a screen component (AstroFragment); nothing calls a member on it. */
interface FragmentComponent
