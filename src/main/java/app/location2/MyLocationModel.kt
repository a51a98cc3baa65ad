/*
 * One row: image resource id, title string id, optional description.
 */
package app.location2

data class MyLocationModel(
    val image : Int,
    val title : Int,
    val desc : String?
)
