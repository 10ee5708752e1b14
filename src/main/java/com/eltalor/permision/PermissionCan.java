/*
 * Checks whether the Android runtime permissions behind a feature are granted. When some are
 * missing, it either asks a callback to start the system request or shows a dialog naming what to
 * enable. getPerMore turns a request code into a permission array, and several codes get different
 * arrays on Android 13 (TIRAMISU) and later. The shared is_request flag links the calls:
 * savePermissionPass stores each still-denied permission in UserPreferences and lowers the flag,
 * and canPermissionPass reads those stored marks to choose between requesting again and showing
 * the dialog. It also checks for an su binary and tries to start it.
 */
package com.eltalor.permision;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.eltalor.db.UserPreferences;
import com.eltalor.os.R;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;

import java.io.File;
import java.util.ArrayList;

public class PermissionCan {

    /**
     * The single shared instance, created by getInstance. mContext, reqParam and is_request live
     * on it, so every caller shares the same state.
     */
    public static PermissionCan permissionCan;

    /**
     * true 的时候权限没被禁止，可以申请；
     * 某个权限申请失败过一次以后为 false，此时不再申请，改为弹出权限提示
     */
    public boolean is_request = true;

    public boolean isRequest() {
        return is_request;
    }

    /**
     * Returns the static instance rather than this, so chaining only makes sense on the object
     * from getInstance. showDialogContent and savePermissionPass both use the context set here.
     */
    public PermissionCan setmContext(Context mContext) {
        this.mContext = mContext;
        return permissionCan;
    }

    /**
     * Used for the dialog, the toast and the recheck in savePermissionPass. canPermissionPass
     * checks grants against $.sAppContext instead.
     */
    public Context mContext;
    public ProgressDialog progress_dialog;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PermissionCan getInstance() {
        if (permissionCan == null) {
            synchronized (PermissionCan.class) {
                permissionCan = new PermissionCan();
            }
        }
        return permissionCan;
    }

    /**
     * When this is null, canPermissionPass still returns its result but neither reports success
     * nor starts a request.
     */
    public ReqPermissionInterFace reqParam;

    public PermissionCan setReqParam(ReqPermissionInterFace reqParam) {
        this.reqParam = reqParam;
        return permissionCan;
    }

    /**
     * Returns true only when every permission mapped to the code is already granted. Otherwise it
     * requests them or shows the dialog, as canPermissionPass decides.
     */
    public boolean requestPermissionPass(int needPermission) {
        String[] permissions = getPerMore(needPermission);
        return canPermissionPass(permissions, needPermission);
    }

    /**
     * Checks the storage-write group against the given activity only. It shows nothing, calls no
     * callback and leaves is_request unchanged.
     */
    public boolean requestWPermissionNotRequest(Activity activity) {
        return canPermissionPassNotRequest(activity, REQUEST_CODE_W);
    }

