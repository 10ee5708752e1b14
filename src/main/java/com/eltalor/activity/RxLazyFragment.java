package com.eltalor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public abstract class RxLazyFragment extends BaseFragment{

    /**
     * Hides BaseFragment.mActivity. This field is set in onAttach and onCreateView and cleared in
     * onDetach; the inherited one is set in onViewCreated.
     */
    public FragmentActivity mActivity;
    private ShowFailView mFailView;

    public boolean isVisible;
    public View parentView;
    //首次 标志
    public boolean isPrepared=false;

    protected abstract void loadData();
    protected abstract void finishLoadData();

    protected void onVisible() {
        lazyLoad();
    }
    protected void lazyLoad(){

    }

    protected void onInvisible() {}
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The subclass view is wrapped in ShowFailView, and that wrapper becomes the fragment's
        // root.
        parentView = initBinding(inflater,container);
        mActivity = getSupportActivity();

        // The wrapper is built whenever the binding returns a view not yet wrapped. Otherwise it
        // is detached from its old parent and returned again, still holding that view.
        if (mFailView == null || parentView.getParent() == null) {
            mFailView = new ShowFailView(getActivity());
            mFailView.addDateView(parentView, new ShowFailView.CallBackListener() {

                @Override
                public void failBgOnClick() {

                    // Tapping the failure image retries through loadData.
                    loadData();
                }
            });
        }
        ViewGroup parent = (ViewGroup) mFailView.getParent();
        if (parent != null) {
            parent.removeView(mFailView);
        }
        return mFailView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (FragmentActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public FragmentActivity getSupportActivity(){
        FragmentActivity activity = super.getActivity();
        return activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果可见，即显示状态为true
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 显示加载失败
     */
    public void showLoadFail(){
        // Has no effect before onCreateView has built the wrapper.
        if (mFailView != null) {
            mFailView.showLoadFail();
        }
    }
}
