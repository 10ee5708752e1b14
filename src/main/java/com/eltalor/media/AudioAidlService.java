/*
 * Plays audio URLs for bound clients and mirrors the playback state in an ongoing notification.
 * Clients send AudioControlAidl requests through the binder stub, and operation hands each one to
 * initClientData on the main thread, which starts, switches, seeks, pauses or resumes the
 * MediaManager singleton and keeps the active request in audio_client. MediaPlayer callbacks and a
 * once-per-second handler tick update audio_client and push it to every registered listener
 * through runOnUiActivityState. Notification buttons come back as startService intents, which
 * onStartCommand turns into the same requests; onCreate must run first so that the callback list,
 * sensor listener and notification exist.
 */
package com.eltalor.media;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalor.os.AppLess;
import com.eltalor.os.AudioControlAidl;
import com.eltalor.os.AudioListenerAidl;
import com.eltalor.os.AudioManagerAidl;
import com.eltalor.os.R;
import com.eltalor.system.InitSystemService;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.util.ArrayList;
import java.util.List;

public class AudioAidlService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener {

    public static final String CHANNEL_ID = "audio_id";
    private static final String TAG = "AudioAidlService";
    /**
     * The request currently being played. The start and channel cases of initClientData set it,
     * and callbacks, the tick and the notification buttons then update it in place before it is
     * sent to listeners. Those paths read it without a null check, so they need a start or channel
     * request to have been accepted first.
     */
    public AudioControlAidl audio_client;
    public SensorManager mSensorManager;
    public AudioManager mAudioManager;
    public Sensor sensor;
    private static Class<?> cls = null;
    /**
     * Stores the class only while none is stored, so once a class is set, later calls change
     * nothing; createNotificationAudio uses it as the activity that opens when the notification is
     * tapped.
     */
    public static void setActivityClass(Class<?> clazz){
        if (cls == null){ cls = clazz; }
    }
    private static List<AudioBean> cache_audio_list = new ArrayList<>();

    /**
     * Replaces the static reference without copying, so the caller and every instance of the
     * service share one list.
     */
    public void setCache_audio_list(List<AudioBean> cache_audio){
        cache_audio_list = cache_audio;
    }

    /**
     * This method and the one below set the same type and status and differ only in log text. The
     * URL already in audio_client decides what plays, because the channel case of initClientData
     * acts only when that URL differs from url_play_cur.
     */
    public void getNextAudioData(){
        audio_client.setType("channel_type_play_channel");
        audio_client.setStatus("activity_server_play_channel");
        LoggerEx.eLogText("下一个");
        channelAudio();
    }

    public void getPerVAudioData(){
        audio_client.setType("channel_type_play_channel");
        audio_client.setStatus("activity_server_play_channel");
        LoggerEx.eLogText("上一个");
        channelAudio();
    }

    /**
     * Sends the request through the stub in-process, so it takes the same path as a remote call;
     * on the main thread, operation runs initClientData at once. A RemoteException is logged and
     * the request is dropped.
     */
    public void channelAudio(){
        try {
            stub.operation(audio_client);
        }catch (RemoteException exception){
            exception.printStackTrace();
            LoggerEx.eLogText(exception.getMessage());
        }
    }

    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * A fixed ID, so that each notify replaces the same notification and the close action can
     * cancel it.
     */
    private static final int RADIO_NOTIFICATION_ID = 0x111;
    private enum IconStatus {
        PLAY,PAUSE
    }
    /**
     * Holds the binder listeners registered through the stub; it is created in onCreate, before
     * any client can bind.
     */
    private RemoteCallbackList<AudioListenerAidl> callbackList;

