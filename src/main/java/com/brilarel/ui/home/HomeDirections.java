/*
 * Defines the navigation actions that lead away from the home screen, with one nested
 * NavDirections class per destination. Every constructor is private, so each action is obtained
 * only through its static factory method. Each action keeps its arguments in a private map keyed
 * by argument name. getArguments copies that map into a new Bundle and fills in a default for any
 * boolean that was never put, while getActionId returns a fixed resource id. The maps action is
 * the only one here that takes required arguments and offers setters. In every class, equals,
 * hashCode and toString read through the same getters, so two actions match only when they hold
 * the same keys, the same values and the same action id.
 */
package com.brilarel.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.drawables.ResourceIds;

import com.brilarel.model.UserFind;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions from the home screen.
 */
@SuppressWarnings("ALL")
public abstract class HomeDirections {
    /**
     * Each call returns a new instance, so one caller changing an action cannot affect another
     * caller's action.
     */
    public static ActionNavHomeToRequestFragment actionNavHomeToRequestFragment() {
        return new ActionNavHomeToRequestFragment();
    }

    public static ActionNavHomeToSettingsFragment actionNavHomeToSettingsFragment() {
        return new ActionNavHomeToSettingsFragment();
    }

    public static ActionNavHomeToContactsFragment actionNavHomeToContactsFragment() {
        return new ActionNavHomeToContactsFragment();
    }

    public static ActionNavHomeToAddNewContactFragment actionNavHomeToAddNewContactFragment() {
        return new ActionNavHomeToAddNewContactFragment();
    }

    public static ActionNavHomeToNavPrivacy actionNavHomeToNavPrivacy() {
        return new ActionNavHomeToNavPrivacy();
    }

    /**
     * The user is required and followType may be null; both are stored by the constructor, so
     * their keys are present in the map from the start.
     */
    public static ActionNavHomeToMapsFragment actionNavHomeToMapsFragment(UserFind user,
            @Nullable String followType) {
        return new ActionNavHomeToMapsFragment(user, followType);
    }

