package com.eltalor.data;

public class Base {

    /**
     * Authority of the app's FileProvider, "${applicationId}.fileProvider". It must match the
     * provider's android:authorities in AndroidManifest.xml.
     */
    public static final String AUTHORITY = "com.galrovex.loverkeyboard.fileProvider";
}
