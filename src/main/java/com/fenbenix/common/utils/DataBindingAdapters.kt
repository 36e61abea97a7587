package com.fenbenix.common.utils

import androidx.databinding.ObservableField

fun ObservableField<StringFormatter>.set(
    resId: Int,
    value: String,
    animateChange: Boolean = false,
) {
    set(
        StringFormatter(
            stringResId = resId,
            args = listOf(value),
            animateChange = animateChange,
        )
    )
}

fun ObservableField<StringFormatter>.set(
    resId: Int,
    values: Array<String>,
    animateChange: Boolean = false,
) {
    set(
        StringFormatter(
            stringResId = resId,
            args = values.toList(),
            animateChange = animateChange,
        )
    )
}

fun ObservableField<StringFormatter>.set(
    value: String,
) {
    set(
        StringFormatter(
            stringResId = R.string.empty_format,
            args = listOf(value),
        )
    )
}
