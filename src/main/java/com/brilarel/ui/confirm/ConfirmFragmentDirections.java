/*
 * Navigation directions leaving the confirm screen, with one action leading home. Its object
 * carries an optional showBottomBar boolean kept in a private map. getArguments and
 * getShowBottomBar both read that value and fall back to true when it is absent. equals and
 * hashCode combine it with the action id, and equals also tells an explicit value apart from an
 * unset one.
 */
package com.brilarel.ui.confirm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.drawables.ResourceIds;

import java.util.HashMap;

public abstract class ConfirmFragmentDirections {
  @NonNull
  public static ActionNavConfirmToNavHome actionNavConfirmToNavHome() {
    return new ActionNavConfirmToNavHome();
  }

  public static class ActionNavConfirmToNavHome implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavConfirmToNavHome() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showBottomBar")) {
        boolean showBottomBar = (boolean) arguments.get("showBottomBar");
        __result.putBoolean("showBottomBar", showBottomBar);
      } else {
        // The key is always written, so the destination can read it without a default of its own.
        __result.putBoolean("showBottomBar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_nav_confirm_to_nav_home;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBottomBar() {
      // Must default to the same value as getArguments, or equals, hashCode and the bundle would
      // disagree about an unset argument.
      return arguments.containsKey("showBottomBar") ? (boolean) arguments.get("showBottomBar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavConfirmToNavHome that = (ActionNavConfirmToNavHome) object;
      if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
        return false;
      }
      if (getShowBottomBar() != that.getShowBottomBar()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the default true, this step gives 31*1+1 = 32 before the action id is mixed in as
      // 32*31 + actionId.
      result = 31 * result + (getShowBottomBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavConfirmToNavHome(actionId=" + getActionId() + "){"
          + "showBottomBar=" + getShowBottomBar()
          + "}";
    }
  }
}
