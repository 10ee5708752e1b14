/*
 * A carousel widget that inflates a layout holding a pager and a row of indicator dots, then
 * builds its pages from caller data through the ItemViewCreate factory. When there are two or more
 * items, build() pads the page list with a copy of the last item in front and a copy of the first
 * item at the end, so the pager holds itemCount+2 pages. The page listener maps pager positions
 * back to data indexes in currentPos, which drives both the dot highlighting and the click
 * callback. When scrolling stops on a copy page, the listener jumps without animation to the
 * matching real page. Dot resources, sizes and the view factory are read inside build(), so the
 * setters must run before it to take effect.
 */
package com.eltalor.view.bannergird;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.eltalor.os.R;
import com.eltalor.tools.ViewTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 图片轮播组件
 */

public class BannerGirdView extends RelativeLayout implements BannerGirdAdapter.ViewPagerOnItemClickListener {

    /**
     * Holds the auto-advance timer subscription. It is null until startScroll runs, and it is
     * cleared by destroy() and when a drag starts.
     */
    private CompositeDisposable disposables = null;

    private List<View> viewList;//图片资源
    private List<Object> bannerList;//图片地址

    /**
     * Interpreted as seconds, because startScroll passes it with TimeUnit.SECONDS.
     */
    private int delayTime = 10;//延时切换
    /**
     * Index into bannerList (0..itemCount-1), not the pager page. It changes in onPageSelected
     * and is reset to 0 by build().
     */
    private int currentPos;//当前位置
    private int selectRes = R.drawable.shape_re_select;//当前位置亮灭图片
    private int unSelectRes = R.drawable.shape_re_default;//当前位置亮灭图片
    /**
     * Dot width and height are passed through ViewTool.pxPointDp when build() sizes each dot.
     */
    private int pinotwidth = 15;//指示点宽度
    private int pinoth = 8;//指示点高度
    private ItemClick ItemClickCallback = null;
    private ItemViewCreate ItemViewCreateCallback = null;

    /**
     * Set by stopScroll and after one auto advance. Only startScroll resets it to false.
     */
    private boolean isStopScroll = false;
    /**
     * Counts the real data items, not pager pages; with padding the pager holds itemCount+2 pages.
     */
    private int itemCount;

    ViewPager viewPager ;
    LinearLayout points ;

    public BannerGirdView(Context context) {
        this(context,null);
    }

