package callbacks

/**
 * A callback that a view model keeps (OnBoardingViewModel builds it with kind 20). The code that
 * names it says nothing of what it runs and nothing calls it, so it only holds its owner and kind.
 */
class ViewModelCallback(val owner: Any, val kind: Int)
