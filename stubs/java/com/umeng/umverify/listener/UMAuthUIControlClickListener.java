// Stand-in for Umeng one-click login (com.umeng.umverify, not served): clicks on the auth page
// (700000 back, 700001 switch method, 700002 login button, 700003 checkbox, 700004 agreement).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
