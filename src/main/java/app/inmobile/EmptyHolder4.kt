/*
 * Declares a class with no fields or methods.
 */
package app.inmobile

class EmptyHolder4
