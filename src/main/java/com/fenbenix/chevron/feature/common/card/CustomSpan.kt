/*
 * Marker interface with no members, implemented by this package's replacement spans.
 */
package com.fenbenix.chevron.feature.common.card

interface CustomSpan
