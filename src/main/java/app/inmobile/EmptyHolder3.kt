/*
 * Declares a class with no members, state or behavior.
 */
package app.inmobile

class EmptyHolder3
