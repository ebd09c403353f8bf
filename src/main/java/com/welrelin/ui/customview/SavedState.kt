/*
 * Carries a view's own saved state plus a sparse array of child states through a Parcel. The
 * Parcel constructor must read in the same order that writeToParcel writes, and CREATOR rebuilds
 * instances from that constructor.
 */
package com.welrelin.ui.customview

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class SavedState : View.BaseSavedState {
    var childrenStates: SparseArray<Parcelable?>? = null

    constructor(source: Parcel) : super(source) {
        // The superclass constructor has already consumed its part of the Parcel, so the child
        // array is read next, mirroring writeToParcel.
        childrenStates = source.readSparseArray(SavedState::class.java.classLoader)
    }

    constructor(superState: Parcelable?) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(childrenStates as SparseArray<Any>)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
