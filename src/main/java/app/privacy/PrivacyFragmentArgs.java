/*
 * Reads one optional boolean navigation argument, canNavigate, from a Bundle into a private map.
 * The private constructor leaves fromBundle as the only factory, and the getter, equals, hashCode
 * and toString read the value back from that map.
 */
package app.privacy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrivacyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PrivacyFragmentArgs() {
  }

  @NonNull
  public static PrivacyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrivacyFragmentArgs __result = new PrivacyFragmentArgs();
    bundle.setClassLoader(PrivacyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("canNavigate")) {
      boolean canNavigate = bundle.getBoolean("canNavigate");
      __result.arguments.put("canNavigate", canNavigate);
    } else {
      // An absent key defaults to true, so a missing argument allows navigation.
      __result.arguments.put("canNavigate", true);
    }
    return __result;
  }

  public boolean getCanNavigate() {
    return (boolean) arguments.get("canNavigate");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PrivacyFragmentArgs that = (PrivacyFragmentArgs) object;
    if (arguments.containsKey("canNavigate") != that.arguments.containsKey("canNavigate")) {
      return false;
    }
    if (getCanNavigate() != that.getCanNavigate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 when canNavigate is true (31*1+1) and 31 when it is false.
    result = 31 * result + (getCanNavigate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyFragmentArgs{"
        + "canNavigate=" + getCanNavigate()
        + "}";
  }
}
