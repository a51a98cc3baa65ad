/*
 * Holds LauncherParams, which carries only a tag string.
 */
package launch

/** Options a screen launcher passes to the screen it opens. */
object LaunchConfig {
    class LauncherParams(val tag: String)
}
