/*
 * Makes a ConstraintLayout carry its children's view state inside its own saved Parcelable instead
 * of the shared id-keyed container. The dispatch overrides freeze and thaw only this view, so
 * children are skipped there. onSaveInstanceState wraps the superclass state in SavedState
 * together with the saveChildViewStates result, and onRestoreInstanceState unwraps it and hands
 * childrenStates back to restoreChildViewStates.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray

import androidx.constraintlayout.widget.ConstraintLayout

import com.welrelin.util.extensions.restoreChildViewStates
import com.welrelin.util.extensions.saveChildViewStates

open class ConstraintLayoutHandleStateSavedState : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // NOTE: Don't restore children states here; they are restored from SavedState.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // NOTE: Don't save children states here; they are kept in SavedState.
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable goes straight to the superclass, and a null childrenStates restores
        // no children.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            state.childrenStates?.let {
                this.restoreChildViewStates(it)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())

        savedState.childrenStates = this.saveChildViewStates()

        return savedState
    }
}
