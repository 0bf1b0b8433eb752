/*
 * Checks and requests runtime permissions through the support library compat helpers.
 */
package com.quabelix.shoppingmall.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils
{
    public static boolean hasPermissions(Context context, String... permissions)
    {
        int result;
        // Stops at the first permission not granted; with no permissions passed it returns true.
        for(String perm:permissions){
            result = ContextCompat.checkSelfPermission(context, perm);
            if(result != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }

        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions){
        // Results arrive later in the activity's onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Has the same arguments as that callback, so a handler can receive them unchanged.
     */
    public interface PermissionCallback{
        void onResult(int requestCode, String[] permissions, int[] grantResult);
    }
}
