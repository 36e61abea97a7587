/*
 * Declares an empty class with no members or behaviour.
 */
package com.fenbenix.utils

class CardUtilsKt
