package app.inmobile

/**
 * No members or behavior; only the type itself exists.
 */
class EmptyPlaceholder
