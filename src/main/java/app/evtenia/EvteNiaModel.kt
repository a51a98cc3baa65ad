/*
 * One title and description pair, shown as one list row.
 */
package app.evtenia

data class EvteNiaModel(
    val title: String,
    val desc: String
)
