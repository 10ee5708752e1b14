/*
 * Hosts a four-step profile setup in a ViewPager. The activity builds the four page fragments
 * once, gives them to a FragmentStatePagerAdapter, and moves between pages when a fragment calls
 * setPageCurPosition. The first three pages receive this activity so they can advance it, and the
 * fourth receives an empty string. The adapter shows a fragment when it is instantiated and only
 * hides it on destroy, so the same instances are reused for every page change.
 */
package com.galrovex.loverkeyboard.first;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galrovex.loverkeyboard.databinding.ActivityCreateUserBinding;
import com.eltalor.activity.ActivityBase;
import com.eltalor.tools.WindowSystem;

import java.util.ArrayList;
import java.util.List;

public class ActivityCreateInfo extends ActivityBase {

    ActivityCreateUserBinding binding;

    /**
     * List order is page order: index 0 to 3 is the value passed to setPageCurPosition to reach
     * that page.
     */
    List<Fragment> fragments = new ArrayList<>();
    public TabFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSystem.setDarkStatusIcon(mActivity, true);
        initBinding();
    }

    @Override
    public void initBinding() {
        binding = ActivityCreateUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        initFragment();
        adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // With four pages and a limit of 3 on each side, every other page is inside the offscreen
        // range from any position. From page 0, pages 1 to 3 are kept.
        binding.vpCreateUserMain.setOffscreenPageLimit(3);
        binding.vpCreateUserMain.setAdapter(adapter);
    }

    public void setPageCurPosition(int page){
        binding.vpCreateUserMain.setCurrentItem(page,true);
    }


    /**
     * Has to fill the list before the adapter is set, because getCount reads its size. initView
     * calls it first for this reason.
     */
    public void initFragment(){
        fragments.add(FragmentCreateOne.newIntentFragment(this));
        fragments.add(FragmentCreateTwo.newIntentFragment(this));
        fragments.add(FragmentCreateThree.newIntentFragment(this));
        fragments.add(FragmentCreateFour.newIntentFragment(""));
    }

    private class TabFragmentAdapter extends FragmentStatePagerAdapter {

        FragmentManager fm;

        public TabFragmentAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from the list and never creates a new fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        /**
         * 重载了instantiateItem方法，获取将要显示的fragment后，
         * 使用FragmentTransaction.show()方法去显示它。
         */
        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // show undoes the hide done in destroyItem, so a page that was scrolled away and back
            // becomes visible again.
            fm.beginTransaction().show(fragment).commit();
            return fragment;
        }

        /**
         * 重载了destroyItem方法，而且没有调用super.destroyItem(container, position, object)。
         * 这里只隐藏fragment，并不进行销毁。
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks the fragment up by position rather than using object. getItem hands out the
            // same list instances, so both refer to the same fragment.
            Fragment fragment = fragments.get(position);
            fm.beginTransaction().hide(fragment).commit();
        }
    }

}
