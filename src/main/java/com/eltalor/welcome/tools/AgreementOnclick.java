package com.eltalor.welcome.tools;

/**
 * Called when the agreement text of a ClickableSpanAgreement is tapped.
 */
public interface AgreementOnclick {
    void spanClick();
}
