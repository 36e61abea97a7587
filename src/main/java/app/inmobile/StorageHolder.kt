/*
 * Holds one EventOwner reference, set at construction and exposed as storage.
 */
package app.inmobile

public class StorageHolder(val storage: EventOwner)
