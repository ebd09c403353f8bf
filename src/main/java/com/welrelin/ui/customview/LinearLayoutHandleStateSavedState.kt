/*
 * A LinearLayout that keeps its children's saved view state inside its own state rather than in
 * the window's shared container. The dispatch overrides freeze and thaw only this view.
 * onSaveInstanceState and onRestoreInstanceState carry the children's states in a SavedState
 * alongside the layout's own state.
 */
package com.welrelin.ui.customview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.LinearLayout

import com.welrelin.util.extensions.restoreChildViewStates
import com.welrelin.util.extensions.saveChildViewStates

open class LinearLayoutHandleStateSavedState : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Skips the default save of each child into the shared id-keyed container, so children with
     * the same ids in several instances of this layout do not overwrite each other.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.childrenStates = saveChildViewStates()
        return savedState
    }

    /**
     * A state of any other type goes to super unchanged; a null childrenStates restores only the
     * layout's own state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            val savedState = state
            super.onRestoreInstanceState(savedState.superState)
            val childrenStates = savedState.childrenStates
            if (childrenStates != null) {
                restoreChildViewStates(childrenStates)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
