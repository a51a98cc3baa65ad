// Stand-in for the maker's ad-feature library: the storage a feature is built with (see Feature).
package app.features

interface KeyValueStorage
