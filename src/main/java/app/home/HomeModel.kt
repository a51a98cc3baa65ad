package app.home

/** One home-list entry: its number in the list and the key its tap is routed by. */
data class HomeModel(val count: Int, val key: String, val icon: Int)
