package com.smart.photo.boxing;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.smart.photo.boxing.model.config.BoxingConfig;
import com.smart.photo.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/**
 * Starts the picture picker and reads its result:
 * Boxing.of(config).withIntent(context, PickerActivity.class, selected).start(fragment, code),
 * then Boxing.getResult(data) in onActivityResult.
 */
public class Boxing {

    public static final String EXTRA_CONFIG = "com.smart.photo.boxing.Boxing.config";
    public static final String EXTRA_SELECTED_MEDIA = "com.smart.photo.boxing.Boxing.selected_media";
    public static final String EXTRA_RESULT = "com.smart.photo.boxing.Boxing.result";

    private final BoxingConfig mConfig;
    private Intent mIntent;

    private Boxing(BoxingConfig config) {
        this.mConfig = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    /**
     * @param cls      the picker activity
     * @param selected pictures shown as already picked (may be null)
     */
    public Boxing withIntent(Context context, Class<?> cls, ArrayList<? extends BaseMedia> selected) {
        mIntent = new Intent(context, cls);
        mIntent.putExtra(EXTRA_CONFIG, mConfig);
        if (selected != null && !selected.isEmpty()) {
            mIntent.putParcelableArrayListExtra(EXTRA_SELECTED_MEDIA, new ArrayList<BaseMedia>(selected));
        }
        return this;
    }

    /** The result comes to the fragment's onActivityResult with requestCode. */
    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(mIntent, requestCode);
    }

    /**
     * The pictures picked, in the order they were picked; null when data is null or carries no
     * result.
     */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableArrayListExtra(EXTRA_RESULT);
    }
}
