/*
 * Launch screen that picks the next screen. initViews makes sure a device id exists and hides the
 * logo. After 200 ms it opens ActivityWelcome on first open or ActivityMain otherwise, and
 * finishes itself so back does not return to the splash.
 */
package com.eltalor.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrovex.loverkeyboard.databinding.ActivitySplashBinding;
import com.galrovex.loverkeyboard.page.ActivityMain;
import com.eltalor.activity.ActivityBase;
import com.eltalor.db.UserPreferences;
import com.eltalor.tools.WindowSystem;

import java.util.UUID;

public class SplashActivity  extends ActivityBase {

    ActivitySplashBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSystem.setWindow(this, "status_hide_normal");
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }


    public void initViews() {

        // A random UUID is stored only when none is saved, so later launches keep the same id.
        if(UserPreferences.getInstance().uuidGet().equals("")){
            UserPreferences.getInstance().uuidSet(UUID.randomUUID().toString());
        }
        boolean isFirstOpen = UserPreferences.getInstance().getIsFirstTimeOpen();
        // The hidden logo still carries the delayed jump; hiding it does not stop the posted
        // Runnable.
        binding.imageLogo.setVisibility(View.GONE);
        if (isFirstOpen) {
            startSkipG();
        } else {
            startSkipM();
        }
    }

    public void startSkipG() {
        // 200 ms later the welcome screen starts and the splash is finished.
        binding.imageLogo.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityWelcome.class);
                startActivity(intent);
                finish();
            }
        }, 200);
    }

    public void startSkipM() {
        binding.imageLogo.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(mActivity, ActivityMain.class);
                startActivity(intent);
                finish();
            }
        }, 200);
    }
}
