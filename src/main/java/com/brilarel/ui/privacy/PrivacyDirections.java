/*
 * Defines the single navigation action from the privacy section to the auth destination. The
 * action is obtained through a static factory method and carries one boolean argument,
 * canNavigate, which has no setter and defaults to true.
 */
package com.brilarel.ui.privacy;

import app.drawables.ResourceIds;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * A simple class that defines navigation actions from the privacy section of the app.
 */
public abstract class PrivacyDirections {
    public static ActionNavPrivacyToNavAuth actionNavPrivacyToNavAuth() {
        return new ActionNavPrivacyToNavAuth();
    }

    /**
     * Keeps its arguments in a private map; the private constructor leaves the map empty.
     */
    public static class ActionNavPrivacyToNavAuth implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavPrivacyToNavAuth() {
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
                // Nothing in this class stores canNavigate, so true is always written.
                __result.putBoolean("canNavigate", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            return ResourceIds.action_nav_privacy_to_nav_auth;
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
            ActionNavPrivacyToNavAuth that = (ActionNavPrivacyToNavAuth) object;
            // Presence of the key is compared before its value, then the action id.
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
            // With canNavigate true, result becomes 32, then 32 * 31 + actionId = 992 + actionId.
            result = 31 * result + (getCanNavigate() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavPrivacyToNavAuth(actionId=" + getActionId() + "){"
                    + "canNavigate=" + getCanNavigate()
                    + "}";
        }
    }
}
