package com.eltalor.hander;

import android.os.AsyncTask;

/**
 * AsyncTask for loading a page: the URL goes in, the text comes out. onPre runs on the main thread
 * before the load, doIn on a background thread, onProgress and doUpData on the main thread. A task
 * object runs once; execute on a used task throws IllegalStateException.
 */
public abstract class HtmlAsyncTask extends AsyncTask<String, Integer, String> {

    public abstract void onPre();

    public abstract String doIn(String... params);

    public abstract void onProgress(Integer progress);

    public abstract void doUpData(String result);

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        onPre();
    }

    @Override
    protected String doInBackground(String... params) {
        return doIn(params);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values != null && values.length > 0) {
            onProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        doUpData(result);
    }
}
