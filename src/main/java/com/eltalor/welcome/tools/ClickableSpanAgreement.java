package com.eltalor.welcome.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable agreement title inside a text. It keeps the colour given by the text's other spans
 * and draws no underline. Taps reach it only when the TextView has a LinkMovementMethod.
 */
public class ClickableSpanAgreement extends ClickableSpan {
    private AgreementOnclick agreementOnclick;

    public void setAgreementOnclick(AgreementOnclick agreementOnclick) {
        this.agreementOnclick = agreementOnclick;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (agreementOnclick != null) {
            agreementOnclick.spanClick();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The default link colour is not applied, so the ForegroundColorSpan below stays in effect.
        ds.setUnderlineText(false);
    }
}
