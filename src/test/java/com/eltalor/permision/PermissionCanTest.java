package com.eltalor.permision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.eltalor.launcher.IndexActivity;
import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Asking for a permission group: ask, report a refusal, explain afterwards, report a grant. */
public class PermissionCanTest extends AppTestBase {

    @Test
    public void asksThenExplainsARefusalThenReportsTheGrant() {
        Activity screen = launch(IndexActivity.class);
        List<String> calls = new ArrayList<>();
        PermissionCan.permissionCan = null; // the shared helper lives as long as the process
        PermissionCan can = PermissionCan.getInstance().setmContext(screen).setReqParam(new ReqPermissionInterFace() {
            @Override
            public void requestPermissions(String[] permissions, int code) {
                calls.add("ask " + code + " " + String.join(",", permissions));
            }

            @Override
            public void isPermissionsAble() {
                calls.add("granted");
            }
        });
        String[] camera = can.permissions_camera_13;

        assertFalse(can.requestPermissionPass(PermissionCan.REQUEST_CODE_CW));
        assertEquals("ask 10003 " + String.join(",", camera), calls.get(0));

        // The user refuses in the system dialog.
        assertFalse(can.savePermissionPass(PermissionCan.REQUEST_CODE_CW));
        assertEquals("您拒绝了权限请求此功能将无法使用", ShadowToast.getTextOfLatestToast());

        // Asked again, it no longer asks the system but explains what to switch on.
        assertFalse(can.requestPermissionPass(PermissionCan.REQUEST_CODE_CW));
        assertEquals(1, calls.size());
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        String text = ((TextView) explain.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text, text.contains("拍摄照片和录制视频") && text.contains("相机"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);
        assertTrue(can.savePermissionPass(PermissionCan.REQUEST_CODE_CW));
        assertTrue(can.requestPermissionPass(PermissionCan.REQUEST_CODE_CW));
        assertArrayEquals(new Object[]{"granted"}, calls.subList(1, calls.size()).toArray());
    }
}
