// Stand-in for the Hauler library's listener extension (app.futured.hauler).
package app.futured.hauler

/** The listener gets the direction of a drag that went far enough to dismiss the screen. */
fun HaulerView.setOnDragDismissedListener(listener: (DragDirection) -> Unit) {
    onDragDismissed = listener
}
