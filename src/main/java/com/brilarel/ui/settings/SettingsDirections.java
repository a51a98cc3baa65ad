/*
 * Defines the two navigation actions from the settings section, one toward the privacy destination
 * and one toward auth. Each is created through a static factory method and carries the boolean
 * canNavigate, which defaults to true. Unlike the home actions, both here offer a chaining setter
 * that stores an explicit value. The getter and getArguments fall back to true when no value was
 * stored. equals treats an explicitly stored value differently from the default even when both
 * read the same.
 */
package com.brilarel.ui.settings;

import app.drawables.ResourceIds;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * A simple class that defines navigation actions from fragments under
 * the settings section of the app.
 */
public abstract class SettingsDirections {
    /**
     * Returns a new action with an empty argument map, so canNavigate reads as true until
     * setCanNavigate is called.
     */
    public static ActionSettingsFragmentToNavPrivacy actionSettingsFragmentToNavPrivacy() {
        return new ActionSettingsFragmentToNavPrivacy();
    }

    public static ActionSettingsFragmentToNavAuth actionSettingsFragmentToNavAuth() {
        return new ActionSettingsFragmentToNavAuth();
    }

    /**
     * Action toward the privacy destination; its map holds canNavigate only after setCanNavigate
     * has been called.
     */
    public static class ActionSettingsFragmentToNavPrivacy implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSettingsFragmentToNavPrivacy() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSettingsFragmentToNavPrivacy setCanNavigate(boolean canNavigate) {
            arguments.put("canNavigate", canNavigate);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A stored value wins; otherwise true is written, matching getCanNavigate.
            if (arguments.containsKey("canNavigate")) {
                boolean canNavigate = (Boolean) arguments.get("canNavigate");
                __result.putBoolean("canNavigate", canNavigate);
            } else {
                __result.putBoolean("canNavigate", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            return ResourceIds.action_settingsFragment_to_nav_privacy;
        }

        @SuppressWarnings("unchecked")
        public boolean getCanNavigate() {
            return arguments.containsKey("canNavigate") ? (boolean) arguments.get("canNavigate") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSettingsFragmentToNavPrivacy that = (ActionSettingsFragmentToNavPrivacy) object;
            // Because presence is compared first, an action given setCanNavigate(true) is not
            // equal to one left at the default, even though both read true and hash alike.
            if (arguments.containsKey("canNavigate") != that.arguments.containsKey("canNavigate")) {
                return false;
            }
            if (getCanNavigate() != that.getCanNavigate()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes only the effective value, so the two cases in equals share a hash of 992 +
            // actionId when canNavigate is true, and 961 + actionId when it is false.
            result = 31 * result + (getCanNavigate() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSettingsFragmentToNavPrivacy(actionId=" + getActionId() + "){"
                    + "canNavigate=" + getCanNavigate()
                    + "}";
        }
    }

    /**
     * Action toward the auth destination, built the same way as the privacy action but with its
     * own action id.
     */
    public static class ActionSettingsFragmentToNavAuth implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSettingsFragmentToNavAuth() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSettingsFragmentToNavAuth setCanNavigate(boolean canNavigate) {
            arguments.put("canNavigate", canNavigate);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("canNavigate")) {
                boolean canNavigate = (Boolean) arguments.get("canNavigate");
                __result.putBoolean("canNavigate", canNavigate);
            } else {
                // Applied only when setCanNavigate was never called.
                __result.putBoolean("canNavigate", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            return ResourceIds.action_settingsFragment_to_nav_auth;
        }

        @SuppressWarnings("unchecked")
        public boolean getCanNavigate() {
            return arguments.containsKey("canNavigate") ? (boolean) arguments.get("canNavigate") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSettingsFragmentToNavAuth that = (ActionSettingsFragmentToNavAuth) object;
            // Compares presence, then value, then action id, so a stored true differs from the
            // default true.
            if (arguments.containsKey("canNavigate") != that.arguments.containsKey("canNavigate")) {
                return false;
            }
            if (getCanNavigate() != that.getCanNavigate()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCanNavigate() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSettingsFragmentToNavAuth(actionId=" + getActionId() + "){"
                    + "canNavigate=" + getCanNavigate()
                    + "}";
        }
    }
}
