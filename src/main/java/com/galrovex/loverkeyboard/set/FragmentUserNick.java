/*
 * Lets the user edit their nickname, prefilled with the value given to newIntentFragment. It posts
 * the new value to the server. On a response code of 1 the hosting activity finishes with
 * RESULT_OK and the nickname in the "final_value" extra. Any other code shows the server's message
 * and keeps the screen open.
 */
package com.galrovex.loverkeyboard.set;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentAlterNickBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.db.UserPreferences;
import com.eltalor.http.ParamBase;
import com.eltalor.http.RetrofitHelper;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 修改昵称
 */

public class FragmentUserNick extends BaseFragment {

    public FragmentAlterNickBinding binding;
    /**
     * Set by newIntentFragment before the view exists and read only in initView to prefill the
     * field; it is not updated when the user edits.
     */
    public String nick;

    public FragmentUserNick() {
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public static FragmentUserNick newIntentFragment(String nick) {
        FragmentUserNick fragment_Tour = new FragmentUserNick();
        fragment_Tour.setNick(nick);
        return fragment_Tour;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlterNickBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.nickSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                // Trimmed, so a whitespace-only nickname is rejected before any request is made.
                String nickname = binding.fragmentAlterEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ViewTool.showToastShort("请填写昵称！");
                } else {
                    postUserAlterInfo(nickname);
                }
            }
        });
        binding.layout_2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                closeKeyWord();
            }
        });
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(nick)) {
            binding.fragmentAlterEdit.setText(nick);
        }
    }

    /**
     * The trimmed nickname goes back to the caller under "final_value", so the caller can update
     * its display without reloading.
     */
    public void success(String nick) {
        ViewTool.showToastShort("修改成功");
        Intent intent = new Intent();
        intent.putExtra("final_value", nick);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void postUserAlterInfo(final String nickname) {
        // The request map starts from what ParamBase.getParam builds from the stored API token,
        // and "nickname" is added to it.
        Map<String, Object> params = ParamBase.getParam(UserPreferences.getInstance().getApitoken());
        params.put("nickname", nickname);
        RetrofitHelper.appApiLoginService().postUserAlterInfo(UserPreferences.getInstance().getApitoken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object responseInfo) throws Exception {
                BaseInfo baseInfo = (BaseInfo) responseInfo;
                if (baseInfo.getCode() == 1) {
                    success(nickname);
                } else {
                    ViewTool.showToastShort(baseInfo.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network errors are only logged. The user sees no message, and the screen stays
                // open for another try.
                LoggerEx.eLogText(throwable.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });

    }

}
