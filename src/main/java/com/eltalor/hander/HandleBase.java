package com.eltalor.hander;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class HandleBase {

    public static final int MSG_SCREEN_TIME_OK = 0;
    public static final int MSG_SCREEN_TIME = 1;


    /**
     * The first timer calls setMsg immediately and then every 200 ms from its own timer thread.
     */
    public void startTimer() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                //需要做的事:发送消息
                setMsg();
            }
        }, 0, 200);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                setMsg();
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 1000, 1000 * 2);
        timer.cancel();

    }

    public void setMsg() {
        Message message = new Message();
        //这里message里面有若干种object，varible类型，来满足传递各种信息的需要
        message.what = MSG_SCREEN_TIME;
        handler.sendMessage(message);
    }

    /**
     * Each MSG_SCREEN_TIME posts MSG_SCREEN_TIME_OK one second later, and that calls setMsg again,
     * so a single cycle repeats about once a second; a new message restarts the pending one.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_SCREEN_TIME_OK:
                    setMsg();
                    break;
                case MSG_SCREEN_TIME:
                    handler.removeMessages(MSG_SCREEN_TIME_OK);
                    handler.sendEmptyMessageDelayed(MSG_SCREEN_TIME_OK, 1000);
                    break;
            }

        }
    };
}
