/*
 * Declares an internal class that has no fields, methods or behavior.
 */
package app.inmobile

internal class MMEApiUtil{

}
