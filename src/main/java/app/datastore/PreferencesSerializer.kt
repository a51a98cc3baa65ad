package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

/** Reads preferences protobufs from input streams. */
abstract class PreferencesSerializer {
  companion object {
    /**
     * Reads a preference map from [input].
     *
     * @throws [CorruptionException] when deserialization of the input stream fails.
     */
    @Throws(CorruptionException::class)
    public fun readFrom(input: InputStream): PreferencesProto.PreferenceMap {
      try {
        return PreferencesProto.PreferenceMap.parseFrom(input)
      } catch (exception: InvalidProtocolBufferException) {
        // Wrapping as CorruptionException lets DataStore's corruption handler replace the file.
        // Other IOExceptions propagate unchanged.
        throw CorruptionException("Unable to parse preferences proto.", exception)
      }
    }
  }
}
