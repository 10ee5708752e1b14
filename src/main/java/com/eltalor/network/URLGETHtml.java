/*
 * Fetches a page body with an HTTP GET on a shared task object and passes non-empty text to a
 * registered callback; a static helper also writes form-encoded POST data to a stream. getInstance
 * creates the shared UrlObj, setUrlRespInterface and setOutTime configure it, and loadUrl runs it,
 * swapping in a fresh copy once the previous run has finished. The setters and loadUrl act on and
 * return UrlObj, not the receiver.
 */
package com.eltalor.network;

import android.os.AsyncTask;

import com.eltalor.hander.HtmlAsyncTask;
import com.eltalor.tools.$;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.ViewTool;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class URLGETHtml extends HtmlAsyncTask{

	public int outTime = 5000;
	public URLGETHtml setOutTime(int time){
		// Ignored while a fetch is running, so a new timeout takes effect only from a later load.
		if (UrlObj.getStatus() == AsyncTask.Status.RUNNING)
			 return UrlObj;
		outTime = time;
		return UrlObj;
	}

	public static  URLGETHtml UrlObj;
	public  static  URLGETHtml getInstance(){
		if(UrlObj == null){
			synchronized (URLGETHtml.class) {
				if(UrlObj == null){
					UrlObj = new URLGETHtml();
				}
			}
		}
		return UrlObj;
	}


	public  UrlRespInterface urlRespInterface;
	public  URLGETHtml setUrlRespInterface(UrlRespInterface urlRespInterface) {
		this.urlRespInterface = urlRespInterface;
		return UrlObj;
	}

	public URLGETHtml loadUrl(String loadPath){
		if (UrlObj.getStatus() == AsyncTask.Status.RUNNING)
			 return UrlObj;
		// An AsyncTask instance can execute only once, so a finished UrlObj is replaced by a new
		// task that carries over its callback and timeout.
		if (UrlObj.getStatus() == AsyncTask.Status.FINISHED) {
			URLGETHtml next = new URLGETHtml();
			next.urlRespInterface = UrlObj.urlRespInterface;
			next.outTime = UrlObj.outTime;
			UrlObj = next;
		}
		UrlObj.execute(loadPath);
		return UrlObj;
	}


	@Override
	public void onPre() {
	}

	// 以GET方式读取页面内容，失败或无内容时返回空字符串
	@Override
	public String doIn(String... params) {
		 URL url = null;
		 StringBuilder jsonResult = new StringBuilder();
		HttpURLConnection conn = null;
		BufferedReader reader = null;
		try {
			url = new URL(params[0]);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			// outTime bounds only the connect phase; no read timeout is set here.
			conn.setConnectTimeout(outTime);
			conn.setRequestProperty("conn", "Keep-Alive");
			conn.connect();
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine strips line terminators, so a body of "a\nb" is returned as "ab".
				jsonResult.append(line);
			}
			reader.close();
			conn.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ignored) {
				}
			}
			if (conn != null)
				conn.disconnect();
		}
		if(jsonResult.toString().length()!= 0)
		 	return jsonResult.toString();
		return "" ;
	}

	@Override
	public void onProgress(Integer progress) {
	}

	@Override
	public void doUpData(String result) {
		if (EmptyTool.isEmpty(result)) {
			ViewTool.showToastShort($.sAppContext, "没有数据");
			return;
		}
		if (urlRespInterface != null)
			urlRespInterface.setResp(result);
	}


	/**
	 * Builds a form-urlencoded body in the map's iteration order, encoding each key and value as
	 * UTF-8, so {q: "a b"} becomes "q=a+b", then writes it to the stream; closing the writer also
	 * closes the stream, and an IOException is only printed.
	 */
	public static void postParams(OutputStream os, Map<String, String> params){
		try {
			StringBuilder postData = new StringBuilder();
			for (String param : params.keySet()) {
				// An ampersand goes before every pair except the first, which is detected by the
				// body still being empty.
				if (!postData.toString().isEmpty()) {
					postData.append("&");
				}
				postData.append(URLEncoder.encode(param, "UTF-8"));
				postData.append("=");
				postData.append(URLEncoder.encode(params.get(param), "UTF-8"));
			}
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
			bw.write(postData.toString());
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
