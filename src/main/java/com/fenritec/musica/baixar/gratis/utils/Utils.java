package com.fenritec.musica.baixar.gratis.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    /**
     * Tells whether the app holds a permission.
     * @param context       Application's context.
     * @param permission    The permission's name.
     * @return              true when it is granted.
     */
    public static boolean checkPermission(Context context, String permission) {
        // During an incoming IPC call this checks the calling process; otherwise it checks this
        // app.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
