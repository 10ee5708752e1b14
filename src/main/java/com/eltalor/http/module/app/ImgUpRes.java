package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;

/**
 * Upload answer. url is the server path of the stored file and fullurl the address to load it
 * from.
 */
public class ImgUpRes extends BaseInfo {

    public ImgUpInfo data;

    public ImgUpInfo getData() {
        return data;
    }

    public void setData(ImgUpInfo data) {
        this.data = data;
    }

    public static class ImgUpInfo {

        public String url;
        public String fullurl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFullurl() {
            return fullurl;
        }

        public void setFullurl(String fullurl) {
            this.fullurl = fullurl;
        }
    }
}
