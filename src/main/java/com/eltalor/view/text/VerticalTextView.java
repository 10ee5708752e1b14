/*
 * Draws a string vertically, one character at a time. Characters go top to bottom, and a new
 * column starts to the right when the next character would pass the view's height. animateText
 * reveals a string one character every 300 ms, then delayedTStart waits and calls it again. A
 * single CountDownTimer field is shared by the reveal and the pause. Detaching cancels the timer,
 * and attaching starts the reveal again from animatingText.
 */
package com.eltalor.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextView extends View {

    private static final long ANIMATION_DURATION = 300;

    private CountDownTimer timer;
    private String animatingText;


    private Paint paint;
    private String text = "";

    public float w_proto = 0;  // 起始横坐标
    public float h_proto = 0;  // 起始高坐标

    public float char_row_margin = 2;    //  行间距
    public float char_column_margin = 5; //  列间距

    /**
     * getHeight() is still 0 while fields are initialized, and onDraw refreshes the value before
     * it is used.
     */
    public float h_view = getHeight();

    public List<CharRow> charRows = new ArrayList<>();

    public VerticalTextView(Context context) {
        super(context);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.MONOSPACE);
    }

    public void setText(String text) {
        this.text = text;
        charRows.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    // The height is read on every draw, so the column wrapping follows the current size of the
    // view.
    h_view = this.getHeight();
   float f = paint.getTextSize();
        // 每次绘制重新计算字符位置，下标需与字符位置一致
        charRows.clear();
        for (int i = 0; i < text.length(); i++) {
            // Each CharRow takes its position from the previous entry in charRows, so it must be
            // added to the list before the next one is built.
            CharRow charRow = new CharRow(f,i, String.valueOf(text.charAt(i)));
            charRows.add( charRow);
            start(canvas, charRow);
        }



    }


    public class CharRow{
        public CharRow(float f , int position, String value_char) {
            this.position = position;
            this.value_char = value_char;
            getXY(f,position);
        }

        /**
         * Example: with text size 48, margin 5 and height 200, the first three characters have y =
         * 48, 101 and 154. For the fourth, 154 + 53 = 207 is more than 200, so it starts a new
         * column at x = w_proto + 53 with y = 48.
         */
        public void getXY(float f , int position){
            if(position ==0){
                this.x = w_proto;
                // y is the text baseline, so the first glyph sits one text size below the top
                // edge.
                this.y = f;
            }else{
                CharRow charRow = charRows.get(position-1);
                if((charRow.getY()+f+char_column_margin)>h_view){
                    //换行
                    this.y = f;
                    this.x =charRow.getX() + f+char_column_margin  ;

                }else{
                    //不换行
                    this.y = charRow.getY() + f+char_column_margin ;
                    this.x =charRow.getX();
                }
            }
        }








        int position;
        float x;
        float y;
        String value_char;
        public String getValue_char() {
            return value_char;
        }
        public void setValue_char(String value_char) {
            this.value_char = value_char;
        }
        public float getX() {
            return x;
        }
        public void setX(float x) {
            this.x = x;
        }
        public float getY() {
            return y;
        }
        public void setY(float y) {
            this.y = y;
        }
        public int getPosition() {
            return position;
        }
        public void setPosition(int position) {
            this.position = position;
        }
    }

    public void animateText(String newText) {
        if (timer != null) {
            timer.cancel();
        }
        animatingText = newText;
        setText("");
        int textLength = newText.length();
        // The total duration is one ANIMATION_DURATION per character, and the timer ticks once per
        // ANIMATION_DURATION.
        timer = new CountDownTimer(textLength * ANIMATION_DURATION, ANIMATION_DURATION) {
            @Override
            public void onTick(long millisUntilFinished) {
                // index counts the steps still remaining. For "abc" (900 ms), when 600 ms remain
                // index is 2, so substring(0, 1) shows "a". onFinish then shows all three
                // characters.
                int index = (int) (millisUntilFinished / ANIMATION_DURATION);
                setText(newText.substring(0, textLength - index));
            }
            @Override
            public void onFinish() {
                setText(newText);
                // After the full text is shown, waits 6 s and replays it. This repeats for as long
                // as the view is attached.
                delayedTStart();
            }
        }.start();
    }


    public void delayedTStart(){
        if (timer != null) {
            timer.cancel();
        }
        // A 6 s pause that only waits; onTick does nothing.
        timer = new CountDownTimer(6000,ANIMATION_DURATION) {
            @Override
            public void onTick(long l) {

            }
            @Override
            public void onFinish() {
                // text now holds the full string set by the reveal's onFinish, so that same string
                // is revealed again.
                animateText(text);
            }
        }.start();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // animatingText is set by any earlier animateText call, so attaching again restarts the
        // reveal from an empty view.
        if (animatingText != null) {
            animateText(animatingText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the timer from calling setText and starting new cycles while the view
        // is off the window.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void start(Canvas canvas, CharRow charRow) {

        // The coordinates come from CharRow.getXY, and y is used as the baseline.
        canvas.drawText(charRow.getValue_char(),charRow.getX(),charRow.getY(),paint);

    }


}