    public BannerGirdView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerGirdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses attachToRoot true, so the inflated children belong to this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_gallery_banner, this, true);
        viewPager = findViewById(R.id.widget_banner_viewpager);
        points = findViewById(R.id.widget_banner_points_group);
        itemCount = 0;
        viewList = new ArrayList<>();
        bannerList = new ArrayList<>();
    }

    /**
     * 延时切换时间
     */
    public BannerGirdView delayTime(int delayTime){
        this.delayTime = delayTime;
        return this;
    }

    /**
     * 点击事件回调
     */
    public BannerGirdView setItemClick(ItemClick itemClick){
        this.ItemClickCallback = itemClick;
        return this;
    }

    /**
     * 生成view事件回调
     */
    public BannerGirdView setItemViewCreate(ItemViewCreate ItemViewCreate){
        this.ItemViewCreateCallback = ItemViewCreate;
        return this;
    }

    /**
     * pointer资源修改
     */
    public void setPointsRes(int selectRes, int unSelectRes, int pinotwidth){
        // These values only affect dots created by a later build(); existing dots keep their old
        // backgrounds and sizes.
        this.selectRes = selectRes;
        this.unSelectRes = unSelectRes;
        this.pinotwidth = pinotwidth;
    }

    /**
     * pointer资源修改
     */
    public void setPointsRes(int selectRes, int unSelectRes, int pinotwidth, int pinoth){
        this.selectRes = selectRes;
        this.unSelectRes = unSelectRes;
        this.pinotwidth = pinotwidth;
        this.pinoth = pinoth;
    }

    /**
     * pointer隐藏，并修改资源
     */
    public void setPointsResGone(int selectRes, int unSelectRes, int pinotwidth){
        this.selectRes = selectRes;
        this.unSelectRes = unSelectRes;
        this.pinotwidth = pinotwidth;
        // Hides the dot row. Dots are still created and updated by build() and the page listener.
        points.setVisibility(GONE);
    }

    /**
     * pointer 居中设置
     */
    public void setPointsLayoutCenter(int width, int pinotwidth){
        // Makes the pager height 9/16 of the given width using integer division, e.g. 1080 gives
        // 9720/16 = 607.
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, width * 9 / 16));
        LayoutParams layoutParams = (LayoutParams)points.getLayoutParams();
        // Drops the end and bottom alignment and places the dot row below the pager; the margins
        // are raw pixels.
        layoutParams.removeRule(ALIGN_PARENT_END);
        layoutParams.removeRule(ALIGN_BOTTOM);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.widget_banner_viewpager);
        layoutParams.bottomMargin = 15;
        layoutParams.topMargin = 15;
        points.setLayoutParams(layoutParams);
        this.pinotwidth = pinotwidth;
    }

    /**
     * 传入图片地址并插入图片资源后 构建viewPager信息
     */
    public void build(List<Object> list){
        // Empties both lists first, so a repeated build does not append to the previous data.
        destroy();

        // An empty list hides the whole widget and builds no pages or dots.
        if(list.size()==0){
            setVisibility(View.GONE);
            return;
        }else{
            setVisibility(View.VISIBLE);
        }

        //1、加载图片地址资源
        this.bannerList.addAll(list);
        itemCount = (bannerList.size());
        currentPos = 0;

        //2、初始化添点图片
        if(points.getChildCount()!=0){
            // Removes the dots left over from a previous build.
            points.removeAllViewsInLayout();
        }
        for(int i = 0;i<itemCount;i++){
            View pointView = new View(getContext());
            pointView.setBackgroundResource(unSelectRes);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewTool.pxPointDp(pinotwidth),ViewTool.pxPointDp(pinoth));
            layoutParams.leftMargin = 15;
            pointView.setLayoutParams(layoutParams);
            pointView.setEnabled(false);
            points.addView(pointView);
        }
        // Highlights the first dot to match currentPos 0; at least one dot exists because the list
        // is non-empty.
        points.getChildAt(0).setBackgroundResource(selectRes);

        //3、初始化viewPager图片
        if(itemCount>1){
            // Leading copy of the last item. For items A,B,C the pages become C,A,B,C,A, and pager
            // position 1 shows A.
            View oneItem = ItemViewCreateCallback.oneItemCreate(bannerList.get(itemCount-1));
            viewList.add(oneItem);
        }

        for(int i =0;i<itemCount;i++){
            if(ItemViewCreateCallback!=null){
                View oneItem = ItemViewCreateCallback.oneItemCreate(bannerList.get(i));
                viewList.add(oneItem);
            }
        }

        // Trailing copy of the first item, so a swipe forward from the last real page lands on a
        // view of the first item.
        if(itemCount>1){
            View oneItem = ItemViewCreateCallback.oneItemCreate(bannerList.get(0));
            viewList.add(oneItem);
        }

        // Clears the old listeners so repeated builds do not stack them.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a pager position to a data index. With 3 items: page 0 maps to 2, page 4
                // maps to 0, and page 2 maps to 1. With one item there is no padding, so page 0
                // maps to itemCount-1, which is 0.
                if(position==0){
                    position = itemCount-1;
                }else if(position==(itemCount+1)){
                    position = 0;
                }else{
                    position = position-1;
                }

                // Skips the redraw when the index is unchanged, as when the idle jump from a copy
                // page selects the real page of the same item.
                if(currentPos==position){
                    return;
                }

                currentPos = position;

                // Resets every dot, then lights only the one at currentPos.
                for(int j = 0; j< points.getChildCount(); j++){
                    points.getChildAt(j).setBackgroundResource(unSelectRes);
                }
                points.getChildAt(currentPos).setBackgroundResource(selectRes);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        if(itemCount>1){
                            // 如果滑到最左侧
                            if(viewPager.getCurrentItem() == 0)
                            {
                                // Page 0 is the copy of the last item, so the pager jumps to page
                                // itemCount, which holds the real last item; with 3 items, page 0
                                // becomes page 3.
                                viewPager.setCurrentItem(itemCount, false);
                            }
                            // 如果滑动到最右侧
                            else if(viewPager.getCurrentItem() == (itemCount+1))
                            {
                                // Page itemCount+1 is the copy of the first item, so the pager
                                // jumps to page 1.
                                viewPager.setCurrentItem(1, false);
                            }
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // A user drag halts auto-advance: it sets the stop flag and disposes any
                        // pending timer.
                        stopScroll();
                        if (disposables != null) {
                            disposables.clear();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        BannerGirdAdapter pagerAdapter = new BannerGirdAdapter(viewList);
        // A fresh adapter each build replaces all pages from the previous one.
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        if(itemCount>1){
            // Starts on the first real item, because page 0 is the padding copy. A single item
            // stays on page 0.
            viewPager.setCurrentItem(1);
        }
    }

    /***
     * 循环滚动
     */
    private void startScroll(){
        disposables  = new CompositeDisposable();
        isStopScroll = false;
        // Emits once after delayTime seconds and delivers the result on the main thread, where
        // pager calls belong; each call advances at most one page.
        Disposable disposed = Observable.timer(delayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Does nothing if stopScroll ran, for example because of a drag, before
                        // the timer fired.
                        if(isStopScroll){
                            return;
                        }
                        // Animated move to the next page. If it lands on a copy page, the idle
                        // handler wraps it to the real page.
                        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                        isStopScroll = true;
                    }
                });
        disposables.add(disposed);
    }

    /**
     * 停止滚动
     */
    private void stopScroll(){
        // Only sets the flag; a pending timer still fires but returns early.
        isStopScroll = true;
    }

    /**
     * 销毁资源
     */
    public void destroy(){
        // Disposes the pending timer and empties both lists; the dot views and pager adapter stay
        // until the next build.
        if(disposables != null){
            disposables.clear();
        }
        if(viewList.size()>0){
            viewList.clear();
        }
        if(bannerList.size()>0){
            bannerList.clear();
        }
    }

    /**
     * 条目点击，回调当前位置的数据
     */
    @Override
    public void onItemClick() {
        if(ItemClickCallback != null && (bannerList!=null && bannerList.size()>0)){
            // currentPos is a data index, so the callback receives the shown item, not the padded
            // pager position.
            ItemClickCallback.onItemClick(bannerList.get(currentPos));
        }
    }

    /**
     * 点击事件回调
     */
    public interface ItemClick{
        void  onItemClick(Object data);
    }

    /**
     * 添加item到bannerView中
     */
    public interface ItemViewCreate{
        /**
         * Called once per pager page, so with two or more items the first and last data items are
         * passed to it twice.
         */
        View  oneItemCreate(Object data);
    }
}
