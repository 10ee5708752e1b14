package com.eltalor.view.verificationcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eltalor.os.R;

/**
 * A row of one-character boxes for an SMS code. Typing fills the boxes left to right and moves
 * the focus along; delete on an empty box steps back and clears the one before. Each change is
 * reported through OnInputListener.onInput, and once every box is filled the whole code goes to
 * onComplete.
 */
public class VerificationCodeInputView extends LinearLayout {

    /**
     * vciv_et_inputType values, in the order the attribute lists them.
     */
    private static final int TYPE_NUMBER = 0;
    private static final int TYPE_NUMBER_PASSWORD = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_TEXT_PASSWORD = 3;

    private final EditText[] mBoxes;
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView);
        int number = Math.max(1, a.getInt(R.styleable.VerificationCodeInputView_vciv_et_number, 4));
        int width = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_width, dp(48));
        int height = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_height, dp(48));
        int spacing = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_spacing, dp(14));
        int textColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_text_color, 0xFF333333);
        float textSize = a.getDimension(R.styleable.VerificationCodeInputView_vciv_et_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        int inputType = a.getInt(R.styleable.VerificationCodeInputView_vciv_et_inputType, TYPE_NUMBER);
        Drawable background = a.getDrawable(R.styleable.VerificationCodeInputView_vciv_et_background);
        Drawable focusBackground = a.getDrawable(R.styleable.VerificationCodeInputView_vciv_et_foucs_background);
        a.recycle();

        mBoxes = new EditText[number];
        for (int i = 0; i < number; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setInputType(toInputType(inputType));
            box.setPadding(0, 0, 0, 0);
            box.setBackground(boxBackground(background, focusBackground));
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0 && index < mBoxes.length - 1) {
                        mBoxes[index + 1].requestFocus();
                    }
                    onChanged();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && mBoxes[index].length() == 0 && index > 0) {
                        mBoxes[index - 1].setText("");
                        mBoxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams params = new LayoutParams(width, height);
            if (i > 0) {
                params.leftMargin = spacing;
            }
            addView(box, params);
            mBoxes[i] = box;
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.mOnInputListener = listener;
    }

    /**
     * Empties every box and puts the focus back on the first.
     */
    public void clearCode() {
        for (int i = mBoxes.length - 1; i >= 0; i--) {
            mBoxes[i].setText("");
        }
        mBoxes[0].requestFocus();
    }

    private void onChanged() {
        if (mOnInputListener == null) {
            return;
        }
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            code.append(box.getText());
        }
        if (code.length() == mBoxes.length) {
            mOnInputListener.onComplete(code.toString());
        } else {
            mOnInputListener.onInput();
        }
    }

    private static int toInputType(int type) {
        switch (type) {
            case TYPE_NUMBER_PASSWORD:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case TYPE_TEXT:
                return InputType.TYPE_CLASS_TEXT;
            case TYPE_TEXT_PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case TYPE_NUMBER:
            default:
                return InputType.TYPE_CLASS_NUMBER;
        }
    }

    /**
     * The layout's backgrounds when given; otherwise a rounded box whose border turns purple
     * while it has the focus.
     */
    private Drawable boxBackground(Drawable normal, Drawable focused) {
        if (normal == null) {
            normal = roundBox(0xFFDDDDDD);
        }
        if (focused == null) {
            focused = roundBox(0xFF7A5AF7);
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_focused}, focused.getConstantState() == null ? focused : focused.getConstantState().newDrawable().mutate());
        states.addState(new int[]{}, normal.getConstantState() == null ? normal : normal.getConstantState().newDrawable().mutate());
        return states;
    }

    private GradientDrawable roundBox(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFFFFFFF);
        drawable.setCornerRadius(dp(8));
        drawable.setStroke(dp(1), strokeColor);
        return drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }
}
