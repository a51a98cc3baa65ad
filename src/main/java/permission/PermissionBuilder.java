/*
 * Collects the settings for a runtime permission request through chained setters, then checks them
 * in start() and packs them into an Intent aimed at TedPermissionActivity. The constructor reads
 * its context from a static field and loads default labels from it, so that field must hold a
 * non-null Context before any builder is made. start() must come after setPermissionListener() and
 * setPermissions(). Below API 23 (M), no Intent is built and the listener hears of a grant at
 * once. Otherwise the requested permissions are recorded in PermissionStore once the Intent has
 * been handed on.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import util.ArrayUtils;

public abstract class PermissionBuilder {

    private final Context context;

    private String[] permissions;

    private PermissionListener listener;

    private CharSequence rationaleTitle;

    private CharSequence rationaleMessage;

    private CharSequence denyTitle;

    private CharSequence denyMessage;

    private CharSequence settingButtonText;

    /**
     * Set to true by the constructor and sent as the setting_button extra.
     */
    private boolean settingButton;

    private CharSequence deniedDialogCloseText;

    private CharSequence rationaleConfirmText;

    /**
     * The constructor sets -1, and start() passes it on unchanged as screen_orientation.
     */
    private int screenOrientation;

    public PermissionBuilder() {
        this.context = TedPermissionProvider.a;

        this.settingButton = true;

        // Only the close and confirm labels get defaults, read from string resources; titles,
        // messages and the setting-button text stay null until set and go into the Intent as null
        // extras.
        this.deniedDialogCloseText = context.getString(StringIds.tedpermission_close);
        this.rationaleConfirmText = context.getString(StringIds.tedpermission_confirm);
        this.screenOrientation = -1;
    }

    protected void start() {
        // Both checks throw before any Intent work, and an empty permissions array is rejected as
        // well as an unset one.
        if (listener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }

        if (ArrayUtils.isEmpty(permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }

        // Runtime permissions start at API 23, so older devices get onPermissionGranted() directly
        // and never onPermissionDenied(); nothing is recorded in PermissionStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onPermissionGranted();
            return;
        }

        Intent intent = new Intent(context, TedPermissionActivity.class);
        // The extra keys are plain strings, so renaming one changes what the receiving side finds
        // under that key.
        intent.putExtra("permissions", permissions);
        intent.putExtra("rationale_title", rationaleTitle);
        intent.putExtra("rationale_message", rationaleMessage);
        intent.putExtra("deny_title", denyTitle);
        intent.putExtra("deny_message", denyMessage);
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("setting_button", settingButton);
        intent.putExtra("denied_dialog_close_text",
                deniedDialogCloseText);
        intent.putExtra("rationale_confirm_text", rationaleConfirmText);

        intent.putExtra("setting_button_text", settingButtonText);
        intent.putExtra("screen_orientation", screenOrientation);

        // FLAG_ACTIVITY_NEW_TASK lets the Intent be started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

        // The listener goes in as an argument here, not as an Intent extra.
        TedPermissionActivity.M(context, intent, listener);

        // Recording happens right after the hand-off, before any answer from the user is known.
        PermissionStore.markRequested(permissions);
    }

    public PermissionBuilder setDenyMessage(CharSequence denyMessage) {
        this.denyMessage = denyMessage;
        return this;
    }

    public PermissionBuilder setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The varargs array is stored as given, so a call with no arguments stores an empty array that
     * start() rejects.
     */
    public PermissionBuilder setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }
}
