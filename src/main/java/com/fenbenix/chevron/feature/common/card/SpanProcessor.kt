/*
 * Declares an empty class that holds no state and no methods.
 */
package com.fenbenix.chevron.feature.common.card

class SpanProcessor