    @Override
    public void onCreate() {
        super.onCreate();
        callbackList = new RemoteCallbackList<>();
        LoggerEx.eLogText(TAG, "service create 首次创建服务时，系统将调用" +
                "此方法来执行一次性设置程序");
        initSensorListener();
        // The notification is built only once per instance, and later paths reuse
        // notificationManager and notification.
        if (notificationManager == null){
            createNotificationAudio();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoggerEx.eLogText(TAG, "每次通过startService()方法启动Service时都会被回调");
        // The intent can be null when the system restarts the service after killing it, so extras
        // are read only from a real intent.
        if (intent != null){
            String server_type = intent.getStringExtra("notice_server_audio_type_tip");
            LoggerEx.eLogText(TAG, "每次通过startService()server_type:" + server_type);
            if (server_type != null){
                switch (server_type){
                    case "notice_server_close_tip":
                        LoggerEx.eLogText(TAG, "关闭server");
                        // The close path stops playback, releases the player, removes the
                        // notification and stops the service, which then runs onDestroy.
                        MediaManager.getInstance().pause();
                        MediaManager.getInstance().release();
                        notificationManager.cancel(RADIO_NOTIFICATION_ID);
                        stopSelf();
                        break;
                    case "notice_server_play_button_tip":
                        // The play button toggles: while playing it asks for a pause, otherwise
                        // for a resume, and both go through channelAudio into initClientData.
                        if (MediaManager.getInstance().getPlayStatus()){
                            audio_client.setStatus("activity_server_play_pause");
                        }else{
                            audio_client.setStatus("activity_server_play_resume");
                        }
                        channelAudio();
                        break;
                    case "notice_server_perv_button_tip":
                        // Prev and next act only when audio_client reports that neighbour; the
                        // same flags pick the notification icons.
                        if (audio_client.isPrev_channel()){
                            getPerVAudioData();
                        }
                        break;
                    case "notice_server_next_button_tip":
                        if (audio_client.isNext_channel()){
                            getNextAudioData();
                        }
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }

    @Override
    public void onDestroy() {
        LoggerEx.eLogText(TAG, "服务销毁时的回调");
        // Stops the progress tick and removes the proximity listener registered in
        // initSensorListener.
        handler.removeMessages(1);
        mSensorManager.unregisterListener(sensorListener);
        super.onDestroy();
    }

    /**
     * The binder returned from onBind. registerListener and unregisterListener only edit
     * callbackList, while operation forwards playback requests.
     */
    public AudioManagerAidl.Stub stub = new AudioManagerAidl.Stub() {
        @Override
        public void operation(AudioControlAidl audio) throws RemoteException {
            LoggerEx.eLogText(TAG,"audo:"+audio.getUrl());
            // Requests from binder threads run on the main thread, where the progress tick runs too.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                initClientData(audio);
                return;
            }
            // The runnable captures the request and handles it when the main looper reaches it,
            // after any messages already queued.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    initClientData(audio);
                }
            });
        }

        @Override
        public void registerListener(AudioListenerAidl listener) throws RemoteException {
            LoggerEx.eLogText(TAG, "registerListener 注册回调成功");
            callbackList.register(listener);
        }

        @Override
        public void unregisterListener(AudioListenerAidl listener) throws RemoteException {
            LoggerEx.eLogText(TAG, "unregisterListener 解除注册回调成功");
            callbackList.unregister(listener);
        }
    };

