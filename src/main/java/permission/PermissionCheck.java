package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads the grant state of a runtime permission for the app.
 */
public class PermissionCheck {

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
