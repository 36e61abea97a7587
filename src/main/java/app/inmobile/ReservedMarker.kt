/*
 * Declares an empty internal class that has no members or behaviour.
 */
package app.inmobile

internal class ReservedMarker
