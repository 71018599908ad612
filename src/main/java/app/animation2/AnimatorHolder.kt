package app.animation2

/**
 * The list item animator ProfileInfoFragment sets on its list. The pieces in this package
 * (AnimationStarter, Move/Fade/Remove listeners, ChangeInfo over an absent ItemChangeAnimator with
 * pendingMoves / moveAnimations / moveDuration) are RecyclerView's DefaultItemAnimator's own steps,
 * so the name joins the served class (lead 15th: the item animator). GUESS.
 */
typealias AnimatorHolder = androidx.recyclerview.widget.DefaultItemAnimator
