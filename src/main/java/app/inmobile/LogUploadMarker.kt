/*
 * Declares only an empty private class, visible within this file alone.
 */
package app.inmobile

private class LogUploadMarker
