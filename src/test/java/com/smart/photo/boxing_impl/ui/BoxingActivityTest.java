package com.smart.photo.boxing_impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;
import com.smart.photo.boxing.Boxing;
import com.smart.photo.boxing.model.config.BoxingConfig;
import com.smart.photo.boxing.model.entity.BaseMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker as FragmentSuggest calls it: the device's pictures newest first (gifs too, empty
 * files left out), the preselected one ticked, at most the configured count, and the picks, in the
 * order picked, back to the fragment that asked.
 */
public class BoxingActivityTest extends AppTestBase {

    @Test
    public void listsThePicturesAndReturnsThePickedOnesToTheFragment() throws Exception {
        Images images = Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        insert("/sdcard/DCIM/old.jpg", "image/jpeg", 1000, 100);
        insert("/sdcard/DCIM/new.png", "image/png", 2000, 300);
        insert("/sdcard/DCIM/anim.gif", "image/gif", 3000, 200);
        insert("/sdcard/DCIM/empty.jpg", "image/jpeg", 0, 400);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Asker asker = new Asker();
        host.getSupportFragmentManager().beginTransaction().add(asker, "asker").commitNow();
        ArrayList<BaseMedia> already = new ArrayList<>();
        already.add(new BaseMedia("1", "/sdcard/DCIM/old.jpg", 1000));

        Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withMaxCount(2).needGif())
                .withIntent(host, BoxingActivity.class, already)
                .start(asker, 7);
        Intent request = nextStarted();
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, request).setup().get();
        RecyclerView grid = grid(picker.getWindow().getDecorView());
        waitFor("the pictures", () -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        assertNotNull(findText(picker.getWindow().getDecorView(), "完成(1/2)"));

        cell(grid, 1).performClick();
        cell(grid, 2).performClick();
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        clickText(picker, "完成(2/2)");

        Shadows.shadowOf(host).receiveResult(request, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        assertEquals(7, asker.requestCode);
        assertEquals(Activity.RESULT_OK, asker.resultCode);
        List<BaseMedia> picked = Boxing.getResult(asker.data);
        assertEquals(2, picked.size());
        assertEquals("/sdcard/DCIM/old.jpg", picked.get(0).getPath());
        assertEquals("/sdcard/DCIM/new.png", picked.get(1).getPath());
        images.shutdown();
    }

    private static void insert(String path, String mime, long size, long modified) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, path);
        v.put(MediaStore.Images.Media.MIME_TYPE, mime);
        v.put(MediaStore.Images.Media.SIZE, size);
        v.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    private static RecyclerView grid(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = grid(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The grid's cell at this position, once the grid is laid out after the last change. */
    private static android.view.View cell(RecyclerView grid, int position) throws Exception {
        waitFor("the grid laid out", () -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment that opens the picker and receives its answer. */
    public static class Asker extends Fragment {
        int requestCode = -1;
        int resultCode;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /** The device's picture table (MediaStore's images) for the picker's query. */
    public static class Images extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT,"
                    + " _size INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public void shutdown() {
            db.close();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
