// A stand-in for a delegate handle under the short name a shrinker gave it (app.compat.u_2).
package app.compat

interface u_2
