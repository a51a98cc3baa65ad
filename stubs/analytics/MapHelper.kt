// Stand-in for the maker's Adjust wrapper: keeps its credentials and records events; no attribution
// network is reached, so the attribution listener is never called.
package analytics

import android.app.Application
import com.adjust.sdk.OnAttributionChangedListener

object MapHelper {
    val events = mutableListOf<String>()

    @JvmStatic
    fun update(latitude: Double, longitude: Double, markers: HashMap<Int, String>) {
        markers.values.forEach { events.add(it) }
    }

    class Builder(private val application: Application) {
        private var token: String? = null
        private var listener: OnAttributionChangedListener? = null

        fun credentials(token: String, secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long, environment: String?): Builder {
            this.token = token
            return this
        }

        fun listener(listener: OnAttributionChangedListener): Builder {
            this.listener = listener
            return this
        }

        fun start() {
            events.add("start")
        }
    }
}
