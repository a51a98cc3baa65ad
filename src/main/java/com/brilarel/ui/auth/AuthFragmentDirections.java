/*
 * Navigation directions leaving the auth screen, with two factory methods that each return a fresh
 * NavDirections object for one action. Each action carries a single showBottomBar boolean kept in
 * a private map. When no value is stored, getArguments and getShowBottomBar both fall back to a
 * per-action default: false toward the confirm screen and true toward home. Equality and hashing
 * combine that argument with the action id.
 */
package com.brilarel.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.drawables.ResourceIds;

import java.util.HashMap;

public abstract class AuthFragmentDirections {
  @NonNull
  public static ActionNavAuthToConfirmFragment actionNavAuthToConfirmFragment() {
    return new ActionNavAuthToConfirmFragment();
  }

  @NonNull
  public static ActionNavAuthToNavHome actionNavAuthToNavHome() {
    return new ActionNavAuthToNavHome();
  }

  public static class ActionNavAuthToConfirmFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; values are cast back to boolean on read, so anything stored
     * under showBottomBar must be a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavAuthToConfirmFragment() {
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
        // The key is always written, so the destination never finds it missing and reads false by
        // default.
        __result.putBoolean("showBottomBar", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_nav_auth_to_confirmFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBottomBar() {
      // An unset entry reads as the default that getArguments fills in.
      return arguments.containsKey("showBottomBar") ? (boolean) arguments.get("showBottomBar") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavAuthToConfirmFragment that = (ActionNavAuthToConfirmFragment) object;
      // Presence is compared separately, so an explicit value equal to the default still differs
      // from an unset one.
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
      // Example: showBottomBar true gives 31*1+1 = 32, then 32*31 + actionId = 992 + actionId;
      // false gives 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getShowBottomBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavAuthToConfirmFragment(actionId=" + getActionId() + "){"
          + "showBottomBar=" + getShowBottomBar()
          + "}";
    }
  }

  public static class ActionNavAuthToNavHome implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavAuthToNavHome() {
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
        // Unlike the confirm action, this route defaults to true when no value is stored.
        __result.putBoolean("showBottomBar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_nav_auth_to_nav_home;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBottomBar() {
      // Uses the same default as getArguments, so the bundle, equals and hashCode agree about an
      // unset argument.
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
      ActionNavAuthToNavHome that = (ActionNavAuthToNavHome) object;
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
      result = 31 * result + (getShowBottomBar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavAuthToNavHome(actionId=" + getActionId() + "){"
          + "showBottomBar=" + getShowBottomBar()
          + "}";
    }
  }
}
