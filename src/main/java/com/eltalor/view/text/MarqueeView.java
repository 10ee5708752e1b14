/*
 * Scrolls one line of text across the width of the screen, using a single-line TextView inside a
 * horizontal LinearLayout and a Handler on the main looper. setTextList stores the text and calls
 * startContentSRTL. That method puts the offset just off the right edge, measures the text width
 * and sets the layout params. It then posts message 1, which runs scToPx; scToPx moves
 * currentScrollX by scrollSpeed and posts itself again after 100 ms. The style setters and
 * setTextState only store values, and startContentSRTL applies them. Detaching from the window
 * drops the pending tick, and attaching again resumes it.
 */
package com.eltalor.view.text;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ScreenTool;

/**
 * 跑马灯控件
 * 由TextView和LinearLayout组成。
 */
public class MarqueeView extends LinearLayout {


    /**
     * Chooses the branch in scToPx. TYPE_RTL raises the scroll offset, so the content moves left.
     * TYPE_LTR lowers the offset, so the content moves right.
     */
    public enum  ScrollSateType{
        TYPE_LTR,    //从左向右
        TYPE_RTL,    //从右向左
    };
    //----------------------------------------------------------------------------------------------视图
    public TextView textView;
    /**
     * Field initializers run after the LinearLayout constructor, so getContext() is already set
     * here. The width is read once and is used as the travel distance in both directions.
     */
    private int scWidth = ScreenTool.getScreenWidth(getContext());
    //----------------------------------------------------------------------------------------------数据
    private int currentScrollX = 0;
    /**
     * Pixels the offset moves on each 100 ms tick of scToPx.
     */
    private int scrollSpeed = 5;
    private int scrollSpeedToSec = 50;

    public ScrollSateType scrollSateType = ScrollSateType.TYPE_RTL;
    public float TEXT_SIZE = 22;
    public String TEXT_COLOR = "#DC143C";
    /**
     * Sizes below 2 are ignored. The value goes to TextView.setTextSize, so it is in scaled (sp)
     * units, and it is only applied on the next startContentSRTL.
     */
    public void setTEXT_SIZE(float TEXT_SIZE) {
        if(TEXT_SIZE<2){
            return;
        }
        this.TEXT_SIZE = TEXT_SIZE;
    }
    /**
     * Null is ignored. The string must be accepted by Color.parseColor when startContentSRTL runs,
     * because that call throws on a color it cannot parse.
     */
    public void setTEXT_COLOR(String TEXT_COLOR) {
        if(TEXT_COLOR==null){
            return;
        }
        this.TEXT_COLOR = TEXT_COLOR;
    }
    /**
     * Values below 10 are ignored. scrollSpeed becomes the value divided by 5, rounded up: 50
     * gives 10 and 52 gives 11. At one tick per 100 ms, 50 moves the text about 100 px per second.
     */
    public void setScrollSpeedToSec(int scrollSpeedToSec) { //验证
        if(scrollSpeedToSec<10){
            return;
        }
        this.scrollSpeedToSec = scrollSpeedToSec;
        if(scrollSpeedToSec%5==0){
            this.scrollSpeed = scrollSpeedToSec/5;
        }else{
            this.scrollSpeed = (scrollSpeedToSec/5)+1;
        }
    }
    public void setScrollSateType(ScrollSateType scrollSateType) {
        if(scrollSateType == null ){
            return;
        }
        this.scrollSateType = scrollSateType;
    }

    /**
     * Full unwrapped width of the text, set by startContentSRTL and used by scToPx as the bound
     * for wrapping.
     */
    private int textViewWidth;
    //----------------------------------------------------------------------------------------------异步
    private Handler mHandler;

    //----------------------------------------------------------------------------------------------初始化
    public MarqueeView(Context context) {
        super(context);
        init();
    }
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {
        //设置LinearLayout属性
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        //初始化TextView
        textView = new TextView(getContext());
        // The text stays transparent until startContentSRTL applies TEXT_COLOR, so nothing is
        // visible before scrolling starts.
        textView.setTextColor(Color.TRANSPARENT);
        // One line keeps the whole text in a single row, so the measured width is the length of
        // the text.
        textView.setSingleLine();
        textView.setText("");
        textView.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
        this.addView(textView);
    }

