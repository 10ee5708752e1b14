/*
 * Hands an APK file to the system installer through a FileProvider content URI, and asks the
 * system to uninstall a package by name.
 */
package com.eltalor.os;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.eltalor.data.Base;
import com.eltalor.tools.$;

import java.io.File;

public class AppInstallTool {
    public static void installOsApk(String pkgPath) {
        File file = new File(pkgPath);
        // A missing file is skipped without any message; failures such as a path outside the
        // provider's configured roots are only printed.
        if (file.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the installer open the content URI, and NEW_TASK is needed
                // because the activity is started from the application context.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile($.sAppContext, Base.AUTHORITY, file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                $.sAppContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public AppInstallTool() {
    }

    public void unStallApp(String pkg) {
        Uri packageURI = Uri.parse("package:" + pkg);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE);
        uninstallIntent.setData(packageURI);
        // Started from the application context, so it needs a task of its own.
        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        $.sAppContext.startActivity(uninstallIntent);
    }

}
