/*
 * An empty internal class with no members and no behavior.
 */
package app.inmobile

internal class EmptyMarker3