    /**
     * Action toward the request screen, carrying one boolean argument, hide_banner, that defaults
     * to true.
     */
    public static class ActionNavHomeToRequestFragment implements NavDirections {
        /**
         * Raw map from argument name to value; a key counts as explicitly set only when it is
         * present, which is what separates a default from a stored value in getArguments, the
         * getters and equals.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so that instances come only from the factory method on the outer class.
         */
        private ActionNavHomeToRequestFragment() {
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on every call, so changing the returned Bundle leaves this
            // action's map untouched.
            Bundle __result = new Bundle();
            if (arguments.containsKey("hide_banner")) {
                boolean hide_banner = (Boolean) arguments.get("hide_banner");
                __result.putBoolean("hide_banner", hide_banner);
            } else {
                // No method of this class puts hide_banner into the map, so this branch supplies
                // the value the destination receives.
                __result.putBoolean("hide_banner", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            // The navigation component pairs this id with the Bundle from getArguments when the
            // action is followed.
            return ResourceIds.action_nav_home_to_requestFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getHideBanner() {
            // Reads with the same default as getArguments, so the getter and the Bundle always
            // agree.
            return arguments.containsKey("hide_banner") ? (boolean) arguments.get("hide_banner") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavHomeToRequestFragment that = (ActionNavHomeToRequestFragment) object;
            // Presence is compared before value, then the action id, so a stored value and an
            // absent default count as different even when both read the same.
            if (arguments.containsKey("hide_banner") != that.arguments.containsKey("hide_banner")) {
                return false;
            }
            if (getHideBanner() != that.getHideBanner()) {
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
            // With hideBanner true, result becomes 31 * 1 + 1 = 32, then 32 * 31 + actionId = 992
            // + actionId; with false it becomes 961 + actionId.
            result = 31 * result + (getHideBanner() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the effective value, including the default, rather than the raw map contents.
            return "ActionNavHomeToRequestFragment(actionId=" + getActionId() + "){"
                    + "hideBanner=" + getHideBanner()
                    + "}";
        }
    }

    /**
     * Action toward the settings screen, with the same hide_banner argument and true default as
     * the request action but its own action id.
     */
    public static class ActionNavHomeToSettingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToSettingsFragment() {
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("hide_banner")) {
                boolean hide_banner = (Boolean) arguments.get("hide_banner");
                __result.putBoolean("hide_banner", hide_banner);
            } else {
                // No method of this class stores hide_banner, so the default of true is what gets
                // written.
                __result.putBoolean("hide_banner", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            return ResourceIds.action_nav_home_to_settingsFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getHideBanner() {
            // Mirrors the default used in getArguments.
            return arguments.containsKey("hide_banner") ? (boolean) arguments.get("hide_banner") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavHomeToSettingsFragment that = (ActionNavHomeToSettingsFragment) object;
            if (arguments.containsKey("hide_banner") != that.arguments.containsKey("hide_banner")) {
                return false;
            }
            if (getHideBanner() != that.getHideBanner()) {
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
            // Same hash scheme as the request action; the two differ only through their action
            // ids.
            result = 31 * result + (getHideBanner() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavHomeToSettingsFragment(actionId=" + getActionId() + "){"
                    + "hideBanner=" + getHideBanner()
                    + "}";
        }
    }

    /**
     * Action toward the contacts screen, carrying the boolean showBottomBar, which defaults to
     * true.
     */
    public static class ActionNavHomeToContactsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToContactsFragment() {
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key here is camel case (showBottomBar), unlike hide_banner in the sibling
            // actions; the receiving side must read the same spelling.
            if (arguments.containsKey("showBottomBar")) {
                boolean showBottomBar = (Boolean) arguments.get("showBottomBar");
                __result.putBoolean("showBottomBar", showBottomBar);
            } else {
                // No method of this class stores showBottomBar, so true is always written.
                __result.putBoolean("showBottomBar", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            return ResourceIds.action_nav_home_to_contactsFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowBottomBar() {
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
            ActionNavHomeToContactsFragment that = (ActionNavHomeToContactsFragment) object;
            // Presence of the key is checked before its value, as in the other actions.
            if (arguments.containsKey("showBottomBar") != that.arguments
                    .containsKey("showBottomBar")) {
                return false;
            }
            if (getShowBottomBar() != that.getShowBottomBar()) {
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
            // For showBottomBar true, result is 32 before the action id is folded in as 32 * 31 +
            // actionId.
            result = 31 * result + (getShowBottomBar() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavHomeToContactsFragment(actionId=" + getActionId() + "){"
                    + "showBottomBar=" + getShowBottomBar()
                    + "}";
        }
    }

    /**
     * Action toward the add-contact screen, with the same hide_banner argument and true default as
     * the request action.
     */
    public static class ActionNavHomeToAddNewContactFragment implements NavDirections {
        private final HashMap arguments = new HashMap();
    
        private ActionNavHomeToAddNewContactFragment() {
        }
    
        @SuppressWarnings("unchecked")
        @Override
      @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("hide_banner")) {
                boolean hide_banner = (Boolean) arguments.get("hide_banner");
                __result.putBoolean("hide_banner", hide_banner);
            } else {
                // No setter exists here, so this default is the value the destination receives.
                __result.putBoolean("hide_banner", true);
            }
            return __result;
        }
    
        @SuppressWarnings("unchecked")
        @Override
      @IdRes
        public int getActionId() {
            return ResourceIds.action_nav_home_to_addNewContactFragment;
        }
    
        @SuppressWarnings("unchecked")
        public boolean getHideBanner() {
            return arguments.containsKey("hide_banner") ? (boolean) arguments.get("hide_banner") : true;
        }
    
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavHomeToAddNewContactFragment that = (ActionNavHomeToAddNewContactFragment) object;
            if (arguments.containsKey("hide_banner") != that.arguments.containsKey("hide_banner")) {
                return false;
            }
            if (getHideBanner() != that.getHideBanner()) {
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
            // Equal hide_banner values give equal hashes, so only the action id separates this
            // from the request and settings actions.
            result = 31 * result + (getHideBanner() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }
    
        @Override
        public String toString() {
            return "ActionNavHomeToAddNewContactFragment(actionId=" + getActionId() + "){"
                + "hideBanner=" + getHideBanner()
                + "}";
        }
    }

    /**
     * Action toward the privacy screen, carrying the boolean canNavigate, which defaults to true.
     */
    public static class ActionNavHomeToNavPrivacy implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToNavPrivacy() {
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
                // No method of this class stores canNavigate, so the Bundle always carries true.
                __result.putBoolean("canNavigate", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            return ResourceIds.action_nav_home_to_nav_privacy;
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
            ActionNavHomeToNavPrivacy that = (ActionNavHomeToNavPrivacy) object;
            // Presence is compared before value, then the action id.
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
            return "ActionNavHomeToNavPrivacy(actionId=" + getActionId() + "){"
                    + "canNavigate=" + getCanNavigate()
                    + "}";
        }
    }

    /**
     * Action toward the maps screen, carrying a user, an optional follow type, and a showTopBar
     * flag that defaults to false.
     */
    public static class ActionNavHomeToMapsFragment implements NavDirections {
        /**
         * The constructor always fills the user and followType keys, even with null values; only
         * showTopBar can be missing.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToMapsFragment(UserFind user, @Nullable String followType) {
            arguments.put("user", user);
            arguments.put("followType", followType);
        }

        /**
         * Stores the flag boxed and returns this for chaining; because a primitive is boxed, the
         * later unboxing cast in getArguments never sees null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavHomeToMapsFragment setShowTopBar(boolean showTopBar) {
            arguments.put("showTopBar", showTopBar);
            return this;
        }

        /**
         * Replaces the value given to the factory; passing null keeps the key present, so
         * getArguments still writes followType, with a null value.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavHomeToMapsFragment setFollowType(@Nullable String followType) {
            arguments.put("followType", followType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle from the map, writing showTopBar first, then user, then
            // followType.
            Bundle __result = new Bundle();
            if (arguments.containsKey("showTopBar")) {
                boolean showTopBar = (Boolean) arguments.get("showTopBar");
                __result.putBoolean("showTopBar", showTopBar);
            } else {
                // Unlike the other actions in this file, the default here is false.
                __result.putBoolean("showTopBar", false);
            }
            // Always true for instances built by the factory, since the constructor puts user.
            if (arguments.containsKey("user")) {
                UserFind user = (UserFind) arguments.get("user");
                // Chooses how user is written: as a Parcelable when UserFind implements Parcelable
                // or when user is null, otherwise as a Serializable when UserFind implements
                // Serializable.
                if (Parcelable.class.isAssignableFrom(UserFind.class) || user == null) {
                    __result.putParcelable("user", Parcelable.class.cast(user));
                } else if (Serializable.class.isAssignableFrom(UserFind.class)) {
                    __result.putSerializable("user", Serializable.class.cast(user));
                } else {
                    // Thrown only when getArguments runs, not when the action is created, so a
                    // UserFind that is neither Parcelable nor Serializable fails at navigation
                    // time.
                    throw new UnsupportedOperationException(UserFind.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("followType")) {
                String followType = (String) arguments.get("followType");
                // A null followType is written as a null string value rather than left out.
                __result.putString("followType", followType);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        @IdRes
        public int getActionId() {
            return ResourceIds.action_nav_home_to_mapsFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowTopBar() {
            // Same false default as getArguments.
            return arguments.containsKey("showTopBar") ? (boolean) arguments.get("showTopBar") : false;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getFollowType() {
            // Returns null both when null was passed in and when setFollowType(null) was called.
            return (String) arguments.get("followType");
        }

        @SuppressWarnings("unchecked")
        public UserFind getUser() {
            // Returns the object passed to the factory, which may be null.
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
            ActionNavHomeToMapsFragment that = (ActionNavHomeToMapsFragment) object;
            // Each argument is compared first by presence and then by value; the user and follow
            // type use null-safe equals, and the action id is checked last.
            if (arguments.containsKey("showTopBar") != that.arguments.containsKey("showTopBar")) {
                return false;
            }
            if (getShowTopBar() != that.getShowTopBar()) {
                return false;
            }
            if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
                return false;
            }
            // Null-safe comparison: both null counts as equal, and otherwise UserFind.equals
            // decides.
            if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
                return false;
            }
            if (arguments.containsKey("followType") != that.arguments.containsKey("followType")) {
                return false;
            }
            if (getFollowType() != null ? !getFollowType().equals(that.getFollowType()) : that.getFollowType() != null) {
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
            // Folds in showTopBar, user, followType and the action id in order, with null counting
            // as 0; for showTopBar false with a null user and follow type, the result is 29791
            // before 31 * result + actionId.
            result = 31 * result + (getShowTopBar() ? 1 : 0);
            result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
            result = 31 * result + (getFollowType() != null ? getFollowType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the user through its own toString, so the output depends on UserFind.
            return "ActionNavHomeToMapsFragment(actionId=" + getActionId() + "){"
                    + "showTopBar=" + getShowTopBar()
                    + ", user=" + getUser()
                    + ", followType=" + getFollowType()
                    + "}";
        }
    }
}
