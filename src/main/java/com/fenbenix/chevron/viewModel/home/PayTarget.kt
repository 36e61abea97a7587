/*
 * Describes what a payment is aimed at: a store that may be null, and in two of the subclasses a
 * PayOrigin as well. Each subclass writes its fields in writeToParcel, and its CREATOR reads them
 * back in the same order, so the two must change together.
 */
package com.fenbenix.chevron.viewModel.home

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store

/**
 * Each subclass overrides store and passes it to this constructor, so code holding a PayTarget can
 * read the store without knowing the subclass.
 */
sealed class PayTarget(open val store: Store?) : Parcelable {
    @StabilityInferred(parameters = 0)
    class OriginStoreTarget(override val store: Store?, val origin: PayOrigin) : PayTarget(store) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OriginStoreTarget> {
                override fun createFromParcel(parcel: Parcel): OriginStoreTarget {
                    val store: Store? =
                        parcel.readParcelable(OriginStoreTarget::class.java.classLoader)
                    // This runs after the store is read, matching the write order. It throws if
                    // the string is null or names no PayOrigin constant.
                    val origin = PayOrigin.valueOf(parcel.readString()!!)
                    return OriginStoreTarget(store, origin)
                }

                override fun newArray(size: Int): Array<OriginStoreTarget?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returning 0 says the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeParcelable(store, i)
            // The enum is stored by name, so renaming a constant breaks parcels that are already
            // written, but reordering constants does not.
            out.writeString(origin.name)
        }
    }

    @StabilityInferred(parameters = 0)
    class StoreOnlyTarget(
        override val store: Store?
    ) : PayTarget(store) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StoreOnlyTarget> {
                override fun createFromParcel(parcel: Parcel): StoreOnlyTarget {
                    val store =
                        parcel.readParcelable<Store>(StoreOnlyTarget::class.java.classLoader)
                    return StoreOnlyTarget(store)
                }

                override fun newArray(size: Int): Array<StoreOnlyTarget?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, i: Int) {
            // Only the store is written, so the CREATOR above reads nothing else.
            out.writeParcelable(store, i)
        }
    }

    @StabilityInferred(parameters = 0)
    class OriginStoreVariant(
        override val store: Store?,
        val origin: PayOrigin
    ) : PayTarget(store) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OriginStoreVariant> {
                override fun createFromParcel(parcel: Parcel): OriginStoreVariant {
                    val store: Store? =
                        parcel.readParcelable(OriginStoreVariant::class.java.classLoader)
                    val origin = PayOrigin.valueOf(parcel.readString()!!)
                    return OriginStoreVariant(store, origin)
                }

                override fun newArray(size: Int): Array<OriginStoreVariant?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeParcelable(store, i)
            // Same layout as OriginStoreTarget: the store first, then the origin name.
            out.writeString(origin.name)
        }
    }
}
