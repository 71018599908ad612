package schedulingaudiocall

import androidx.fragment.app.Fragment

/**
 * The screen that schedules an audio call. Only DependencyLambda kind 9 names it: its
 * LiveRoomSharedViewModel is resolved from the scheduling producer's store with this fragment's
 * creation extras and Koin scope.
 */
class ScheduleAudioCallFragment : Fragment()
