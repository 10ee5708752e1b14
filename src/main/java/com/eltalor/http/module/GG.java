/*
 * Plain data holder for an event record: an event type string, a long timestamp, and a nested
 * context. The context holds two device-shaped entries, each with callback, match type, platform
 * and idfv strings. All fields are public and also have getters and setters, so a caller or mapper
 * can fill them either way. Nothing here checks or links the values.
 */
package com.eltalor.http.module;

public class GG {


    public String event_type;
    public long timestamp;

    public GGContent context;

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GGContent getContext() {
        return context;
    }

    public void setContext(GGContent context) {
        this.context = context;
    }

    public static class GGContent {

        public GGDevice device;
        /**
         * ad has the same shape as device but no getter or setter, so it is read and written only
         * through the field.
         */
        public GGDevice ad;

        public GGDevice getDevice() {
            return device;
        }

        public void setDevice(GGDevice device) {
            this.device = device;
        }
    }

    public static class GGDevice {
        public String callback;
        public String match_type;
        /**
         * Every new GGDevice starts with platform "android", and keeps it unless a setter or a
         * parser overwrites it.
         */
        public String platform = "android";
        public String idfv;

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getIdfv() {
            return idfv;
        }

        public void setIdfv(String idfv) {
            this.idfv = idfv;
        }
    }
}
