package com.galrovex.loverkeyboard;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Starts the server stand-in on loopback (AppTestBase), then the real App and the launcher activity as a user
 * starts the app, lets the app's own navigation run, and clicks the views whose text the system
 * property start.click names (comma separated, in order). Prints the activity on screen and its
 * visible texts and saves a screenshot to target/screen.png. The app's preferences are kept in
 * target/start-state between runs, so a second run is a later launch.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart extends AppTestBase {
    private static final File STATE = new File("target/start-state");

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        restore(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = follow(Robolectric.buildActivity(activityClass(launch), launch).setup().get());
        String clicks = System.getProperty("start.click", "");
        for (String text : clicks.split(",")) {
            if (text.isEmpty()) continue;
            boolean shown = findText(current.getWindow().getDecorView(), text.trim()) != null;
            System.out.println("click: " + text + (shown ? "" : " (not found)"));
            if (shown) {
                clickText(current, text.trim());
                current = follow(current);
            }
        }
        System.out.println("activity on screen: " + current.getClass().getName());
        for (String text : texts(current.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        screenshot(current, new File("target/screen.png"));
        save(app);
    }

    /**
     * Lets the app run for a while (its HTTP calls finish on other threads and post back to the main
     * looper) and starts each activity the current one starts, as the system would.
     */
    private Activity follow(Activity current) throws Exception {
        for (int i = 0, total = 0; i < 30 && total < 300; i++, total++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = Robolectric.buildActivity(activityClass(next), next).setup().get();
                i = 0;
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** Keeps every preferences file's values for the next run. */
    private static void save(Context context) throws Exception {
        File dir = new File(context.getDataDir(), "shared_prefs");
        HashMap<String, HashMap<String, Object>> all = new HashMap<>();
        String[] files = dir.list();
        if (files != null) {
            for (String file : files) {
                String name = file.replaceAll("\\.xml$", "");
                all.put(name, new HashMap<>(context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll()));
            }
        }
        STATE.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(STATE))) {
            out.writeObject(all);
        }
    }

    @SuppressWarnings("unchecked")
    private static void restore(Context context) throws Exception {
        if (!STATE.exists()) return;
        Map<String, Map<String, Object>> all;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(STATE))) {
            all = (Map<String, Map<String, Object>>) in.readObject();
        }
        for (Map.Entry<String, Map<String, Object>> prefs : all.entrySet()) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefs.getKey(), Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, Object> e : prefs.getValue().entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) editor.putString(e.getKey(), (String) v);
                else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
                else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            }
            editor.commit();
        }
    }
}
