package expressions

/**
 * A screen that listens to the profile's expressions (AbstractProfileFragment implements it); nothing in the tree
 * calls a member of it, so it declares none.
 */
interface ExpressionListener
