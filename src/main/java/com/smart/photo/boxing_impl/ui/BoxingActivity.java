package com.smart.photo.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.photo.boxing.Boxing;
import com.smart.photo.boxing.BoxingMediaLoader;
import com.smart.photo.boxing.model.config.BoxingConfig;
import com.smart.photo.boxing.model.entity.BaseMedia;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture picker: lists the device's pictures (newest first) in a grid, optionally with a
 * camera cell first, lets the user tick up to the configured number, and returns the ticked ones
 * in the result Intent under {@link Boxing#EXTRA_RESULT} (read with Boxing.getResult). The
 * pictures passed in as selected start ticked. Needs permission to read the pictures; the camera
 * photo is written through a FileProvider with the authority "&lt;package&gt;.file.provider".
 */
public class BoxingActivity extends Activity {

    private static final int REQUEST_CAMERA = 0x2001;
    private static final String STATE_SELECTED = "boxing_state_selected";
    private static final String STATE_CAMERA_FILE = "boxing_state_camera_file";
    private static final int COLUMNS = 4;
    private static final int COLOR_ACCENT = Color.parseColor("#7A5AF7");

    private BoxingConfig mConfig;
    private final ArrayList<BaseMedia> mSelected = new ArrayList<>();
    private final List<BaseMedia> mMedias = new ArrayList<>();
    private MediaAdapter mAdapter;
    private TextView mConfirm;
    private TextView mEmpty;
    private File mCameraFile;
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = getIntent().getParcelableExtra(Boxing.EXTRA_CONFIG);
        if (mConfig == null) {
            mConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        }
        ArrayList<BaseMedia> selected = savedInstanceState != null
                ? savedInstanceState.<BaseMedia>getParcelableArrayList(STATE_SELECTED)
                : getIntent().<BaseMedia>getParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA);
        if (selected != null) {
            for (BaseMedia m : selected) {
                if (m != null && !mSelected.contains(m) && mSelected.size() < mConfig.getMaxCount()) {
                    mSelected.add(m);
                }
            }
        }
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = TextUtils.isEmpty(cameraPath) ? null : new File(cameraPath);
        }
        mCellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        setContentView(buildContent());
        updateConfirm();
        loadMedias();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(STATE_SELECTED, mSelected);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setFitsSystemWindows(true);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), 0, dp(12), 0);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.parseColor("#333333"));
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        back.setGravity(Gravity.CENTER);
        back.setPadding(dp(4), 0, dp(4), 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        mConfirm = new TextView(this);
        mConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mConfirm.setGravity(Gravity.CENTER);
        mConfirm.setPadding(dp(4), 0, dp(4), 0);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSelected.isEmpty()) {
                    finishWithResult();
                }
            }
        });
        bar.addView(mConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        FrameLayout body = new FrameLayout(this);
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        recycler.addItemDecoration(new SpacesItemDecoration(dp(2), COLUMNS));
        mAdapter = new MediaAdapter();
        recycler.setAdapter(mAdapter);
        body.addView(recycler, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mEmpty = new TextView(this);
        mEmpty.setText("暂无图片");
        mEmpty.setTextColor(Color.parseColor("#999999"));
        mEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEmpty.setVisibility(View.GONE);
        body.addView(mEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void updateConfirm() {
        mConfirm.setText("完成(" + mSelected.size() + "/" + mConfig.getMaxCount() + ")");
        boolean enabled = !mSelected.isEmpty();
        mConfirm.setEnabled(enabled);
        mConfirm.setTextColor(enabled ? COLOR_ACCENT : Color.parseColor("#BBBBBB"));
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(mSelected));
        setResult(RESULT_OK, data);
        finish();
    }

    /** Reads the pictures off the UI thread, newest first. */
    private void loadMedias() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<BaseMedia> medias = new ArrayList<>();
                boolean denied = false;
                try {
                    queryImages(medias);
                } catch (SecurityException e) {
                    denied = true;
                }
                final boolean noPermission = denied;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        mMedias.addAll(medias);
                        mAdapter.notifyDataSetChanged();
                        mEmpty.setVisibility(mMedias.isEmpty() ? View.VISIBLE : View.GONE);
                        if (noPermission) {
                            Toast.makeText(BoxingActivity.this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    private void queryImages(List<BaseMedia> out) {
        List<String> types = new ArrayList<>();
        types.add("image/jpeg");
        types.add("image/png");
        types.add("image/webp");
        if (mConfig.isNeedGif()) {
            types.add("image/gif");
        }
        StringBuilder selection = new StringBuilder(MediaStore.Images.Media.SIZE + ">0 AND "
                + MediaStore.Images.Media.MIME_TYPE + " IN (");
        for (int i = 0; i < types.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection.toString(), types.toArray(new String[0]),
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            int idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int dataCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataCol);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                out.add(new BaseMedia(cursor.getString(idCol), path, cursor.getLong(sizeCol)));
            }
        } finally {
            cursor.close();
        }
    }

    private void toggle(BaseMedia media) {
        if (mSelected.contains(media)) {
            mSelected.remove(media);
        } else {
            if (mSelected.size() >= mConfig.getMaxCount()) {
                showMaxToast();
                return;
            }
            mSelected.add(media);
        }
        // The numbers on the other ticked cells shift too, so all cells are redrawn.
        mAdapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void showMaxToast() {
        Toast.makeText(this, "最多只能选择" + mConfig.getMaxCount() + "张图片", Toast.LENGTH_SHORT).show();
    }

    private void openCamera() {
        if (mSelected.size() >= mConfig.getMaxCount()) {
            showMaxToast();
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getCacheDir(), "boxing");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mCameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".file.provider", mCameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            // No camera app, no camera permission, or no FileProvider for the authority.
            mCameraFile = null;
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || mCameraFile == null) {
            return;
        }
        File file = mCameraFile;
        mCameraFile = null;
        if (resultCode == RESULT_OK && file.exists() && file.length() > 0) {
            // The new photo goes first in the grid and is ticked.
            BaseMedia media = new BaseMedia("", file.getAbsolutePath(), file.length());
            mMedias.add(0, media);
            if (!mSelected.contains(media) && mSelected.size() < mConfig.getMaxCount()) {
                mSelected.add(media);
            }
            mAdapter.notifyDataSetChanged();
            mEmpty.setVisibility(View.GONE);
            updateConfirm();
        } else if (file.exists() && file.length() == 0) {
            file.delete();
        }
    }

    /** A cell as tall as it is wide. */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_MEDIA = 1;

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int offset() {
            return mConfig.isNeedCamera() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return mMedias.size() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? TYPE_CAMERA : TYPE_MEDIA;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareFrameLayout cell = new SquareFrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == TYPE_CAMERA) {
                ImageView camera = new ImageView(parent.getContext());
                camera.setBackgroundColor(Color.parseColor("#555555"));
                camera.setScaleType(ImageView.ScaleType.CENTER);
                camera.setImageResource(mConfig.getCameraRes());
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                    }
                });
                return new RecyclerView.ViewHolder(cell) {
                };
            }
            return new MediaHolder(cell);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MediaHolder) {
                ((MediaHolder) holder).bind(mMedias.get(position - offset()));
            }
        }
    }

    private class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView check;
        BaseMedia media;

        MediaHolder(FrameLayout cell) {
            super(cell);
            image = new ImageView(cell.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            check = new TextView(cell.getContext());
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END);
            lp.setMargins(0, dp(5), dp(5), 0);
            cell.addView(check, lp);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (media != null) {
                        toggle(media);
                    }
                }
            });
        }

        void bind(BaseMedia media) {
            this.media = media;
            image.setImageDrawable(null);
            BoxingMediaLoader.getInstance().displayThumbnail(image, media.getPath(), mCellSize, mCellSize);
            int index = mSelected.indexOf(media);
            GradientDrawable badge = new GradientDrawable();
            badge.setShape(GradientDrawable.OVAL);
            if (index >= 0) {
                badge.setColor(COLOR_ACCENT);
                check.setText(String.valueOf(index + 1));
            } else {
                badge.setColor(0x33000000);
                badge.setStroke(dp(1.5f), Color.WHITE);
                check.setText("");
            }
            check.setBackground(badge);
        }
    }
}
