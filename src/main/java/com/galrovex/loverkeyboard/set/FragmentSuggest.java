/*
 * Collects a feedback text and up to four optional pictures, then posts them to the server as one
 * feedback request. Pictures are picked with the Boxing picker, but only after the PermissionCan
 * flow under request code 10003 passes. On submit the chosen paths are copied into path_img and
 * uploaded one at a time: each finished upload removes its path and calls upImg again. Once
 * path_img is empty, the collected URLs are joined and sent with the text. imgs, the picture view
 * and the on-screen counter must stay index-aligned, because deletes remove from them by position.
 */
package com.galrovex.loverkeyboard.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.FragmentSuggestLayoutBinding;
import com.galrovex.loverkeyboard.dialog.FragmentDialogPermission;
import com.eltalor.activity.BaseFragment;
import com.eltalor.convert.ConvertToString;
import com.eltalor.db.UserPreferences;
import com.eltalor.dialog.util.DialogFragmentCallReq;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.ImgUpRes;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.page.ScanPictureActivity;
import com.eltalor.permision.PermissionCan;
import com.eltalor.permision.ReqPermissionInterFace;
import com.eltalor.tools.$;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.view.mult.MultiPictureView;
import com.smart.photo.boxing.Boxing;
import com.smart.photo.boxing.model.config.BoxingConfig;
import com.smart.photo.boxing.model.entity.BaseMedia;
import com.smart.photo.boxing_impl.ui.BoxingActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 反馈
 */

public class FragmentSuggest extends BaseFragment {

    /**
     * Request code shared by the picker launches and onActivityResult, so the picker's result is
     * recognised there.
     */
    public static final int PIC_SELECT_RESULT = 2;

    public Context mContext;
    /**
     * Current picker selection. It is handed back to the picker as its starting selection and kept
     * aligned with the picture view's items.
     */
    public ArrayList<BaseMedia> imgs = new ArrayList<>();
    /**
     * Full URLs returned by successful uploads, in upload order; they are joined into url_img_more
     * before posting.
     */
    public List<String> url_img = new ArrayList<>();
    /**
     * Local paths still waiting to upload; each upload response removes its path, whether it
     * succeeded or failed.
     */
    public List<String> path_img = new ArrayList<>();
    public String url_img_more = "";
    public String imgUpLoadPath = "";
    public String content;
    MultiPictureView add_multi;
    private File mFileTemp;
    FragmentSuggestLayoutBinding binding;

    public FragmentSuggest() {
    }

    public void setContent(Context mContext) {
        this.mContext = mContext;
    }

