/*
 * Re-exports one animation id from the app's R under a shorter path.
 */
package animations

import uk.co.peldaria.map.gps.radar.R

/** The tutorial pages' animation. */
object AnimRes {
    val tutor_fade_in = R.anim.tutor_fade_in
}
