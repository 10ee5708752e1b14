package com.eltalor.notifiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.eltalor.media.AudioAidlService;
import com.eltalor.os.R;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.page.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The notification helpers: a full-screen notice, a custom-layout notice, a foreground service's. */
public class NotificationToolTest extends AppTestBase {

    @Test
    public void postsNoticesThatOpenTheScreenAndPutsAServiceInFront() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationTool tool = new NotificationTool();

        tool.sendFullIntent(app, ActivityMain.class);
        Notification full = shadowOf(manager).getNotification(0);
        assertEquals("1", full.getChannelId());
        assertEquals(ActivityMain.class.getName(),
                shadowOf(full.fullScreenIntent).getSavedIntent().getComponent().getClassName());

        tool.sendNotificationView(app, ActivityMain.class);
        assertEquals(1, shadowOf(manager).size());
        assertEquals(R.layout.notification_activity_start, shadowOf(manager).getNotification(0).contentView.getLayoutId());

        AudioAidlService.setActivityClass(ActivityMain.class);
        AudioAidlService service = Robolectric.buildService(AudioAidlService.class).create().get();
        NotificationTool.createNotificationChannel(ActivityMain.class, service, "后台播放", "正在播放",
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertEquals(110, shadowOf(service).getLastForegroundNotificationId());
        Notification front = shadowOf(service).getLastForegroundNotification();
        assertEquals("notification_id", front.getChannelId());
        assertNotNull(manager.getNotificationChannel("notification_id"));
        assertEquals("正在播放", front.extras.getString(Notification.EXTRA_TEXT));
    }
}
