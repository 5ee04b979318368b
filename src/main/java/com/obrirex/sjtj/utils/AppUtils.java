/*
 * Static helpers around the package manager and outgoing intents. They read this app's label,
 * package and version, test whether a package is installed, and open the market page or the phone
 * app. AppInfo is an immutable holder for the three strings that getAppInfo returns.
 */
package com.obrirex.sjtj.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.obrirex.sjtj.App;

public class AppUtils {

    /** Name, package and version of this app. */
    public static AppInfo getAppInfo() {
        // Uses the application instance rather than a caller's Context.
        Context context = App.getInstance();
        PackageManager pm = context.getPackageManager();
        // Stays empty if looking up our own package fails, so the caller still gets an AppInfo.
        String versionName = "";
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // loadLabel returns a CharSequence; String.valueOf turns it into plain text for the name.
        return new AppInfo(String.valueOf(context.getApplicationInfo().loadLabel(pm)), context.getPackageName(), versionName);
    }

    public static boolean isInstallApp(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package data; reaching the next line means the package
            // exists.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is the only not-installed signal here.
            return false;
        }
    }

    /** Opens the app's page in the market app. */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets the market intent start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Calls the number, or opens the dialer with it when calling is not permitted. */
    public static void callPhone(Activity activity, String phone) {
        // Permission is checked on every call, so a grant or revoke made in settings takes effect
        // on the next call.
        boolean canCall = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        activity.startActivity(new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Immutable value built by getAppInfo; versionName may be an empty string.
     */
    public static class AppInfo {
        private final String name;
        private final String packageName;
        private final String versionName;

        public AppInfo(String name, String packageName, String versionName) {
            this.name = name;
            this.packageName = packageName;
            this.versionName = versionName;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
