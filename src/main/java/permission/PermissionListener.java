/*
 * Callback for a permission request, with one method for a grant and one for denials.
 */
package permission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List deniedPermissions);
}
