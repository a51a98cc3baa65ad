/*
 * Builds navigation arguments for a maps screen from a Bundle and keeps them in a private map
 * keyed by argument name. The constructor is private, so fromBundle is the only way to get an
 * instance. It fills showTopBar with a false default and requires user and followType. The
 * getters, equals, hashCode and toString all read back through that map.
 */
package app.maps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brilarel.model.UserFind;

import java.io.Serializable;
import java.util.HashMap;

public class MapsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MapsFragmentArgs() {
  }

  @NonNull
  public static MapsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapsFragmentArgs __result = new MapsFragmentArgs();
    // Sets the class loader before any read so that a UserFind stored in the bundle can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(MapsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showTopBar")) {
      boolean showTopBar = bundle.getBoolean("showTopBar");
      __result.arguments.put("showTopBar", showTopBar);
    } else {
      __result.arguments.put("showTopBar", false);
    }
    if (bundle.containsKey("user")) {
      // UserFind is a fixed class, so this check has the same result on every call and throws only
      // if that class is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(UserFind.class) &&
          !Serializable.class.isAssignableFrom(UserFind.class)) {
        throw new UnsupportedOperationException(UserFind.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key mapped to null yields a null user here; the stored null is kept, not rejected.
      UserFind user = (UserFind) bundle.get("user");
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("followType")) {
      String followType = bundle.getString("followType");
      __result.arguments.put("followType", followType);
    } else {
      throw new IllegalArgumentException("Required argument \"followType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getFollowType() {
    return (String) arguments.get("followType");
  }

  public boolean getShowTopBar() {
    // fromBundle always stores a Boolean under this key, so the cast has a value to unbox.
    return (boolean) arguments.get("showTopBar");
  }

  public UserFind getUser() {
    return (UserFind) arguments.get("user");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MapsFragmentArgs that = (MapsFragmentArgs) object;
    // Checks whether each key is present before comparing values, and compares user and followType
    // in a way that tolerates null, so two null values match.
    if (arguments.containsKey("showTopBar") != that.arguments.containsKey("showTopBar")) {
      return false;
    }
    if (getShowTopBar() != that.getShowTopBar()) {
      return false;
    }
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("followType") != that.arguments.containsKey("followType")) {
      return false;
    }
    if (getFollowType() != null ? !getFollowType().equals(that.getFollowType()) : that.getFollowType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with showTopBar true and the other two values null: 31*1+1=32, then 32*31=992, then
    // 992*31=30752.
    result = 31 * result + (getShowTopBar() ? 1 : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getFollowType() != null ? getFollowType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MapsFragmentArgs{"
        + "showTopBar=" + getShowTopBar()
        + ", user=" + getUser()
        + ", followType=" + getFollowType()
        + "}";
  }
}