    //----------------------------------------------------------------------------------------------滚动
    /**
     * 记录当前文本，并执行滚动
     */
    public void setTextList(String text) {
        // Every call restarts the scroll from off the right edge, even when the text has not
        // changed.
        textView.setText(text);
        LoggerEx.eLogText(textView.getText().toString());
        startContentSRTL();
    }

    /**
     * 设置文本状态
     * @param st
     */
    public void setTextState (ScrollSateType st,String color,float size,int speedMTS) {
        // Each value goes through its setter, so an invalid value is dropped and the old one is
        // kept.
        setTEXT_COLOR(color);
        setTEXT_SIZE(size);
        setScrollSpeedToSec(speedMTS);
        setScrollSateType(st);
    }


    /**
     * 文本从右向左滚动
     */
    public void startContentSRTL() {
        // The pending tick of the old handler is removed before the handler is replaced, so only
        // one loop advances currentScrollX.
        if(mHandler!=null){
            mHandler.removeMessages(1);
            mHandler = null;
        }
            currentScrollX = -scWidth;
            textView.scrollTo(currentScrollX, 0);//初始状态控件文字在控件的右边不可见;
            // UNSPECIFIED specs let the TextView report its full single-line width instead of a
            // width capped by the parent.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // The size is set before measuring so that the measured width matches the size that
            // will be drawn.
            textView.setTextSize(TEXT_SIZE);
            measure(w, h);
            textViewWidth = textView.getMeasuredWidth();  //获取文字内容控件的宽度
            // Text narrower than the screen fills the parent. Wider text wraps its content, so the
            // TextView is as wide as the text and scrolling shows all of it.
            if(textViewWidth<scWidth){
                textView.setTextColor(Color.parseColor(TEXT_COLOR));
                new StaticLayout(textView.getText(), textView.getPaint(), scWidth, Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, false);
                textView.getText().toString();
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }else{
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        //启动定时器
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    scToPx();
                }
            }
        };
        // The first tick runs right away, and after that each scToPx call posts the next one.
        mHandler.sendEmptyMessage(1);  //启动
        textView.setTextColor(Color.parseColor(TEXT_COLOR));
        textView.setTextSize(TEXT_SIZE);

    }
    public void scToPx() {
        if(scrollSateType == ScrollSateType.TYPE_LTR){
            // After startContentSRTL sets the offset to -scWidth, the first LTR tick already falls
            // below -scWidth and jumps to textViewWidth. From there the offset drops by
            // scrollSpeed until it passes -scWidth again.
            currentScrollX -= scrollSpeed;
            if(currentScrollX < -scWidth){
                currentScrollX = textViewWidth;
            }
            textView.scrollTo(currentScrollX, 0);
            mHandler.sendEmptyMessageDelayed(1, 100);
            return;
        }
        currentScrollX += scrollSpeed;//滚动速度
        // Example: with scWidth 1080, textViewWidth 400 and scrollSpeed 10, the offset climbs from
        // -1080 and wraps once it passes 1480. That is about 257 ticks, or about 25.7 s per pass.
        if(currentScrollX > textViewWidth+scWidth){
            currentScrollX = -scWidth;
            textView.scrollTo(currentScrollX, 0);//回到控件右边不可见的位置
        }else{
            textView.scrollTo(currentScrollX, 0);
        }
        // The loop never ends by itself; only the removeMessages calls in startContentSRTL and
        // onDetachedFromWindow stop it.
        mHandler.sendEmptyMessageDelayed(1, 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The handler itself is kept, so onAttachedToWindow can resume from the current offset.
        if(mHandler!=null){
            mHandler.removeMessages(1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check stops a second chain from starting while a tick is still queued.
        if(mHandler!=null && !mHandler.hasMessages(1)){
            mHandler.sendEmptyMessage(1);
        }
    }

}
