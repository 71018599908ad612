package callbacks

/**
 * A listener that a view model keeps (OnBoardingViewModel builds it with kind 23). The code that
 * names it says nothing of what it listens to and nothing calls it, so it only holds its owner and
 * kind.
 */
class ViewModelListener(val owner: Any, val kind: Int)
