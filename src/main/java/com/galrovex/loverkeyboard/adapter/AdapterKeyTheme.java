/*
 * Lists KeyTheme skins and marks the one whose id equals the skin_id stored in the user's saved
 * UserBean. A tap opens a confirmation dialog; on confirm the skin id and image URL are written
 * back to UserPreferences, every row is redrawn and the theme id is passed to intentStart. The
 * saved user record is the shared state: setView reads skin_id on each bind, so saving before
 * notifyDataSetChanged is what moves the selection marker.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.shop.ActivityMyKeyTheme;
import com.eltalor.db.UserPreferences;
import com.eltalor.dialog.DialogFragmentCallReq;
import com.eltalor.dialog.FragmentDialogContent;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.bean.KeyTheme;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.tools.LoggerEx;
import com.eltalor.view.img.round.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterKeyTheme extends BaseRecyclerAdapter {

    private List<KeyTheme> dataList;
    /**
     * Kept because the dialog needs getSupportFragmentManager, which is why the constructor takes
     * ActivityMyKeyTheme rather than a plain Context.
     */
    ActivityMyKeyTheme mActivity;

    public void setDataList(List<KeyTheme> dataList) {
        this.dataList = dataList;
    }

    public AdapterKeyTheme(ActivityMyKeyTheme context) {
        super(context);
        this.mActivity=context;
        // Starts empty so the list shows no rows until setDataList is called.
        dataList=new ArrayList<>();
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            default:
                v = holderView(R.layout.item_key_theme, parent);
                return new SelectUserTypeH(v);
        }
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        if (holder instanceof SelectUserTypeH) {
            ((SelectUserTypeH) holder).bean=dataList.get(position);
            ((SelectUserTypeH) holder).position=position;
            ((SelectUserTypeH) holder).setView();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    private class SelectUserTypeH extends ReViewHolder {

        KeyTheme bean;
        int position;

        RelativeLayout layout;
        TextView title;
        RoundedImageView img;
        ImageView img_sel;

        SelectUserTypeH(View v) {
            super(v);
            layout=v.findViewById(R.id.public_txt_check_layout);
            title=v.findViewById(R.id.anchor_order_name);
            img=v.findViewById(R.id.public_txt_check_right_value);
            img_sel=v.findViewById(R.id.sel_bg);
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View view) {
                    super.fastClick(view);
                    // A new dialog is built on each tap, and it captures this holder's bean as it
                    // is at tap time.
                    FragmentDialogContent fragmentDialogContent=new FragmentDialogContent(mContext);
                    fragmentDialogContent.setValue_title("提示");
                    // %1$s is replaced by the theme name; a theme named "Night" gives
                    // 是否启用[Night]皮肤？.
                    fragmentDialogContent.setValue_content(String.format("是否启用[%1$s]皮肤？",bean.getName()));
                    fragmentDialogContent.setCallCurValue(new DialogFragmentCallReq(){
                        @Override
                        public void curSValue(String value) {
                            // The value argument is not read here; reaching this callback is what
                            // applies the skin.
                            super.curSValue(value);
                            // getUserInfo must return a saved user here, or the setters throw
                            // NullPointerException.
                            UserBean userBean= UserPreferences.getInstance().getUserInfo();
                            userBean.setSkin_id(bean.getId());
                            userBean.setSkin_url(bean.getFull_image());
                            UserPreferences.getInstance().saveUserInfo(userBean);

                            // Every row is redrawn, not just this one, because the old marker on
                            // another row must also be cleared.
                            notifyDataSetChanged();
                            if (intentStart!=null){
                                Intent intent=new Intent();
                                // The listener gets an empty Intent, with the chosen theme id
                                // passed as the second argument.
                                intentStart.startIntentAdapter(intent,bean.getId());
                            }
                        }
                    });
                    fragmentDialogContent.show(mActivity.getSupportFragmentManager(),"comment");
                }
            });
        }

        public void setView() {
            title.setText(bean.getName());
            LibGlideTool.loadImage(mContext,bean.getFull_image(),img,R.mipmap.default_logo);
            // Read on every bind. For example, if the stored skin_id is 5, only rows whose theme
            // id is 5 get the selected background.
            int skin_id= UserPreferences.getInstance().getUserInfo().getSkin_id();
            LoggerEx.eLogText("getSkin_id:"+skin_id);
            if (skin_id==bean.getId()){
                img_sel.setBackgroundResource(R.mipmap.theme_skin_select_bg);
            }
            else {
                // The else branch puts back the plain background, so a recycled holder drops a
                // marker left by an earlier row.
                img_sel.setBackgroundResource(R.drawable.def);
            }
        }
    }

}
