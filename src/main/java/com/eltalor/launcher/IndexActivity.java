/*
 * Lists the installed non-system apps in a four-column grid. onCreate fills appBeanList from the
 * package manager before it builds the RecyclerView, so the adapter sees the full list on its
 * first layout without a change notification. MainLAdapter reads appBeanList directly by position
 * and binds each entry's label and icon into a holder that holds one inflated grid cell.
 */
package com.eltalor.launcher;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalor.os.R;
import com.eltalor.tools.$;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends AppCompatActivity {

    /**
     * Reference to this activity, used as the Context for the grid layout manager and for
     * inflating cells.
     */
    public Activity mActivity = IndexActivity.this;
    public RecyclerView recyclerView;
    /**
     * Written by $driverAllPkg and read by MainLAdapter, which keeps no copy, so any later change
     * to this list must be followed by an adapter notify call before it reaches the screen.
     */
    public List<AppBean> appBeanList = new ArrayList<>();
    public MainLAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        $driverAllPkg();
        initRecycler();
    }

    public void initRecycler(){
        recyclerView = findViewById(R.id.recycler_launcher);
        // Four columns scrolling vertically, not reversed; nine apps give rows of 4, 4 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity,4,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter=new MainLAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void $driverAllPkg(){
        // Clearing first lets the method run again without duplicating entries.
        appBeanList.clear();
        PackageManager mPackageManager = $.sAppContext.getPackageManager();
        List<PackageInfo> packageInfoList = mPackageManager.getInstalledPackages(0);
        if (packageInfoList != null){
            for (int i=0;i<packageInfoList.size();i++){
                PackageInfo packageInfo = packageInfoList.get(i);
                // FLAG_SYSTEM is a single bit, so the masked value is either 0 or that bit, and
                // only 0 passes. An app with flags 0x0 is kept, while one whose flags include
                // FLAG_SYSTEM, such as 0x1, is skipped.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0){
                    AppBean appBean = new AppBean();
                    // Icon and label are loaded here for every kept package, so binding a cell
                    // never calls the package manager.
                    appBean.setIcon(packageInfo.applicationInfo.loadIcon(mPackageManager));
                    appBean.setName(packageInfo.applicationInfo.loadLabel(mPackageManager).toString());
                    appBean.setNamePkg(packageInfo.packageName);
                    appBeanList.add(appBean);
                }
            }
        }
    }

    public class MainLAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.launcher_item_layout, parent, false);
            // Every cell uses the same layout and holder type, whatever the viewType.
            return new SelectUserTypeH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only creates SelectUserTypeH, so this check passes for every
            // holder from this adapter.
            if (holder instanceof SelectUserTypeH) {
                SelectUserTypeH aHolder=(SelectUserTypeH) holder;
                // The bean must be stored before setView, which reads the name and icon from it.
                aHolder.bean = appBeanList.get(position);
                aHolder.setView();
            }
        }

        @Override
        public int getItemCount() {
            return appBeanList.size();
        }

        private class SelectUserTypeH extends RecyclerView.ViewHolder{

            TextView name;
            ImageView icon;
            RelativeLayout layout;
            AppBean bean;

            SelectUserTypeH(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.item_grida_title);
                icon = itemView.findViewById(R.id.item_grida_image);
                layout = itemView.findViewById(R.id.layout);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            public void setView() {
                name.setText(bean.getName());
                icon.setImageDrawable(bean.getIcon());
            }

        }
    }

}
