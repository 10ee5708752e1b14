/*
 * Posts notifications that open a given activity, and promotes a service to the foreground with
 * its own notification. The two instance methods build a PendingIntent for the target class,
 * register channel "1" on Android 8.0 and later, and post under notification ID 0, so each call
 * replaces the notification left by the other. The static method uses a separate low-importance
 * channel and hands its notification to Service.startForeground instead of posting it.
 */
package com.eltalor.notifiction;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.eltalor.os.AppLess;
import com.eltalor.os.R;
import com.eltalor.system.InitSystemService;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

public class NotificationTool {

	public void sendFullIntent(Context context, Class<?> toClass) {
		Intent intent = new Intent(context, toClass);
		// Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
		// there and FLAG_UPDATE_CURRENT below it; with request code 0, calls for the same activity
		// class share one PendingIntent.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		// The channel ID passed here is overwritten by setChannelId("1") on Android 8.0 and later.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "zxx")
				.setSmallIcon(R.drawable.push_small)
				.setContentTitle("title")
				.setContentText("sub title")
				.setPriority(NotificationCompat.PRIORITY_MAX)   //设置该通知优先级
				.setCategory(Notification.CATEGORY_CALL)
				.setFullScreenIntent(pendingIntent,true);
		NotificationManager notificationManager = InitSystemService.initNotificationManager();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel whose ID already exists does not change its importance, so
			// whichever of the two methods registers channel "1" first fixes it at default or
			// high.
			NotificationChannel channel = new NotificationChannel("1", "my_channel", NotificationManager.IMPORTANCE_DEFAULT);
			channel.enableLights(true); //开启指示灯，如果设备有的话。
			// Color.GREEN is the packed ARGB colour constant for green.
			channel.setLightColor(Color.GREEN); //设置指示灯颜色
			channel.setShowBadge(true); //是否显示通知标记
			notificationManager.createNotificationChannel(channel);
			builder.setChannelId("1");
		}
		Notification notification = builder.build();
		notificationManager.notify(0, notification);

	}

	public void sendNotificationView(Context context,Class<?>  toClass){

		NotificationManager mManager = InitSystemService.initNotificationManager();
		int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE: PendingIntent.FLAG_UPDATE_CURRENT;
		Intent intent = new Intent(context, toClass);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flag);

		// The custom layout is inflated from this package's resources, identified by
		// AppLess.$pkgName().
		RemoteViews mRemoteViews = new RemoteViews(AppLess.$pkgName(), R.layout.notification_activity_start);

		//通知栏的view 设置背景
		mRemoteViews.setImageViewResource(R.id.iv_notification_bg, R.drawable.push);
		// Tapping the background image fires the same PendingIntent used for the full-screen
		// intent.
		mRemoteViews.setOnClickPendingIntent(R.id.iv_notification_bg,pendingIntent);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "zxx")
				.setContent(mRemoteViews)
				.setSmallIcon(R.drawable.push_small)
				.setContentTitle("title")
				.setContentText("sub title")
				.setCategory(Notification.CATEGORY_CALL)
				.setFullScreenIntent(pendingIntent,true)

				.setPriority(NotificationCompat.PRIORITY_HIGH);   //设置该通知优先级


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel("1", "my_channel", NotificationManager.IMPORTANCE_HIGH);
			channel.enableLights(true); //开启指示灯，如果设备有的话。
			channel.setLightColor(Color.GREEN); //设置指示灯颜色
			channel.setShowBadge(true); //是否显示通知标记
			mManager.createNotificationChannel(channel);
			mBuilder.setChannelId("1");
		}
		Notification notification = mBuilder.build();



		mManager.notify(0, notification);
	}

	/**
	 * Must be called for a running service; startForeground ties the notification to that service
	 * under ID 110.
	 */
	public static void createNotificationChannel(Class<?> activity,Service service,String title,String content,Bitmap bitmap) {
		Notification.Builder builder = new Notification.Builder($.sAppContext);
		Intent intent = new Intent($.sAppContext, activity);
		// Below Android 12 the flags are 0, so an existing PendingIntent for the same intent is
		// reused without updating its extras.
		builder.setContentIntent(
				PendingIntent.getActivity($.sAppContext, 0, intent,
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0))
				.setLargeIcon(bitmap)
				.setContentTitle(title)
				.setSmallIcon(R.drawable.push_small)
				.setContentText(content)
				.setWhen(System.currentTimeMillis());
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId("notification_id");
		}

		// On API level 26 or greater, create the notification channel
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			InitSystemService.initNotificationManager().createNotificationChannel(
					new NotificationChannel(
							"notification_id",
							"notification_name",
							NotificationManager.IMPORTANCE_LOW));
		}
		Notification notification = builder.build();
		// defaults is set on the built Notification, replacing whatever default flags the builder
		// produced with sound only.
		notification.defaults = Notification.DEFAULT_SOUND;
		service.startForeground(110, notification); // 开始前台服务
		LoggerEx.eLogText("Service前台服务的使用content:" + content);
	}
}
