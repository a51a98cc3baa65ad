/*
 * Declares a Feature tagged location_finder that passes all of its dependencies, plus an optional
 * parent, straight to the Feature constructor.
 */
package app.drawables

import app.features.Feature
import app.features.KeyValueStorage
import app.features.Logger

class LocationFinder(
    deviceInfo: Feature.DeviceInfo,
    keyValueStorage: KeyValueStorage,
    timeProvider: Feature.TimeProvider?,
    logger: Logger?,
    parent: Feature.Parent? = null,
)
    : Feature(
        tag = "location_finder",
        deviceInfo = deviceInfo,
        keyValueStorage = keyValueStorage,
        timeProvider = timeProvider,
        logger = logger,
        parent = parent
    ) {
    /**
     * Starts false and can be set only from inside this class.
     */
    var enabled = false
        private set

}
