/*
 * A ConstraintLayout that turns a compass image opposite to the device heading. Once a qibla angle
 * is set, it also turns an arrow and places a Kaaba marker at that offset from the turned rose.
 * Each setAzimuth call drives one update: it rotates the images, rebuilds the layout constraints
 * from a clone of the current ones, then shows the view. onSizeChanged hides the view until the
 * next azimuth arrives. setQiblaDegree only stores the angle, which takes effect on the following
 * setAzimuth.
 */
package uk.co.peldaria.map.gps.radar.ui.compass.helper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.CompassViewBinding
import compass.Azimuth
import app.resources3.IdResources

class CompassView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    private val compassRoseImage = IdResources.compass_rose_image
    private val binding: CompassViewBinding
    /**
     * Null until setQiblaDegree is called; while null the arrow is gone and the Kaaba marker's
     * constraints are left untouched.
     */
    private var qiblaDegree: Float? = null

    init {
        binding = CompassViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Places the Kaaba marker on a circle around the compass rose at the given angle.
    private fun constrainKaaba(constraintSet: ConstraintSet, fromCenter: Float) {
        qiblaDegree?.let {
            // The angle is the turned rose plus the qibla offset, e.g. azimuth 30 and qibla 100
            // give -30 + 100 = 70 degrees.
            constraintSet.constrainCircle(IdResources.image_kabaa, compassRoseImage, 0, fromCenter + it)
        }
    }

    private fun rotateImages(toDegree: Float) {
        binding.compassImage.rotation = toDegree
        qiblaDegree?.let {
            // Same sum as the Kaaba angle, so arrow and marker stay aligned.
            binding.compassArrow.rotation = toDegree + it
            // Shown again once a qibla degree is known, after an update that came before it.
            binding.compassArrow.visibility = View.VISIBLE
        } ?: run {
            binding.compassArrow.visibility = View.GONE
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Hidden after a resize so nothing shows until setAzimuth has positioned the images again.
        visibility = View.INVISIBLE
    }

    private fun updateConstraints(fromCenter: Float) {
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(this)
            constrainKaaba(constraintSet, fromCenter)
            constraintSet.applyTo(this)
        }
    }

    fun setAzimuth(azimuth: Azimuth) {
        // Negated so the rose turns against the heading, e.g. a heading of 90 rotates the image to
        // -90.
        val toDegree = -azimuth.degrees()
        rotateImages(toDegree)
        updateConstraints(toDegree)
        visibility = View.VISIBLE
    }

    internal fun setQiblaDegree(degree: Float) {
        // Nothing is redrawn here; the new angle appears on the next setAzimuth.
        qiblaDegree = degree
    }

}
