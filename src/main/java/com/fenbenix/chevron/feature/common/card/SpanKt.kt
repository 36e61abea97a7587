/*
 * Holds the bullet glyph shared by the dot spans and expiration-date masking.
 */
package com.fenbenix.chevron.feature.common.card

const val MASKING_CHARACTER = '\u2022' // •
