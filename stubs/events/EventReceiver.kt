// Stand-in for the callback role the app's code names events.EventReceiver: handles(task) says whether a
// task is taken, refresh() asks for new data.
package events

import tasks.Task

interface EventReceiver {
    fun handles(b1: Task): Boolean
    fun refresh()
}
