package quizroom

import androidx.fragment.app.Fragment

/**
 * The quiz room screen. Only DependencyLambda kind 1 names it: its QuizViewModel is resolved from
 * a shared store with this fragment's creation extras and Koin scope.
 */
class QuizRoomFragment : Fragment()
