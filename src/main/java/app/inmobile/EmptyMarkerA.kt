package app.inmobile

/**
 * Has no members, so instances carry no state and compare equal only to themselves.
 */
class EmptyMarkerA
