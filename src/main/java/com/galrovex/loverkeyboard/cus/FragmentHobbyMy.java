/*
 * Collects one custom tag and returns it to the caller as the "final_value" extra with RESULT_OK,
 * then closes the host activity; FragmentHobby's launcher reads that extra.
 */
package com.galrovex.loverkeyboard.cus;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovex.loverkeyboard.databinding.FragmentAlterHobbyMyBinding;
import com.eltalor.activity.BaseFragment;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.tools.ViewTool;

public class FragmentHobbyMy extends BaseFragment {
    public FragmentAlterHobbyMyBinding binding;

    public static FragmentHobbyMy newIntentFragment() {
        FragmentHobbyMy newFragment = new FragmentHobbyMy();
        return newFragment;
    }

    @Override
    public View initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlterHobbyMyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setOnClickView() {
        binding.nickSub.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View view) {
                super.fastClick(view);
                // Whitespace-only input counts as empty, so "   " shows the toast.
                if(TextUtils.isEmpty(binding.fragmentAlterEdit.getText().toString().trim())){
                    ViewTool.showToastShort("请输入你的标签！");
                    return;
                }
                success();
            }
        });
    }

    @Override
    public void initView() {

    }

    public void success(){
        // The trimmed text is returned, so " chess " comes back as "chess".
        String nick = binding.fragmentAlterEdit.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("final_value",nick);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
