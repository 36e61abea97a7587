/*
 * School id and title, made Parcelable by code that @Parcelize generates.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class School(
        val id: String,
        val title: String
) : Parcelable
