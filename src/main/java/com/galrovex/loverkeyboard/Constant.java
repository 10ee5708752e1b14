/*
 * Holds the practice site's web page and video addresses as shared string constants.
 */
package com.galrovex.loverkeyboard;

public class Constant {
    public static final String PRACTICE_WEB_URL = "https://www.practice-site.example";
    public static final String PRACTICE_VIDEO_URL = "http://media.practice-site.example/videos/practice.mp4";
}
