package com.galrovex.loverkeyboard.set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalor.db.UserPreferences;
import com.eltalor.page.ScanPictureActivity;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;
import com.smart.photo.boxing_impl.ui.BoxingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StubServer;

/** Feedback with up to four pictures: permission, picker, upload, viewer, submit. */
@Config(shadows = SuggestTest.FileMimeBitmapFactory.class)
public class SuggestTest extends AppTestBase {

    /** The pictures on the device, as the media store lists them. */
    static final List<File> pictures = new ArrayList<>();

    @Test
    public void feedbackWithPicturesIsUploadedAndSent() throws Exception {
        signInGuest();
        devicePictures(3);
        ActivitySetInfo set = openFeedback();
        FragmentSuggest suggest = (FragmentSuggest) set.getSupportFragmentManager().findFragmentById(R.id.fl_main);

        tapAddPicture(suggest);
        DialogFragment explain = (DialogFragment) suggest.getChildFragmentManager().findFragmentByTag("comment");
        findText(explain.getDialog().getWindow().getDecorView(), "去设置").performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(set).getLastRequestedPermission();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        set.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();

        pick(set, 2);
        assertEquals("2/4", suggest.binding.suggestImgNum.getText().toString());

        ((ViewGroup) suggest.binding.suggestMulti.getChildAt(1)).getChildAt(0).performClick();
        Activity viewer = Robolectric.buildActivity(ScanPictureActivity.class, nextStarted()).setup().get();
        assertNotNull(findText(viewer.getWindow().getDecorView(), "2/2"));

        suggest.binding.suggestEdit.setText("键盘很好用");
        clickText(set, "提交");
        waitFor("the feedback answer", set::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(String.join(",", suggest.url_img), suggest.url_img_more);
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(Files.readAllBytes(pictures.get(i).toPath()), fetch(suggest.url_img.get(i)));
        }
    }

    @Test
    public void emptyFeedbackIsRejected() throws Exception {
        signInGuest();
        ActivitySetInfo set = openFeedback();
        clickText(set, "提交");
        assertEquals("请填写反馈内容!", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertFalse(set.isFinishing());
    }

    @Test
    public void aFifthPictureIsRefused() throws Exception {
        signInGuest();
        devicePictures(5);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        ActivitySetInfo set = openFeedback();
        FragmentSuggest suggest = (FragmentSuggest) set.getSupportFragmentManager().findFragmentById(R.id.fl_main);

        tapAddPicture(suggest);
        pick(set, 5);
        assertEquals("最多只能选择4张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("4/4", suggest.binding.suggestImgNum.getText().toString());
        assertEquals("four pictures and no add cell", 4, suggest.binding.suggestMulti.getChildCount());
    }

    /** Opens feedback the way FragmentHomeMy's "投诉与举报" row does. */
    private static ActivitySetInfo openFeedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySetInfo.class);
        intent.putExtra("final_fragment_flag", "FragmentSuggest");
        intent.putExtra("final_title", "投诉与举报");
        intent.putExtra("final_bg_color", "white");
        intent.putExtra("final_value", "");
        return launch(ActivitySetInfo.class, intent);
    }

    private static void tapAddPicture(FragmentSuggest suggest) {
        ViewGroup multi = suggest.binding.suggestMulti;
        multi.getChildAt(multi.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** In the picker the app opened, ticks the first n pictures, taps done and hands its result back. */
    private static void pick(Activity host, int n) throws Exception {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, request.intent).setup().get();
        RecyclerView grid = findGrid(picker.getWindow().getDecorView());
        waitFor("the device's pictures", () -> grid.getChildCount() == pictures.size() + 1);
        for (int i = 1; i <= n; i++) {
            grid.getChildAt(i).performClick();
        }
        clickText(picker, "完成(" + Math.min(n, 4) + "/4)");
        Shadows.shadowOf(host).receiveResult(request.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findGrid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Puts n PNG pictures on the device and a media store that lists them. */
    private static void devicePictures(int n) throws Exception {
        pictures.clear();
        for (int i = 0; i < n; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + i + ".png");
            Files.write(file.toPath(), fetch(StubServer.baseUrl() + "img/picture-" + i + ".png"));
            pictures.add(file);
        }
        Robolectric.buildContentProvider(MediaStoreImages.class).create("media");
    }

    public static class MediaStoreImages extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < pictures.size(); i++) {
                cursor.addRow(new Object[]{String.valueOf(i + 1), pictures.get(i).getAbsolutePath(), pictures.get(i).length()});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Robolectric's legacy BitmapFactory leaves outMimeType unset for a file; a device reads it from the file, as decodeStream does here. */
    @Implements(BitmapFactory.class)
    public static class FileMimeBitmapFactory extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeFile(String path, BitmapFactory.Options options) {
            try (InputStream in = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                return null;
            }
        }
    }

    private static byte[] fetch(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }
}
