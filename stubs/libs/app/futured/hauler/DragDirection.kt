// Stand-in for the Hauler library's DragDirection (app.futured.hauler): the way a dismissing drag
// went.
package app.futured.hauler

enum class DragDirection { UP, DOWN }
