package com.eltalor.os;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.eltalor.tools.LoggerEx;

public class InstallReceiver extends BroadcastReceiver {

	public InstallReceiver() {
	}

	@Override
    public void onReceive(Context context, Intent intent) {
		LoggerEx.eLogText("InstallReceiver" ,"onReceive: " + intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                                                                           PackageInstaller.STATUS_FAILURE));
		// A missing status defaults to STATUS_FAILURE. Only STATUS_SUCCESS (0) returns without the
		// failure log.
		if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                               PackageInstaller.STATUS_FAILURE) == 0) {
			return;
		}

		LoggerEx.eLogText("InstallReceiver" ,"onReceive: false");
	}

	public static void restartApp() {
		// 自定义实现
	}
}
