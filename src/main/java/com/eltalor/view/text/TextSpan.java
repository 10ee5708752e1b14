/*
 * Builds styled text for a TextView through a chained API on one shared instance. with binds the
 * target view and starts an empty SpannableStringBuilder. Each add method appends one segment:
 * colored text, an icon, text with a fixed size, or clickable text. endSpan writes the result into
 * the view. The builder methods return the shared static instance, so a chain should start from
 * getInstance, and each chain should finish before the next with call.
 */
package com.eltalor.view.text;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.eltalor.bitmap.DrawableLess;
import com.eltalor.tools.$;

public class TextSpan {

    public static TextSpan textSpan;
    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static TextSpan getInstance() {
        if(textSpan==null){
            synchronized (TextSpan.class){
                textSpan = new TextSpan();
            }
        }
        return textSpan;
    }

    SpannableStringBuilder sb;
    TextView textView;

    /**
     * Must come first in a chain. It binds the view and replaces the builder, which drops any
     * segments from an unfinished chain.
     */
    public TextSpan with(TextView textView){
        this.textView = textView;
        this.sb = new SpannableStringBuilder();
        return textSpan;
    }

    public TextSpan addString(String s , int color){
        SpannableString sp = new SpannableString(s);
        // color is a color resource id resolved through the app context, not an ARGB value.
        ForegroundColorSpan fs = new ForegroundColorSpan($.sAppContext.getResources().getColor(color));
        sp.setSpan(fs, 0, sp.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
      sb.append(sp);
        return textSpan;
    }
    public TextSpan addIcon(int res){
        // A one-character placeholder that the ImageSpan draws over.
        SpannableString sp = new SpannableString("1");
        Drawable icon  = DrawableLess.getResourceDrawable(res);
        // The icon is a square as tall as one line of the bound view, so with must have been
        // called before this.
        icon.setBounds(0,0, textView.getLineHeight(), textView.getLineHeight());
        ImageSpan is = null;

        // ALIGN_CENTER is only available from API 29 (Q). Older versions use the default ImageSpan
        // alignment, which is the bottom.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            is = new ImageSpan(icon,ImageSpan.ALIGN_CENTER);
        }else{
            is = new ImageSpan(icon);
        }
        sp.setSpan(is, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(sp);
        return textSpan;
    }
    public TextSpan fontSize(String s , int size){
        SpannableString sp = new SpannableString(s);
        // The true argument makes size a value in dip rather than in pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size,true);
        sp.setSpan(ass, 0,sp.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(sp);
        return textSpan;
    }

    public TextSpan addClick(String s , ClickableSpan cs){
        SpannableString sp = new SpannableString(s);
        sp.setSpan(cs, 0,sp.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(sp);
        return textSpan;
    }

    public void endSpan(){
        // LinkMovementMethod is what lets the ClickableSpans added by addClick receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(sb);
    }


}
