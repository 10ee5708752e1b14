/*
 * Sends a JSON object as the body of a POST request and returns the response body as text.
 * postRequest hands the opening, configuring and writing of the request to postHttpsConnection. It
 * then reads the body only when the status is 200; a failed connection, any other status or any
 * exception yields null. The connection is disconnected in the finally block on every path.
 */
package com.galrovex.even.utils;

import android.util.Log;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class HttpUtil {

    private static TrustManager truseAllManager = new X509TrustManager() {

        @Override
        public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    };

    /**
     * Returns the whole response body for a 200 reply, and null in every other case. Exceptions
     * are printed rather than rethrown, so callers only ever see a string or null.
     */
    public static String postRequest(String url, JSONObject obj) {
        String result = null;
        HttpURLConnection connection = null;
        try {
            connection = postHttpsConnection(url, obj);
            // Null here means the URL could not be parsed or opened. A failure later in
            // postHttpsConnection still returns the connection, and getResponseCode then throws
            // into the catch below.
            if (connection == null) {
                return result;
            } else if (connection.getResponseCode() == 200) {
                InputStreamReader in = new InputStreamReader(connection.getInputStream());
                StringBuffer strBuffer = new StringBuffer();
                // Reads one char at a time until read returns -1 at end of stream.
                // InputStreamReader without a charset decodes with the platform default.
                while (true) {
                    int ch = in.read();
                    if (ch == -1) {
                        break;
                    }
                    strBuffer.append((char) ch);
                }
                in.close();

                result = strBuffer.toString();
                Log.i("jessie", result);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * Opens the connection, sets POST with a JSON content type and 15-second connect and read
     * timeouts, then writes obj.toString() as the body. Exceptions are only printed, so the caller
     * gets whatever connection was assigned before the failure.
     */
    private static HttpURLConnection postHttpsConnection(String urlStr,JSONObject obj) {

        HttpURLConnection connection = null;

        try {
            URL url = new URL(urlStr);

            connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(15000);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Content-Type", "application/json");
        //连接
        connection.connect();
        String json = obj.toString();
        OutputStream os = connection.getOutputStream();
        // getBytes without a charset encodes the JSON with the platform default.
        os.write(json.getBytes());
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }
}
