/*
 * Shows a chat-style message list: initRecyclerView binds a MessageAdapter to keyValue_adapter and
 * seeds one empty message, and the comment bar opens an edit dialog whose submitted text is
 * appended and scrolled into view. Tapping an item copies its text to the clipboard, and the back
 * button finishes the activity.
 */
package com.galrovex.loverkeyboard.page;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrovex.loverkeyboard.databinding.ActivityTalkMainBinding;
import com.eltalor.activity.BaseActivity;
import com.eltalor.dialog.DialogFragmentCallReq;
import com.eltalor.dialog.FragmentDialogEdit;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.tools.ViewTool;
import com.eltalor.tools.WindowSystem;

import java.util.ArrayList;
import java.util.List;

public class ActivityTalkMain extends BaseActivity {
    ActivityTalkMainBinding binding;
    public BaseRecyclerView mRecyclerView;
    public MessageAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Starts this activity with the given value under the final_value extra.
     */
    public static void startToActivity(Context context, String value) {
        Intent intent = new Intent();
        intent.setClass(context, ActivityTalkMain.class);
        intent.putExtra("final_value", value);
        context.startActivity(intent);
    }

    @Override
    public void initWindow() {
        WindowSystem.setWindow(mActivity, "status_show_normal");
        WindowSystem.setDarkStatusIcon(mActivity, true);//设置状态栏图标为深色
    }

    @Override
    public View initBinding(LayoutInflater inflater) {
        binding = ActivityTalkMainBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.back.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding.linearComment.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Each click builds a new dialog; its callback runs only after the user submits
                // text, and it relies on adapter having been assigned in initRecyclerView by then.
                FragmentDialogEdit dialogFragment = new FragmentDialogEdit(mActivity);

                dialogFragment.setCallCurValue(new DialogFragmentCallReq() {
                    @Override
                    public void curSValue(String value) {
                        super.curSValue(value);
                        ViewTool.showToastShort(value);
                        // User-entered text is added with type 1, while the seed message in
                        // initRecyclerView uses 0.
                        Message message = new Message(value, 1);
                        adapter.addMessage(message);
                        // 滚动到底部
                        scrollToBottom();
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "comment");
            }
        });
    }


    public List<Message> keyValue_adapter = new ArrayList<>();
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mRecyclerView = binding.recycler;
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setStackFromEnd(false);// 设置从顶部开始
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(mActivity);
        mRecyclerView.setAdapter(adapter);
        adapter.setmMessages(keyValue_adapter);
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(final String name) {
                super.startIntentActivity(name);
                ViewTool.showToastShort("复制了“" + name + "”！");
                copy(name,mActivity);//复制到剪贴板
            }
        });
        // Seeds the list with an empty type-0 message, so it holds an entry before the user writes
        // anything.
        Message message = new Message("", 0);
        adapter.addMessage(message);
    }

    private void scrollToBottom() {
        // Posted so the scroll runs after the pending layout that includes the new item; the
        // target is the last adapter position, the item count minus one.
        mRecyclerView.post(() -> {
            int lastPosition = adapter.getItemCount() - 1;
            mRecyclerView.smoothScrollToPosition(lastPosition);
        });
    }
}
