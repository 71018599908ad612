package core

/** Marks a multi-role wrapper whose role is picked by a tag (its kind). */
interface Tagged
