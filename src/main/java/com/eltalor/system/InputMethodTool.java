package com.eltalor.system;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Input method state and the system pages to enable and pick one.
 */
public class InputMethodTool {

    /**
     * The input methods the user has enabled (switched on in the system settings). Empty when the
     * service is not available.
     */
    public static List<InputMethodInfo> getInputMethodList(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return new ArrayList<>();
        }
        List<InputMethodInfo> list = imm.getEnabledInputMethodList();
        return list == null ? new ArrayList<InputMethodInfo>() : list;
    }

    /**
     * Package of the input method selected as the default, read from Settings.Secure. "" when none
     * is set.
     */
    public static String getDefaultImePackage(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        // The id is a flattened component, "package/service".
        ComponentName componentName = ComponentName.unflattenFromString(id);
        if (componentName == null) {
            return "";
        }
        return componentName.getPackageName();
    }

    /**
     * Opens the system page where input methods are switched on.
     */
    public static void skipKeyOpen(Context context) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        // From an activity the page opens in its task, so a guide started after it shows on top.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the system picker for the current input method.
     */
    public static void showInputMethodPicker(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showInputMethodPicker();
        }
    }
}
