/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.inmobile

/**
 * No members or behavior; only the type itself exists.
 */
class EmptyPlaceholder
