/*
 * Shows the user's saved keys in a three-column grid that can be reordered by dragging and trimmed
 * by tapping, then saves the new order to the server. finishCreateView starts getUserMyKeyboard,
 * which refills adapter_data_selected, appends an "add" placeholder with id -1 and passes the list
 * to the adapter through finishLoadData. Long-press starts a drag on any tile but the last, and
 * onMove swaps entries in adapter_data_selected to match. The save button sends the ids in display
 * order, skipping -1, and a successful save reloads the list from the server.
 */
package com.galrovex.loverkeyboard.shop;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.adapter.AdapterMyKey;
import com.galrovex.loverkeyboard.databinding.ActivityMyKeyShowBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.app.MyKeyRes;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.listener.OnRecyclerItemClickListener;
import com.eltalor.recyc.tools.RecycAnimator;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityMyKeyShow extends BaseActivity {

    /**
     * View binding created in initBinding; every other method reaches its views through it, so it
     * must be inflated first.
     */
    ActivityMyKeyShowBinding binding;
    AdapterMyKey adapter;

    //从列表中移出的条目
    public List<MyKeyInfo> adapter_data_move = new ArrayList<>();

    //图标项
    public List<MyKeyInfo> adapter_data_selected = new ArrayList<>();

    BaseRecyclerView mRecyclerView;
    public RecyclerView.OnItemTouchListener onitem;
    public ItemTouchHelper mItemTouchHelper;
    /**
     * Drives drag-reordering; isLongPressDragEnabled returns false, so a drag starts only when
     * onItemLongClick calls startDrag.
     */
    public ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // A grid can move a tile in four directions and a list only vertically; swipe flags
            // are 0, so swiping is never enabled.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);//设置拖拽方向
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);//设置拖拽方向
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Shifts the dragged item one slot at a time so the others keep their order; for
            // example src 0 and target 2 swap (0,1) then (1,2), so the item ends at 2 and the two
            // after it move up one. The adapter is told of a single move from src to target.
            int src = viewHolder.getAdapterPosition();//得到拖动viewHolder的position
            int target_def = target.getAdapterPosition();
            if (src < target_def) {
                for (int i = src; i < target_def; i++) {
                    Collections.swap(adapter_data_selected, i, i + 1);
                }
            } else {
                for (int i = src; i > target_def; i--) {
                    Collections.swap(adapter_data_selected, i, i - 1);
                }
            }
            adapter.notifyItemMoved(src, target_def);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            adapter.notifyItemRemoved(position);
            adapter_data_selected.remove(position);
        }


        @Override
        public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state, such as the start of a drag, clears the tile's background.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(0);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Restores the cleared background once the drag or animation ends.
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }


    };
    /**
     * Sent as the "type" parameter by postPersonOperate.
     */
    public String op_type = "1";

    @Override
    public void initWindow() {
        // Uses the normal status bar style with dark icons.
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityMyKeyShowBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.shopBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                finish();
            }
        });

        binding.showMyKeyAdd.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Opens the shop and closes this screen, and finish() reports RESULT_OK.
                Intent intent = new Intent(mActivity, ActivityShopMain.class);
                startActivity(intent);
                finish();
            }
        });

        binding.showMyKeySave.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // The dialog opened here is dismissed in postSaveKeyIndex's success or error
                // callback.
                ViewTool.showProgressDialog(mActivity, "");
                List<Integer> ratingBeans = new ArrayList<>();
                // Ids are collected in the adapter's current order, which is the dragged order;
                // the id -1 placeholder is left out, so [5, 9, -1] becomes [5, 9].
                for (MyKeyInfo personalUser : adapter.getDataList()) {
                    if (personalUser.getId() == -1) continue;
                    ratingBeans.add(personalUser.getId());
                }
                postSaveKeyIndex(ratingBeans);
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        initRightList();
    }

    public void initRightList() {
        // Rebuilding the grid discards any removals recorded earlier.
        adapter_data_move.clear();
        mRecyclerView = binding.recycler;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AdapterMyKey(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent) {
                super.startIntentActivity(intent);
                String final_adapter_type = intent.getStringExtra("final_adapter_type");
                // An "add" click reuses the adapter's intent, pointing it at the shop; any other
                // click removes the tapped key from the grid and records it.
                if (final_adapter_type.equals("add")) {
                    // 跳转到商店
                    intent.setClass(mActivity, ActivityShopMain.class);
                    startActivity(intent);
                    finish();

                } else {
                    MyKeyInfo value = intent.getParcelableExtra("final_value");
                    adapter_data_move.add(value);
                    // Removal is by id, not by position, so every entry with that id leaves the
                    // list before the grid redraws.
                    listRemoveItemIndex(adapter_data_selected, value);
                    adapter.notifyDataSetChanged();

                }
            }

        });
        // Must run after the adapter is set, because the drag helper and touch listener work on
        // this RecyclerView.
        initRecyclerMove();
    }

    @Override
    public void finishCreateView() {
        super.finishCreateView();
        // 获取用户的键盘列表
        getUserMyKeyboard();
    }

    @Override
    public void finish() {
        // Every way of closing this screen, including back and the shop buttons, returns RESULT_OK
        // with an empty intent.
        setResult(Activity.RESULT_OK, new Intent());
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    public void listRemoveItemIndex(List<MyKeyInfo> list, MyKeyInfo value) {

        //移除 id 相同的条目
        Log.e("zxx", "1---" + list.size());
        // Uses the iterator's remove so entries can be deleted during the loop without a
        // ConcurrentModificationException.
        for (Iterator<MyKeyInfo> it = list.iterator(); it.hasNext(); ) {
            MyKeyInfo s = it.next();
            if (s.getId() == value.getId()) {
                it.remove();
            }
        }
        Log.e("zxx", "2---" + list.size());
    }

    public void initRecyclerMove() {
        mRecyclerView.setItemAnimator(new RecycAnimator());
        // Built before the listener below, which calls startDrag on it.
        mItemTouchHelper = new ItemTouchHelper(callback);

        OnRecyclerItemClickListener itemTouchListener = new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Skips the last position, which after loading is the placeholder, so the add tile
                // can never be dragged.
                if (vh.getLayoutPosition() != adapter_data_selected.size() - 1) {
                    mItemTouchHelper.startDrag(vh);
                    ViewTool.vibratorSingle(70);
                }
            }
        };
        onitem = itemTouchListener;
        mRecyclerView.addOnItemTouchListener(itemTouchListener);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.setFocusable(false);
    }

    @Override
    public void finishLoadData() {
        super.finishLoadData();
        // Hands the filled list to the adapter; onMove and the click callback then change this
        // same list and notify the adapter.
        adapter.setDataList(adapter_data_selected);
        adapter.notifyDataSetChanged();
    }


    public void getUserMyKeyboard() {
        // This dialog is closed on error or on completion.
        ViewTool.showProgressDialog(mActivity, "");
        Map<String, Object> params = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        RetrofitHelper.appApiService()
                .getUserMyKeyboard(UserPreferences.getInstance().getApitoken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(result -> {
                    MyKeyRes info = (MyKeyRes) result;
                    // A code of 1 is success; any other code shows the server's message and leaves
                    // the list as it was.
                    if (info.getCode() == 1) {
                        adapter_data_selected.clear();
                        adapter_data_selected.addAll(info.getData());
                        // The placeholder is appended after the server items so it sits last,
                        // where onItemLongClick and the save loop expect it.
                        initAddData();
                        finishLoadData();
                    } else {
                        ViewTool.showToastShort(info.getMsg());
                    }
                }, e -> {
                    LoggerEx.eLogText(e.getMessage());
                    ViewTool.dismissProgressDialog();
                }, () -> {
                    ViewTool.dismissProgressDialog();
                });
    }

    public void initAddData() {
        // The id -1 marks this tile as the add placeholder; the save button skips it.
        MyKeyInfo myKeyInfo = new MyKeyInfo();
        myKeyInfo.setType("添加人设");
        myKeyInfo.setId(-1);

        PersonFlagBean personFlagBean = new PersonFlagBean();
        personFlagBean.setName("添加人设");

        myKeyInfo.setPersona(personFlagBean);
        adapter_data_selected.add(myKeyInfo);
    }

    public void postPersonOperate(String id) {
        Map<String, Object> params = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        // The id is sent as a string, and the type comes from op_type.
        params.put("id", id);
        params.put("type", op_type);
        RetrofitHelper.appApiService()
                .postPersonOperate(UserPreferences.getInstance().getApitoken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(result -> {
                    BaseInfo info = (BaseInfo) result;
                    if (info.getCode() == 1) {
                        // On success, the stored persona data is updated and the list is reloaded
                        // from the server.
                        UserPreferences.getInstance().updatePersona();
                        getUserMyKeyboard();

                    } else {
                        ViewTool.showToastShort(info.getMsg());
                    }
                }, e -> {
                    LoggerEx.eLogText(e.getMessage());
                }, () -> {

                });
    }

    public void postSaveKeyIndex(List<Integer> listIndex) {
        RetrofitHelper.appApiService()
                .postSaveKeyIndex(UserPreferences.getInstance().getApitoken(), listIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(result -> {
                    BaseInfo info = (BaseInfo) result;
                    if (info.getCode() == 1) {
                        ViewTool.showToastShort("保存成功！");
                        UserPreferences.getInstance().updatePersona();
                        // Reloading shows the progress dialog again; the dismiss below runs after
                        // this call.
                        getUserMyKeyboard();
                    } else {
                        ViewTool.showToastShort(info.getMsg());
                    }
                    ViewTool.dismissProgressDialog();
                }, e -> {
                    LoggerEx.eLogText(e.getMessage());
                    ViewTool.dismissProgressDialog();
                }, () -> {

                });
    }

}
