/*
 * Checks network connectivity and runs a one-off HTTP GET whose response status code goes to a
 * registered callback. Callers take the shared instance from getInstance, register a
 * UrlRespInterface with setUrlRespInterface, then call loadUrl. Each load builds a fresh
 * NetAsyncTask: its doIn fetches the code, and its doUpData forwards it to the callback held on
 * the enclosing instance.
 */
package com.eltalor.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.eltalor.hander.HtmlAsyncTask;
import com.eltalor.tools.$;
import com.eltalor.tools.EmptyTool;
import com.eltalor.tools.LoggerEx;
import com.eltalor.tools.ViewTool;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetLess {

	private NetLess() {
	}
	
	private static NetLess wifiTool;
	/**
	 * Lazily creates the single instance; synchronized so two threads calling at once still share
	 * one object.
	 */
	public  static synchronized NetLess getInstance()
	{
		if (wifiTool == null)
		{
			wifiTool = new NetLess();
		}
		return wifiTool;
	}
    public boolean isNetworkAvailable()
	{
        ConnectivityManager cmanager = (ConnectivityManager) $.sAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cmanager != null)
		{
            NetworkInfo info = cmanager.getActiveNetworkInfo();
            // Counts as available only when an active network exists and it reports both
            // isConnected and the CONNECTED state; no active network gives false.
            if (info != null && info.isConnected() && info.getState()== NetworkInfo.State.CONNECTED) 
			{
                return true;
            }
        }
        return false;
    }


	    public class NetAsyncTask extends HtmlAsyncTask
	    {
	    	@Override
			public void onPre() {		
			}

			// 请求地址并返回响应码，失败时返回空字符串
			@Override
			public String doIn(String... params)
			{
				 URL url = null;
				 String storeIdString = "";
				 HttpURLConnection conn = null;
				try {
					url = new URL(params[0]);
					conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("GET");
					conn.setConnectTimeout(5 * 1000);
					conn.setReadTimeout(5 * 1000);
					conn.setRequestProperty("conn", "Keep-Alive");
					conn.connect();
					int code = conn.getResponseCode();
					// The status code is appended to the empty string, so 200 yields "200"; any
					// IOException leaves the result empty, which doUpData treats as no data.
					storeIdString += code;
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (conn != null)
						conn.disconnect();
				}
				return storeIdString;
			}

			@Override
			public void onProgress(Integer progress) {			
			}
			
			@Override
			public void doUpData(String result) {
				if (EmptyTool.isEmpty(result)) {
					LoggerEx.eLogText("没有数据");
					ViewTool.showToastShort($.sAppContext, "没有数据");
					return;
				}
				if (urlRespInterface != null)
					urlRespInterface.setResp(result);
			}
	    	
		}   

public NetAsyncTask netAsync;
public void loadUrl(String loadPath){
	// A load requested while the previous task is still running is dropped, not queued; otherwise
	// a new task is built because an AsyncTask instance can execute only once.
	if (netAsync != null && netAsync.getStatus() == AsyncTask.Status.RUNNING)
		 return;
	netAsync = new NetAsyncTask();
	LoggerEx.eLogText("url:"+loadPath);
	netAsync.execute(loadPath);
}
	
	
	public  UrlRespInterface urlRespInterface;
	public  NetLess setUrlRespInterface(UrlRespInterface urlRespInterface) {
		this.urlRespInterface = urlRespInterface;
		return wifiTool;
	}

}
