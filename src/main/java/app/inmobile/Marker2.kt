/*
 * Declares a file-private class with no members or behavior.
 */
package app.inmobile

private class Marker2