    /**
     * Any code without a case falls to the default storage pair, including REQUEST_CODE_WR
     * (10002). Example: REQUEST_CODE_CW on Android 13 yields three media-read permissions plus
     * CAMERA, and on older versions it yields the two external-storage permissions plus CAMERA.
     */
    private String[] getPerMore(int needPermission) {
        String[] permissions = {};
        switch (needPermission) {
            case REQUEST_CODE_W:
                // From Android 13 the per-type media read permissions replace the external-storage
                // pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = permissions_storage_w_13;
                } else {
                    permissions = permissions_storage_w;
                }
                break;
            case REQUEST_CODE_VOD:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = permissions_audio_camera_13;
                } else {
                    permissions = permissions_audio_camera;
                }
                break;
            case REQUEST_CODE_LOCATION:
                permissions = permissions_location;
                break;
            case REQUEST_CODE_CALL:
                permissions = permissions_call;
                break;
            case REQUEST_READ_NUMBERS:
                permissions = permissions_read_numbers;
                break;
            case REQUEST_CODE_CW:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = permissions_camera_13;
                } else {
                    permissions = permissions_camera;
                }
                break;
            case REQUEST_CODE_AW:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later this group holds only RECORD_AUDIO, with no storage
                    // permission.
                    permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                } else {
                    permissions = permissions_audio;
                }
                break;
            case REQUEST_CODE_ROOT:
                permissions = permissions_reboot;
                break;
            case REQUEST_CODE_ALL:
                permissions = permissions_all;
                break;
            default:
                permissions = permissions_storage;
        }
        return permissions;
    }

    /**
     * Collects the permissions not yet granted into unPassList, and an empty array counts as fully
     * granted. Example: {COARSE, FINE} with only COARSE granted gives unPassList [FINE]. If
     * is_request is still true, the whole array goes to reqParam.requestPermissions and the method
     * returns false.
     */
    public boolean canPermissionPass(String[] permissions, int needPermission) {

        ArrayList<String> unPassList = new ArrayList<>();
        for (String str : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission($.sAppContext, str)) {
                unPassList.add(str);
                // Lowers is_request when UserPreferences reports false for a denied permission.
                // Nothing in this method sets it back to true; only savePermissionPass does.
                if (!UserPreferences.getInstance().getPermissionFirstRequest(str)) {
                    is_request = UserPreferences.getInstance().getPermissionFirstRequest(str);
                }
            }
        }
        if (unPassList.size() == 0) {
            if (reqParam != null) {
                reqParam.isPermissionsAble();
            }
            return true;
        } else {
            // The flag may have been lowered by this loop or by an earlier call, and it decides
            // between a new system request and the dialog.
            if (isRequest()) {
                if (reqParam != null) {
                    reqParam.requestPermissions(permissions, needPermission);
                }
            } else {
                // The dialog lists only the missing permissions, not the whole group.
                showDialogContent(unPassList);
            }
            return false;
        }
    }

    /**
     * Stops at the first permission that is not granted, and returns true for an empty array.
     */
    public boolean canPermissionPassNotRequest(Activity activity, int needPermission) {
        String[] permissions = getPerMore(needPermission);
        for (String str : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(activity, str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the message as a list of unavailable features followed by the settings entries to
     * turn on, with getDialogDes adding one line to each per permission. Permissions with no case
     * there add nothing, so the dialog can show only the fixed header and footer.
     */
    public void showDialogContent(ArrayList<String> list) {
        StringBuilder title_msg = new StringBuilder();
        StringBuilder title_msg_set = new StringBuilder();
        title_msg.append("您当前无法使用以下功能：");
        title_msg_set.append("\n请在权限设置中打开：");
        for (String str : list) {
            getDialogDes(str, title_msg_set, title_msg);
        }
        title_msg_set.append("\n否则无法使用此功能。");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogStylePer);
        builder.setMessage(title_msg.append(title_msg_set).toString());
        builder.setTitle("");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
         // When reached from canPermissionPass the flag is already false. A direct call while the
         // flag is true builds the dialog but never shows it.
         if (!is_request) {
             builder.create().show();
         }
    }


    /**
     * Location fine and coarse add the same pair of lines, so if both are missing the entry
     * appears twice. REBOOT and any unlisted permission add no text.
     */
    public void getDialogDes(String perm, StringBuilder title_msg_set, StringBuilder title_msg) {
        switch (perm) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                title_msg.append("\n\t照片、媒体内容和文件");
                title_msg_set.append("\n\t储存");
                break;
            case Manifest.permission.CAMERA:
                title_msg_set.append("\n\t相机");
                title_msg.append("\n\t拍摄照片和录制视频");
                break;
            case Manifest.permission.RECORD_AUDIO:
                title_msg_set.append("\n\t麦克风");
                title_msg.append("\n\t录制音频");
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                title_msg_set.append("\n\t位置信息");
                title_msg.append("\n\t获取位置信息");
                break;
            case Manifest.permission.REBOOT:
                break;
        }
    }


    /**
     * 如果申请了权限没有成功第一次回调
     */
    public boolean savePermissionPass(int needPerssion) {
        // Starts from true so that a group found fully granted restores normal requesting.
        is_request = true;
        String[] permissions = getPerMore(needPerssion);
        // Each permission still denied is saved in UserPreferences, which is the mark
        // canPermissionPass reads on later checks. The method returns true only if every
        // permission in the group is now granted.
        for (String str : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, str)) {
                UserPreferences.getInstance().savePermissionFirstRequest(str);
                is_request = false;
            }
        }
        if (!is_request) {
            ViewTool.showToastShort(mContext, "您拒绝了权限请求此功能将无法使用");
        }
        return is_request;
    }

    // 如果 su命令存在，到一个文件就表示可以 root
    public boolean is_root() {
        // Looks for su in two fixed system directories. Any exception is logged and treated as not
        // rooted.
        try {
            File file_su = new File("/system/bin/su");
            if (file_su.exists()) {
                return true;
            } else {
                file_su = new File("/system/xbin/su");
                if (file_su.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            LoggerEx.eLogText(e.getMessage());
        }
        return false;
    }

    /**
     * If an su file already exists, it only shows a toast. Otherwise it shows a cancelable,
     * indeterminate progress dialog and starts an su process. That dialog is dismissed here only
     * when an exception is caught.
     */
    public void get_root(Context context) {
        if (is_root()) {
            Toast.makeText(context, "已经具有ROOT权限!", Toast.LENGTH_LONG).show();
        } else {
            try {
                progress_dialog = ProgressDialog.show(context, "", "正在获取ROOT权限...", true, true);
                Runtime.getRuntime().exec("su");
            } catch (Exception e) {
                progress_dialog.dismiss();
                Toast.makeText(context, "获取ROOT权限时出错!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Each code picks a permission array in getPerMore and is passed on as needPermission to
     * reqParam.requestPermissions.
     */
    public static final int REQUEST_CODE_ROOT = 11000;
    public static final int REQUEST_CODE_ALL = 12000;
    public static final int REQUEST_CODE_W = 10000;
    public static final int REQUEST_CODE_WR = 10002;
    public static final int REQUEST_CODE_CW = 10003;
    public static final int REQUEST_CODE_VOD = 10004;
    public static final int REQUEST_CODE_LOCATION = 10005;
    public static final int REQUEST_CODE_AW = 10006;
    public static final int REQUEST_CODE_CALL = 10007;
    public static final int REQUEST_READ_NUMBERS = 10008;

    public String[] permissions_storage_w = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Used from Android 13 for the storage-write group.
     */
    public String[] permissions_storage_w_13 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
    };

    /**
     * The default group for codes with no case in getPerMore. It holds the same two permissions as
     * permissions_storage_w, in the other order.
     */
    public String[] permissions_storage = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public String[] permissions_camera = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public String[] permissions_camera_13 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA};

    public String[] permissions_location = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public String[] permissions_location_ht = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};


    public String[] permissions_audio_camera = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    public String[] permissions_audio_camera_13 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    public String[] permissions_audio = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    public String[] permissions_call = {
            Manifest.permission.CALL_PHONE};


    /**
     * None of these three permissions has a description in getDialogDes.
     */
    public String[] permissions_read_numbers = {
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * REBOOT adds no dialog text in getDialogDes.
     */
    public String[] permissions_reboot = {
            Manifest.permission.REBOOT};

    public String[] permissions_all = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
