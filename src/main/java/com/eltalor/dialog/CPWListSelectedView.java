/*
 * Shows a list of CPWBean names in a popup that is 70% of the screen width, either dropped below
 * an anchor view or centred on the activity. Each show call dims the host activity's window to
 * half alpha, and the dismiss listener restores it to full. The caller fills the list through
 * setData or showAtBottom. A row tap passes the chosen bean and the type string to the
 * PopClickListener before the popup closes.
 */
package com.eltalor.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltalor.os.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型选择
 */
public class CPWListSelectedView extends PopupWindow {
    public ListView listview;
    public Activity context;
    public PopListAdapter adapter;
    /**
     * Passed as the second argument of every popClick call; being private, it is only set in this
     * class, and only to the empty string.
     */
    private String type;
    private PopClickListener listener = null;

    public CPWListSelectedView(Activity context) {
        super(context);
        this.context = context;
        initalize();
        type = "";
    }

    private void initalize() {
        type = "";
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bean_list_view, null);
        listview =  view.findViewById(R.id.pop_list);
        adapter = new PopListAdapter(context);
        listview.setAdapter(adapter);
        // Row taps look the bean up in adapter.datas by position, so the adapter's list and the
        // rows on screen must stay in step. A position of -1 is ignored and leaves the popup open;
        // any other position dismisses it, even when no listener is set.
        listview.setOnItemClickListener((parent, view1, position, id) -> {
            if (-1 != position) {
                if (listener != null) {
                    listener.popClick(adapter.datas.get(position), type);
                }
                dismiss();
            }
        });

        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        // Takes 70% of the screen width, truncated to an int; for example, 0.7 × 1080 = 756 px.
        this.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 0x000000 has a zero alpha byte, so this background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        this.setBackgroundDrawable(cd);
        // Undoes the 0.5 alpha set by the show methods whenever the popup closes, whether by a row
        // tap or by a touch outside.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
               backgroundAlpha(context,1f);
            }
        });
    }

    // 背景透明度
    private void backgroundAlpha(Activity context,float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup, and writes the
        // attributes back so the change takes effect.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 弹出
     */
    public void showAtBottom(View view, List<CPWBean> list) {
        // 调用adapter将数据插入
        setData(list);
        // Centres the popup under the anchor. With a 400 px anchor and a 756 px popup, (400 -
        // 756) / 2 = -178, so the popup is shifted 178 px left.
        backgroundAlpha(context, 0.5f);
        showAsDropDown(view,(view.getWidth() - getWidth()) / 2,0);
    }

    public void showAtCenter(){
        backgroundAlpha(context, 0.5f);
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 设置数据
     */
    public void setData(List<CPWBean> list) {
        // Goes through the adapter, which then redraws the rows; it can be called before the popup
        // is shown or while it is open.
        adapter.setDatas(list);
    }

    public void setOnPopClickListener(PopClickListener listener) {
        this.listener = listener;
    }

    /**
     * 适配器
     */
    public class PopListAdapter extends BaseAdapter {
        List<CPWBean> datas = new ArrayList<>();

        PopListAdapter(Context context) {

        }

        /**
         * Keeps the caller's list itself rather than a copy. The list must not be null, because
         * getCount calls size on it, and later changes to it appear after the next
         * notifyDataSetChanged.
         */
        void setDatas(List<CPWBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id does not stay with a bean when the list
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when the ListView has no recycled view to offer. A recycled row
            // carries its ViewHolder in its tag, so the name TextView is not looked up again.
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.public_type_txt_single_select, null);
                holder.name = convertView.findViewById(R.id.public_type_txt_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CPWBean bean = datas.get(position);
            holder.name.setText(bean.getName());
            return convertView;
        }

        public class ViewHolder {
            TextView name;
        }
    }
}
