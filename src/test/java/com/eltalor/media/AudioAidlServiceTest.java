package com.eltalor.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltalor.os.AudioControlAidl;
import com.eltalor.os.AudioListenerAidl;
import com.eltalor.os.AudioManagerAidl;
import com.eltalor.os.R;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.page.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The background audio service, driven through its binder and its notification's buttons. */
public class AudioAidlServiceTest extends AppTestBase {
    private final List<String> heard = new ArrayList<>();
    private ServiceController<AudioAidlService> service;
    private AudioManagerAidl audio;
    private String one, two;

    @Before
    public void bind() throws Exception {
        one = base + "uploads/track1.mp3";
        two = base + "uploads/track2.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(one), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(two), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaManager.getInstance().release();
        AudioAidlService.setActivityClass(ActivityMain.class);
        service = Robolectric.buildService(AudioAidlService.class).create();
        audio = AudioManagerAidl.Stub.asInterface(service.get().onBind(new Intent()));
        audio.registerListener(new AudioListenerAidl.Stub() {
            @Override
            public void onAudio(AudioControlAidl c) {
                heard.add(c.type + " " + c.status + " " + c.name);
            }
        });
    }

    @Test
    public void playsPausesResumesSwitchesAndCloses() throws Exception {
        audio.operation(request(one, "第一首", "activity_server_play_start", false));
        advance(2100); // starts a second after it is ready, reports its position each second
        assertEquals("channel_type_play_init activity_server_play_resume 第一首", heard.get(0));
        assertTrue(MediaManager.getInstance().getPlayStatus());
        assertTrue(last().startsWith("channel_type_play_seeker"));
        assertEquals("第一首", notificationText());

        audio.operation(request(one, "第一首", "activity_server_play_pause", false));
        assertEquals("channel_type_play_status activity_server_play_pause 第一首", last());
        assertEquals(R.drawable.notification_play_start, notificationIcon(R.id.radio_notification_pause_play));

        button("notice_server_play_button_tip");
        assertEquals("channel_type_play_status activity_server_play_resume 第一首", last());
        assertTrue(MediaManager.getInstance().getPlayStatus());

        audio.operation(request(two, "第二首", "activity_server_play_channel", false));
        advance(100);
        assertEquals("channel_type_play_init activity_server_play_resume 第二首", last());
        assertEquals("第二首", notificationText());

        button("notice_server_close_tip");
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void nextAndPreviousReplayTheCurrentTrackOnlyWhenItHasEnded() throws Exception {
        audio.operation(request(one, "第一首", "activity_server_play_start", true));
        advance(1200);
        int prepared = count("channel_type_play_init");

        button("notice_server_perv_button_tip");
        button("notice_server_next_button_tip");
        advance(100);
        assertEquals(prepared, count("channel_type_play_init"));

        advance(5000); // the track ends
        button("notice_server_next_button_tip");
        advance(100);
        assertEquals(prepared + 1, count("channel_type_play_init"));
        assertEquals("channel_type_play_init activity_server_play_resume 第一首", last());

        button("notice_server_close_tip");
    }

    /** A client's request; prev_channel stays false, next_channel as given. */
    private static AudioControlAidl request(String url, String name, String status, boolean next) {
        AudioControlAidl c = new AudioControlAidl();
        c.url = url;
        c.name = name;
        c.status = status;
        c.seeker_play = true;
        c.next_channel = next;
        return c;
    }

    /** What a tap on one of the notification's buttons delivers to the service. */
    private void button(String tip) {
        service.withIntent(new Intent(RuntimeEnvironment.getApplication(), AudioAidlService.class)
                .putExtra("notice_server_audio_type_tip", tip)).startCommand(0, 1);
    }

    /** Lets this much of the player's (simulated) time pass. */
    private static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private String last() {
        return heard.get(heard.size() - 1);
    }

    private int count(String type) {
        int n = 0;
        for (String h : heard) {
            if (h.startsWith(type + " ")) n++;
        }
        return n;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static View shownNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        return n.contentView.apply(app, null);
    }

    private static String notificationText() {
        return ((TextView) shownNotification().findViewById(R.id.radio_notification_title)).getText().toString();
    }

    private static int notificationIcon(int id) {
        return shadowOf(((ImageView) shownNotification().findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
