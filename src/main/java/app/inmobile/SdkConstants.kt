/*
 * Declares SdkConstants as an empty class with no members or behavior.
 */
package app.inmobile

class SdkConstants
