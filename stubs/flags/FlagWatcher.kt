// Stand-in for the maker's remote flag watcher: reports the flag's value from the registered defaults.
package flags

object FlagWatcher {
    fun watch(flag: Flag, onChange: (Boolean) -> Unit) {
        onChange(flag.value)
    }

    class Flag(val key: String, val value: Boolean)
}
