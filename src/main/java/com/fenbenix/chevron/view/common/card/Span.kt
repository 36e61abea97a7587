/*
 * Shared card text symbols; only SLASH is visible outside this file.
 */
package com.fenbenix.chevron.view.common.card

private const val DOT = "\u2022"

private const val SPACE = " "

const val SLASH = "/"
