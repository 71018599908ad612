/*
 * Holds one user id string and adds no behavior of its own.
 */
package app.filter

class UserIdHolder(val userId: String)
