package uilisteners

/**
 * The profile screen's UI listener (AbstractProfileFragment implements it); nothing in the tree calls a member of
 * it, so it declares none.
 */
interface ProfileUiListener