    /**
     * URL of the track last handed to MediaManager; empty means none, and onCompletion resets it
     * to empty.
     */
    public String url_play_cur = "";
    public void initClientData(AudioControlAidl audioClient){
        LoggerEx.eLogText(TAG,"audo:"+audioClient.getStatus());
        switch (audioClient.getStatus()) {
            case "activity_server_play_start":
                // A start request plays when its URL differs from url_play_cur or when nothing is
                // playing. With url_play_cur "a" and playback running, a start for "a" is ignored;
                // if "a" is paused, the same request calls playSound again and replaces
                // audio_client.
                if (audioClient.getUrl() != null &&
                        (!audioClient.getUrl().equals(url_play_cur)||!MediaManager.getInstance().getPlayStatus())) {
                    audio_client = audioClient;
                    url_play_cur = audioClient.getUrl();
                    // Every listener argument is this service, so onPrepared, onSeekComplete and
                    // onCompletion below receive the player's events.
                    MediaManager.getInstance().playSound(url_play_cur, AudioAidlService.this, this, AudioAidlService.this);
                }
                break;
            case "activity_server_play_seeker":
                // The seek target comes from the incoming request, and -1 means there is no
                // target.
                if (audioClient.getTime() != -1){
                    MediaManager.getInstance().seekToLong(audioClient.getTime());
                }
                break;
            case "activity_server_play_channel":
                // Switching channels needs a new URL, so a channel request for the URL already
                // loaded changes nothing. Any running track is paused before the new one is
                // prepared.
                if (audioClient.getUrl() != null && !audioClient.getUrl().equals(url_play_cur)) {
                    audio_client = audioClient;
                    if (MediaManager.getInstance().getPlayStatus()){
                        MediaManager.getInstance().pause();
                    }
                    url_play_cur = audioClient.getUrl();
                    MediaManager.getInstance().playSound(url_play_cur, AudioAidlService.this, this, AudioAidlService.this);
                }
                break;
            case "activity_server_play_pause":
                // Pause and resume change only the stored audio_client, not the incoming request,
                // and act only when the play state really changes, so a repeated request does not
                // notify listeners again.
                if (MediaManager.getInstance().getPlayStatus()){
                    MediaManager.getInstance().pause();
                    audio_client.setStatus("activity_server_play_pause");
                    sendNotify(IconStatus.PLAY);
                    upDataPlayUi();
                }
                break;
            case "activity_server_play_resume":
                // Resume also needs a non-empty stored URL and a current time other than -1;
                // otherwise the request is ignored.
                if (!MediaManager.getInstance().getPlayStatus() &&
                        !TextUtils.isEmpty(audio_client.getUrl()) && audio_client.getTime_cur() != -1) {
                    MediaManager.getInstance().resume();
                    audio_client.setStatus("activity_server_play_resume");
                    // The icon passed is the action the button will offer next: PAUSE while
                    // playing, PLAY while paused.
                    sendNotify(IconStatus.PAUSE);
                    upDataPlayUi();
                }
                break;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Marks the client as freshly initialised and playing before the notification and
        // listeners are updated.
        audio_client.setType("channel_type_play_init");
        audio_client.setStatus("activity_server_play_resume");
        // Only requests marked seekable report the player's real duration; all others get a
        // duration of 1.
        if (audio_client.isSeeker_play()){
            audio_client.setTime_dur(MediaManager.getInstance().getDurTime());
        }else{
            audio_client.setTime_dur(1);
        }
        LoggerEx.eLogText(TAG,"onPrepared:"+audio_client.getUrl());
        sendNotify(IconStatus.PAUSE);
        runOnUiActivityState();
        // Playback starts one second after preparation, and the tick starts one second after that.
        // removeMessages(1) first keeps a single chain of tick messages, so preparing two tracks
        // in a row does not double the update rate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mp.start();
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000);
            }
        },1000);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LoggerEx.eLogText("播放完毕，");
        // Clearing the URL lets the same track be started again, since both the start and channel
        // cases compare against url_play_cur.
        url_play_cur = "";
        mp.pause();
        sendNotify(IconStatus.PLAY);
        runOnUiActivityState();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        LoggerEx.eLogText("onSeekComplete 播发进度:" + mp.getCurrentPosition());
    }

    /**
     * Main-looper handler whose message 1 is the progress tick: while audio plays, it copies the
     * current position into audio_client and broadcasts it. It schedules itself again every second
     * whether or not audio plays, so the chain runs until onDestroy removes message 1.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (MediaManager.getInstance().getPlayStatus()){
                        audio_client.setType("channel_type_play_seeker");
                        audio_client.setTime_cur(MediaManager.getInstance().getCurTime());
                        runOnUiActivityState();
                    }
                    handler.sendEmptyMessageDelayed(1,1000);
                    break;
            }
        }
    };

    /**
     * Last proximity state handed to changeAdapterType.
     */
    public boolean is_sensor = false;
    private SensorEventListener sensorListener;

    private void initSensorListener() {
        mSensorManager = InitSystemService.initSensorManager();
        mAudioManager = InitSystemService.initAudioManager();
        sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                try {
                    // A reading at or above the sensor's maximum range sets is_near;
                    // changeAdapterType runs only when this differs from is_sensor, so repeated
                    // identical readings are ignored.
                    boolean is_near = sensorEvent.values[0] >= sensor.getMaximumRange();
                    if (is_near != is_sensor){
                        if (is_near){
                            is_sensor = true;
                            changeAdapterType(is_sensor);
                        }else{
                            is_sensor = false;
                            changeAdapterType(is_sensor);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from handling the reading is printed and swallowed, so it does
                    // not leave the sensor callback.
                    e.printStackTrace();
                }
            }
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        // Registered here from onCreate and removed in onDestroy.
        mSensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void changeAdapterType(boolean sensor) {
    }

    public void runOnUiActivityState(){
        // beginBroadcast must be paired with finishBroadcast, and a new broadcast cannot begin
        // while one is open. Every listener receives the same audio_client object, and a
        // RemoteException from one listener is printed while the loop goes on to the rest.
        int count = callbackList.beginBroadcast();
        for (int i = 0;i <count;i++){
            AudioListenerAidl storeTypeListener = callbackList.getBroadcastItem(i);
            if (storeTypeListener != null){
                try {
                    storeTypeListener.onAudio(audio_client);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        callbackList.finishBroadcast();
    }

    public void upDataPlayUi(){
        // Marks the update as a play-status change, with channel set to false, before
        // broadcasting; pause and resume call this.
        audio_client.setType("channel_type_play_status");
        audio_client.setChannel(false);
        runOnUiActivityState();
    }


    @SuppressLint("RemoteViewLayout")
    public void createNotificationAudio() {
        RemoteViews remoteViews = new RemoteViews(AppLess.$pkgName(), R.layout.notification_radio_layout);
        notificationManager = InitSystemService.initNotificationManager();
        Intent pauseBtnIntent = null;
        PendingIntent pendingIntent = null;
        int SDK_INT = Build.VERSION.SDK_INT;
        // From API 31, every PendingIntent needs a mutability flag, so immutable is used there.
        // Older versions use FLAG_UPDATE_CURRENT, which refreshes the extras of a matching
        // existing PendingIntent.
        int flag = SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        // Each button is an Intent back to this service that carries the extra onStartCommand
        // switches on. PendingIntents compare intents without their extras, so the distinct
        // request codes 1 to 4 keep the four actions apart.
        pauseBtnIntent = new Intent($.sAppContext, AudioAidlService.class);
        pauseBtnIntent.putExtra("notice_server_audio_type_tip", "notice_server_play_button_tip");
        pendingIntent = PendingIntent.getService($.sAppContext, 1, pauseBtnIntent, flag);
        remoteViews.setOnClickPendingIntent(R.id.radio_notification_pause_play, pendingIntent);

        pauseBtnIntent = new Intent($.sAppContext, AudioAidlService.class);
        pauseBtnIntent.putExtra("notice_server_audio_type_tip", "notice_server_close_tip");
        pendingIntent = PendingIntent.getService(AudioAidlService.this, 3, pauseBtnIntent, flag);
        remoteViews.setOnClickPendingIntent(R.id.radio_notification_close, pendingIntent);
        // dismissing the notification closes the service as well
        PendingIntent closePendingIntent = pendingIntent;

        pauseBtnIntent = new Intent($.sAppContext, AudioAidlService.class);
        pauseBtnIntent.putExtra("notice_server_audio_type_tip", "notice_server_perv_button_tip");
        pendingIntent = PendingIntent.getService(AudioAidlService.this, 2, pauseBtnIntent, flag);
        remoteViews.setOnClickPendingIntent(R.id.radio_notification_prev, pendingIntent);

        pauseBtnIntent = new Intent($.sAppContext, AudioAidlService.class);
        pauseBtnIntent.putExtra("notice_server_audio_type_tip", "notice_server_next_button_tip");
        pendingIntent = PendingIntent.getService(AudioAidlService.this, 4, pauseBtnIntent, flag);
        remoteViews.setOnClickPendingIntent(R.id.radio_notification_next, pendingIntent);

        // Tapping the notification opens the class stored by setActivityClass.
        Intent activeIntent = new Intent($.sAppContext, cls);
        Notification.Builder builder = new Notification.Builder(this);
        // setOngoing stops the notification from being swiped away in the usual way.
        builder.setSmallIcon(R.drawable.notification_state_bar_fm_radio)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity($.sAppContext, 0, activeIntent, flag))
                .setDeleteIntent(closePendingIntent)
                .setContent(remoteViews);
        // Notification channels exist only from API 26; below that, the builder is used without
        // one.
        if (SDK_INT >= 26) {
            builder.setChannelId(CHANNEL_ID);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "notification_name", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
        // Built once; later sends change this notification's content view in place and post it
        // again.
        if (notification == null) {
            notification = builder.build();
        }
        // 设置通知的提示音
        notification.defaults = Notification.DEFAULT_SOUND;
    }

    private void sendNotify(IconStatus status) {
        // Nothing is posted until createNotificationAudio has built the notification.
        if (notification == null) {
            return;
        }
        // The title and the prev and next icons are refreshed from audio_client, then the play
        // icon, and the same ID posts the updated view again.
        NotificationTitleChange(audio_client.getName());
        NotificationPlayPauseIconChange(status);
        notificationManager.notify(RADIO_NOTIFICATION_ID, notification);
    }

    private void NotificationPlayPauseIconChange(IconStatus iconStatus) {
        // PLAY shows the start drawable, and any other status shows the pause drawable.
        if (iconStatus == IconStatus.PLAY) {
            notification.contentView.setImageViewResource(R.id.radio_notification_pause_play, R.drawable.notification_play_start);
        } else {
            notification.contentView.setImageViewResource(R.id.radio_notification_pause_play, R.drawable.notification_play_pause);
        }
    }

    private void NotificationTitleChange(String title) {
        notification.contentView.setTextViewText(R.id.radio_notification_title, title);
        // Each neighbour button uses its fill drawable when audio_client reports that neighbour,
        // and its fill_fast drawable otherwise.
        if (audio_client.prev_channel){
            notification.contentView.setImageViewResource(R.id.radio_notification_prev,R.drawable.notification_play_prev_fill);
        }else{
            notification.contentView.setImageViewResource(R.id.radio_notification_prev,R.drawable.notification_play_prev_fill_fast);
        }
        if (audio_client.next_channel){
            notification.contentView.setImageViewResource(R.id.radio_notification_next,R.drawable.notification_play_next_fill);
        }else{
            notification.contentView.setImageViewResource(R.id.radio_notification_next,R.drawable.notification_play_next_fill_fast);
        }
    }

    public IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    public BecomingNoisyReceiver myNoisyAudioStreamReceiver = new BecomingNoisyReceiver();

}