    public static FragmentSuggest newIntentFragment() {
        FragmentSuggest fragment_Tour = new FragmentSuggest();
        return fragment_Tour;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSuggestLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        // Tapping the background area only hides the soft keyboard.
        binding.layout_2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                closeKeyWord();
            }
        });
        binding.suggestSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Trimmed, so whitespace-only text counts as empty and is rejected.
                content = binding.suggestEdit.getText().toString().trim();
                // URL state is reset on every submit, so a second attempt does not resend URLs
                // gathered by an earlier one.
                url_img_more = "";
                url_img.clear();
                if (EmptyTool.isEmpty(content)) {
                    ViewTool.showToastShort("请填写反馈内容!");
                } else {
                    if (EmptyTool.isEmpty(add_multi.getList())) {
                        postFeedback(content);
                    } else {
                        // Paths are copied so the upload chain can consume path_img without
                        // touching the view's own list.
                        path_img.clear();
                        path_img.addAll(add_multi.getList());
                        upImg();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        add_multi = binding.suggestMulti;
        initMultiListView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. On success the result replaces imgs entirely, since
        // the picker started from imgs and returns the whole new selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIC_SELECT_RESULT) {
                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                imgs.clear();
                imgs.addAll(medias);
                setMultList(imgs);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10003 matches the code passed to requestPermissionPass in showDialog. The picker opens
        // only if PermissionCan reports that code as passed.
        if (requestCode == 10003) {
            if (PermissionCan.getInstance().savePermissionPass(requestCode)) {
                // Multi-image mode with a camera entry, at most 4 pictures, GIFs allowed,
                // preselected with imgs.
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                        .withMaxCount(4).needGif())
                        .withIntent($.sAppContext, BoxingActivity.class, imgs)
                        .start(FragmentSuggest.this, PIC_SELECT_RESULT);
            }
        }
    }

    private void initMultiListView() {
        add_multi.setAddClickCallback(new MultiPictureView.AddClickCallback() {
            @Override
            public void onAddClick(View addView) {
                closeKeyWord();
                showDialog();
            }
        });
        // Deletes remove the same position from the view and from imgs. For example, removing
        // index 1 of three pictures leaves two in both and sets the counter to "2/4".
        add_multi.setClickable(false);
        add_multi.setDeleteClickCallback(new MultiPictureView.DeleteClickCallback() {
            @Override
            public void onDeleted(View deleteView, int curPosition) {
                add_multi.removeItem(curPosition, true);
                imgs.remove(curPosition);
                binding.suggestImgNum.setText(String.format("%1$s/4", imgs.size()));
            }
        });
        add_multi.setItemClickCallback(new MultiPictureView.ItemClickCallback() {
            @Override
            public void onItemClicked(View imageView_item, int position, ArrayList<String> urls) {
                // Opens the full-screen viewer on the tapped picture, with the view's URL list as
                // the gallery.
                ScanPictureActivity.startActivity(mActivity, urls, position);
            }
        });
    }

    /**
     * Rebuilds the picture view from scratch and sets the counter, e.g. "3/4". Null entries and
     * null paths are skipped, so the view may hold fewer items than the counter shows.
     */
    public void setMultList(List<BaseMedia> baseMedios) {
        add_multi.clearItem();
        if (baseMedios != null) {
            binding.suggestImgNum.setText(String.format("%1$s/4", baseMedios.size()));
        }
        for (BaseMedia m : baseMedios) {
            if (m == null) {
                continue;
            }
            addMult(m.getPath());
        }
    }

    public void addMult(String path) {
        if (path == null) {
            return;
        }
        add_multi.addItem(path);
    }

    /**
     * The "images" field is sent only when at least one upload produced a URL; otherwise only
     * "content" goes out. A code of 1 closes the hosting activity. Any other code shows the server
     * message and keeps the form open.
     */
    public void postFeedback(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        if (!EmptyTool.isEmpty(url_img_more)) {
            params.put("images", url_img_more);
            LoggerEx.eLogText(url_img_more);
        }
        RetrofitHelper.appApiLoginService()
                .postFeedback(UserPreferences.getInstance().getApitoken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object responseInfo) throws Exception {
                        BaseInfo baseInfo = (BaseInfo) responseInfo;
                        // The progress dialog opened by startToUpload is closed here after the
                        // whole chain ends.
                        ViewTool.dismissProgressDialog();
                        if (baseInfo.getCode() == 1) {
                            ViewTool.showToastShort(baseInfo.getMsg());
                            getSupportActivity().finish();
                        } else {
                            ViewTool.showToastShort(baseInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoggerEx.eLogText(throwable.getMessage());
                        ViewTool.dismissProgressDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Each call either uploads the head of path_img or, once the list is empty, posts the
     * feedback. Example: with paths [a, b], a uploads as u1 and b as u2. Then url_img is [u1, u2],
     * path_img is empty, and url_img_more is built from them with ",". If b fails, only u1 is
     * sent.
     */
    public void upImg() {
        if (EmptyTool.isEmpty(path_img)) {
            url_img_more = ConvertToString.stringToArrays(url_img, ",");
            postFeedback(content);
        } else {
            String path = path_img.get(0);
            startToUpload(path);
        }
    }

    /**
     * Removes every entry equal to delVale, not just the first. A path picked twice is therefore
     * uploaded once.
     */
    public void listRemoveItemIndex(List<String> valus, String delVale) {
        for (Iterator<String> iterator = valus.iterator(); iterator.hasNext(); ) {
            String value = iterator.next();
            if (value.equals(delVale)) {
                iterator.remove();
            }
        }
    }

    /**
     * 照片上传
     */
    private void startToUpload(String path) {
        mFileTemp = new File(path);
        ViewTool.showProgressDialog(mActivity, "");
        MultipartBody body = filesToMultipartBody(mFileTemp);
        RetrofitHelper.appUpFileService().postUpLoadImg(UserPreferences.getInstance().getApitoken(), body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object responseInfo) throws Exception {
                ImgUpRes upRes = (ImgUpRes) responseInfo;
                if (upRes.getCode() == 1) {
                    imgUpLoadPath = upRes.getData().getFullurl();
                    url_img.add(upRes.getData().getFullurl());
                    // Removing the path before recursing is what moves the chain on to the next
                    // picture.
                    listRemoveItemIndex(path_img, path);
                    upImg();
                } else {
                    ViewTool.showToastShort("上传失败");
                    ViewTool.dismissProgressDialog();
                    listRemoveItemIndex(path_img, path);
                    upImg();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ViewTool.showToastShort("上传失败");
                ViewTool.dismissProgressDialog();
                // skip the failed picture so the next upload does not retry it forever
                listRemoveItemIndex(path_img, path);
                upImg();
            }
        });
    }

    private MultipartBody filesToMultipartBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The token goes both in the multipart form and as the separate call argument.
        builder.addFormDataPart("token", UserPreferences.getInstance().getApitoken());
        // The content type comes from the image header, not from the file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse(getMimeType(file.getPath())), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    /**
     * 获取文件MimeType
     */
    public String getMimeType(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is read, so no pixel memory is allocated. outMimeType stays null
        // if the file cannot be decoded as an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outMimeType;
    }

    public void showDialog() {
        // When permissions are missing, an explanation dialog is shown first. Its callback then
        // makes the system request with the same code, and the answer comes back through
        // onRequestPermissionsResult. When permissions are already granted, the picker opens at
        // once.
        PermissionCan.getInstance().setmContext(mActivity).setReqParam(new ReqPermissionInterFace() {
            @Override
            public void requestPermissions(String[] permissions, int reqCode) {
                final FragmentDialogPermission dialog = new FragmentDialogPermission(getActivity());
                dialog.setCallCurValue(new DialogFragmentCallReq() {
                    @Override
                    public void curSValue(String value) {
                        super.curSValue(value);
                        FragmentSuggest.this.requestPermissions(permissions, reqCode);
                    }
                });
                dialog.show(getChildFragmentManager(), "comment");
            }

            @Override
            public void isPermissionsAble() {
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                        .withMaxCount(4)
                        .needGif())
                        .withIntent($.sAppContext, BoxingActivity.class, imgs)
                        .start(FragmentSuggest.this, PIC_SELECT_RESULT);
            }
        }).requestPermissionPass(10003);
    }

}
