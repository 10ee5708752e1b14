package com.eltalor.web;

/**
 * Wraps an HTML fragment from the server into a whole page for WebView.loadDataWithBaseURL.
 */
public class HtmlUtil {

    /**
     * The page fits the screen width (no zoom), and pictures and tables are kept inside it.
     * A null body gives an empty page.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">"
                + "<meta content=\"telephone=no\" name=\"format-detection\">"
                + "<style>"
                + "img{max-width:100%;width:auto;height:auto;}"
                + "table{max-width:100%;}"
                + "body{word-wrap:break-word;margin:0;padding:0;}"
                + "</style>"
                + "</head>";
        return "<!DOCTYPE html><html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }
}
