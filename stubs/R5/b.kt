// A stand-in for a pooled item under the short name a shrinker gave it (R5.b).
package R5

class b
