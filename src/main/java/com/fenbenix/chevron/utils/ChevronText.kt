package com.fenbenix.chevron.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.iterator

/**
 * Returns the text of a TextView, the contentDescription of an ImageView, or the text of the
 * first direct TextView child of a ViewGroup; an empty string otherwise.
 */
internal fun View.extractText(): String {
    // Only direct children are searched.
    return when (this) {
        is TextView -> this.text?.toString() ?: ""
        is ImageView -> contentDescription?.toString() ?: ""
        is ViewGroup -> {
            // Take the text of the first direct TextView child
            this.iterator().asSequence().filterIsInstance<TextView>().map {
                // If the first TextView has null text, the result is empty; later children are not
                // tried.
                it.text?.toString() }.firstOrNull() ?: ""
        }
        else -> ""
    }
}
