// A stand-in for a scheduled-task owner under the short name a shrinker gave it (bu.a_2).
package bu

interface a_2
