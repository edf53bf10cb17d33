package app.permission;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

/**
 * Util class for managing permission requests.
 */

public class PermissionUtils {


    /**
     * Check if the calling context has been granted a set of permissions
     *
     * @param context to request permissions for.
     * @param perms   list of permission to check.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull List<String> perms) {
        //Always return true for SDK < M or legacy target SDK,
        //let the system deal with the permissions
        if (targetsLegacyPermissions(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // This flag never changes. The method returns true only when every permission passes both
        // checks, and an empty list also yields true.
        boolean granting = true;

        int permissionResult = -1;

        for (String permission : perms) {

            permissionResult = ContextCompat.checkSelfPermission(context, permission);
            // The first permission whose runtime grant is denied ends the check.
            if (permissionResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }

            // A permission that maps to an app-op must also have that op allowed. noteProxyOp
            // records the access as well as returning its mode. Permissions without an op skip
            // this step.
            String strOp = AppOpsManagerCompat.permissionToOp(permission);
            if (!TextUtils.isEmpty(strOp)) {
                permissionResult = AppOpsManagerCompat.noteProxyOp(context, strOp, context.getPackageName());
                if (permissionResult != AppOpsManagerCompat.MODE_ALLOWED) {
                    return false;
                }
            }

        }
        return granting;
    }

    /**
     * Check if the calling context has been granted a set of permissions
     *
     * @param context to request permissions for.
     * @param perms   list of permission to check.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... perms) {
        return hasPermissions(context, Arrays.asList(perms));
    }

    /**
     * Check if app targets an sdk version that was born before Android 6.
     * When M apps run on a device with M, it is possible for the user to revoke groups of
     * permissions which was approved by the user. So you need to check app has permissions before
     * the app execute the code which need special permissions
     * @param context
     * @return Whether the calling app targets apps that were born before Android 6.0
     */
    public static boolean targetsLegacyPermissions(Context context) {
        // A null context counts as legacy, which makes hasPermissions return true.
        if (context == null) {
            return true;
        }
        int targetSdkVersion = 0;
        try {
            //noinspection ConstantConditions
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 0);
            if (info != null) {
                targetSdkVersion = info.targetSdkVersion;
            }
        } catch (Exception e) {
            // If the package info cannot be read, a target of 0 is assumed, so the app is treated
            // as legacy.
            targetSdkVersion = 0;
        }

        return targetSdkVersion < Build.VERSION_CODES.M;
    }

}
