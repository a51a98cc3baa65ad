// Stand-in: the ad SDK's ad handle is its AdLoader under another name.
package adunits

typealias AdHandle = adloader.AdLoader
