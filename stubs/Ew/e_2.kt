// The one-shot LiveData of the view models (EventLiveData) under the short name a shrinker gave it (Ew.e_2).
package Ew

typealias e_2 = app.common.viewmodel.EventLiveData<Any?>
