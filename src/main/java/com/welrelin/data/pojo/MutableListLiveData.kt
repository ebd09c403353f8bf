/*
 * Wraps a MutableList in a LiveData so that changing the list notifies observers. Each overridden
 * mutator changes the backing list and then sets the LiveData value to that same list instance, so
 * observers get the live list and not a copy. LiveData's setValue must run on the main thread, so
 * these mutators must as well.
 */
package com.welrelin.data.pojo

import androidx.lifecycle.LiveData

/**
 * MutableListLiveData is like a MutableList that will trigger all its observers after it's mutated,
 * so there is no need to set its value to itself after each change of the list.
 */
class MutableListLiveData<T>(private val list: MutableList<T> = mutableListOf()) : LiveData<List<T>>(), MutableList<T> by list {
    /**
     * Runs the list operation and notifies observers only when it returns true; for example,
     * removing an absent element returns false and sends no update.
     */
    private fun <T> T.actionAndUpdate(action: (T) -> Boolean): Boolean {
        return action(this).applyIfTrue {
            updateValue()
        }
    }

    private fun Boolean.applyIfTrue(action: () -> Unit): Boolean {
        if (this) {
            action()
        }
        return this
    }

    private fun updateValue() {
        value = list
    }

    /**
     * Index-based mutators and clear notify on every call, even when clear runs on an empty list.
     */
    override fun add(index: Int, element: T) {
        list.add(index, element)
        updateValue()
    }

    override fun add(element: T) =
            element.actionAndUpdate(list::add)

    override fun addAll(index: Int, elements: Collection<T>) =
            elements.actionAndUpdate { list.addAll(index, it) }

    override fun addAll(elements: Collection<T>) =
            elements.actionAndUpdate(list::addAll)

    override fun clear() {
        list.clear()
        updateValue()
    }

    override fun remove(element: T) =
            element.actionAndUpdate(list::remove)

    override fun removeAll(elements: Collection<T>) =
            elements.actionAndUpdate(list::removeAll)

    /**
     * Members not overridden here, such as iterator or subList, reach the list through delegation
     * and trigger no update.
     */
    override fun removeAt(index: Int): T {
        val value = list.removeAt(index)
        updateValue()
        return value
    }

    override fun retainAll(elements: Collection<T>) =
            elements.actionAndUpdate(list::retainAll)

    override fun set(index: Int, element: T): T {
        val value = list.set(index, element)
        updateValue()
        return value
    }
}
