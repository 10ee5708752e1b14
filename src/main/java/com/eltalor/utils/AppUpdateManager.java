/*
 * Checks a server-supplied version against the installed one, downloads the newer APK through the
 * system DownloadManager, tracks its progress, then opens the package installer or an app-market
 * page. isNeedUpdate must run first, because it caches the AppVersionInfo that startDownloadApk,
 * getApkSaveFile and installApk all read. startDownloadApk enqueues the request, stores the task
 * id and registers a ContentObserver whose change callbacks run queryDownloadProgress on the main
 * thread. That query turns the download row into listener callbacks and, on success, stops
 * observing and calls installApk. All of this state lives in one process-wide instance.
 */
package com.eltalor.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.galrovex.loverkeyboard.R;
import com.eltalor.http.module.bean.AppVersionInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * APP版本更新管理类（单例模式）
 * 核心功能：版本比对、APK下载、进度监听、安装调起、状态维护、应用市场跳转
 */
public class AppUpdateManager {
    private static final String TAG = "AppUpdateManager";

    /**
     * 下载进度/状态回调接口（用于通知上层下载状态变化）
     */
    public interface OnDownloadProgressListener {
        void onDownloadProgress(int progress);  // 下载进度（0-100）
        void onDownloadComplete();              // 下载完成
        void onDownloadFailed(String error);    // 下载失败（携带错误信息）
    }

    /**
     * Created lazily by getInstance and never reset in this class, so the cached version info,
     * listener and task id persist for the process.
     */
    private static AppUpdateManager instance;  // 单例实例
    private Context mContext;                // 全局上下文（避免内存泄漏，传入Application Context）
    private AppVersionInfo mAppVersionInfo;  // 最新版本信息
    private DownloadManager mDownloadManager;// Android系统下载管理器
    /**
     * -1 means there is no task to track: queryDownloadProgress returns early and cancelDownload
     * does nothing. enqueue replaces the value and cancelDownload restores -1.
     */
    private long mDownloadTaskId = -1;       // 下载任务唯一ID（用于后续查询进度）
    private OnDownloadProgressListener mProgressListener;  // 进度回调监听器
    /**
     * Non-null exactly while registered. registerDownloadObserver relies on this to skip a second
     * registration, and unregisterDownloadObserver clears it.
     */
    private ContentObserver mDownloadObserver; // 下载进度观察者（监听系统下载数据库变化）

    /**
     * 单例模式（双重校验锁定）
     */
    public static AppUpdateManager getInstance(Context context) {
        // The unlocked check skips the lock once the instance exists. The check inside the lock
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                if (instance == null) {
                    instance = new AppUpdateManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 私有化构造（禁止外部new实例，仅通过getInstance获取）
     * @param context 必须传入Application Context，避免Activity泄漏
     */
    private AppUpdateManager(Context context) {
        mContext = context;
        // 初始化系统下载管理器
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * 获取本地APP版本名（如"2.1"）
     */
    public String getLocalVersionName() {
        // Falls back to "1.0.0" if the package lookup fails. isNeedUpdate compares version codes,
        // not this name.
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0.0";
        }
    }

    /**
     * 获取本地APP版本号（整数，用于版本比对，如100 < 120）
     */
    public int getLocalVersionCode() {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            // On P and later the long version code is read and cast to int, which keeps its low 32
            // bits. Earlier releases expose only the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) info.getLongVersionCode();  // API 28+ 长版本号适配
            } else {
                return info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // With this fallback of 100, a server code of 101 or more counts as an update whenever
            // the lookup fails.
            e.printStackTrace();
            return 100; // 兜底 versionCode
        }
    }

    /**
     * 比对版本：判断服务器版本是否为更新版本
     * @param serverVersion 服务器返回的版本信息（完整实体类）
     * @return true=需要更新，false=无需更新
     */
    public boolean isNeedUpdate(AppVersionInfo serverVersion) {
        // A null response returns false and leaves any previously cached version info in place.
        if (serverVersion == null) {
            return false;
        }
        // 缓存最新版本信息，供下载和安装使用
        this.mAppVersionInfo = serverVersion;
        // 比对整数版本号
        int localCode = getLocalVersionCode();
        // The comparison is strictly greater: local 120 with server 121 gives true, while equal
        // codes give false. The server info was cached above even when the result is false.
        int serverCode = serverVersion.getVersionCode();
        return serverCode > localCode;
    }

    /**
     * 开始下载APK
     * 核心逻辑：
     * 1. 校验下载地址有效性；
     * 2. 创建下载请求（配置通知、存储路径等）；
     * 3. 提交下载任务到系统下载管理器；
     * 4. 注册进度监听器。
     */
    public void startDownloadApk() {
        // This catches a missing cache (isNeedUpdate never called, or only given null) or a
        // missing URL. The listener hears onDownloadFailed and nothing is enqueued.
        if (mAppVersionInfo == null || mAppVersionInfo.getApkDownloadUrl() == null) {
            Log.e(TAG, "下载地址为空，无法下载");
                if (mProgressListener != null) {
                    mProgressListener.onDownloadFailed("下载地址无效");
                }
            return;
        }

        // 1. 创建DownloadManager的Request对象，支持后台下载+通知栏显示
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mAppVersionInfo.getApkDownloadUrl()));
        // 设置下载标题（通知栏显示）
        request.setTitle(mContext.getString(R.string.app_name) + "版本更新");
        // 设置下载描述
        request.setDescription("正在下载最新版本，请稍候...");
        // 设置支持的网络类型：支持WiFi、移动网络（不区分流量）
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // 显示下载通知（支持进度和完成状态）
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // 2. 设置APK保存路径（APP私有外部存储）
        File apkFile = getApkSaveFile();
        // getApkSaveFile returns null when external files storage is unavailable or when the name
        // would resolve outside the download directory. That case reports onDownloadFailed before
        // anything is enqueued.
        if (apkFile != null) {
            // 删除旧文件，避免安装冲突
            if (apkFile.exists()) {
                // An older APK at the same versioned path is removed first. The delete result is
                // only logged, and the download proceeds either way.
                boolean delOk = apkFile.delete();
                Log.d(TAG, "删除旧APK文件：" + (delOk ? "成功" : "失败"));
            }
            // installApk later rebuilds this same path from the cached version info, so the two
            // match only while that info is unchanged.
            request.setDestinationUri(Uri.fromFile(apkFile));
            request.allowScanningByMediaScanner();
        } else {
            Log.e(TAG, "APK保存路径创建失败");
                if (mProgressListener != null) {
                    mProgressListener.onDownloadFailed("保存路径创建失败");
                }
            return;
        }

        // 3. 启用流量下载（允许计费网络和漫游网络下载）
        request.setAllowedOverMetered(true);  // 允许流量网络
        // These two calls widen the earlier network-type setting so that metered and roaming
        // connections are also used.
        request.setAllowedOverRoaming(true);  // 允许漫游网络

        // 4. 提交下载任务，获取任务ID（用于查询进度/取消任务）
        mDownloadTaskId = mDownloadManager.enqueue(request);
        // queryDownloadProgress filters on this stored id and cancelDownload removes it. A second
        // startDownloadApk call overwrites it, and the observer that is already registered then
        // follows the newer task.
        Log.d(TAG, "下载任务已提交，任务ID：" + mDownloadTaskId);

        // 5. 注册下载进度观察者（实时监听系统下载数据库变化）
        registerDownloadObserver();
    }

    /**
     * 获取APK保存文件对象（保存在APP私有外部存储下载目录）
     * @return File 对象（null=无法确定保存路径）
     */
    private File getApkSaveFile() {
        // 获取APP私有外部存储下载目录（/Android/data/包名/files/Download/）
        File downloadDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Callers treat null as failure: it comes back when external files storage isn't available
        // or no version info is cached.
        if (downloadDir == null || mAppVersionInfo == null) {
            return null;
        }
        // 拼接APK文件名（格式：APP名_版本名.apk）
        String fileName = mContext.getString(R.string.app_name) + "_" + mAppVersionInfo.getVersionName() + ".apk";
        File apkFile = new File(downloadDir, fileName);
        // 确保文件位于下载目录内
        try {
            // Canonical paths resolve ".." segments and links. The trailing separator keeps a
            // sibling such as Download2 from matching the Download prefix. For example, version
            // name "1/../../x" resolves to a path outside the directory, so null is returned.
            String basePath = downloadDir.getCanonicalPath() + File.separator;
            if (!apkFile.getCanonicalPath().startsWith(basePath)) {
                Log.e(TAG, "APK文件名无效：" + fileName);
                return null;
            }
        } catch (IOException e) {
            // An I/O failure while resolving paths is treated like an invalid name and returns
            // null.
            e.printStackTrace();
            return null;
        }
        return apkFile;
    }

    /**
     * 注册下载进度观察者
     * 原理：监听系统DownloadManager的数据库变化（下载过程中状态/进度会更新数据库）
     */
    private void registerDownloadObserver() {
        if (mDownloadObserver != null) {
            return;  // 已注册，避免重复注册
        }

        // The handler posts onChange to the main looper, so queryDownloadProgress and the listener
        // callbacks and install it triggers run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());  // 主线程Handler（UI更新需要主线程）
        mDownloadObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // 数据库变化时，查询下载进度
                queryDownloadProgress();
            }
        };

        // 注册观察者：监听系统下载数据库的变化
        mContext.getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/my_downloads"),  // 系统下载数据库URI
                true,  // 包括子URI
                mDownloadObserver
        );
    }

    /**
     * 查询下载进度（根据任务ID查询系统下载数据库）
     */
    private void queryDownloadProgress() {
        // With no task id (never started, or cancelled) there is nothing to query.
        if (mDownloadTaskId == -1) {
            return;
        }

        // 构建查询条件（根据任务ID查询）
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadTaskId);
        Cursor cursor = null;  // 定义Cursor，方便在finally中关闭

        try {
            cursor = mDownloadManager.query(query);
            // An empty cursor means the row is gone, for example removed from the notification, so
            // the else branch stops observing.
            if (cursor != null && cursor.moveToFirst()) {
                // 获取下载状态（参考：DownloadManager.STATUS_xxx）
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // 获取总大小（字节）
                long totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // 获取已下载大小（字节）
                long downloadedSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

                // 计算下载进度（避免除0错误）
                int progress = totalSize > 0 ? (int) ((downloadedSize * 100) / totalSize) : 0;

                // Progress is computed before the switch. 3,500,000 of 7,000,000 bytes gives
                // (3,500,000*100)/7,000,000 = 50, and a total that isn't positive gives 0. Only
                // the RUNNING case reports it.
                switch (status) {
                    case DownloadManager.STATUS_RUNNING:
                        // 下载中：更新进度
                        if (mProgressListener != null) {
                            mProgressListener.onDownloadProgress(progress);
                        }
                        Log.d(TAG, "下载中：" + progress + "%");
                        break;

                    // Order matters here. Listeners hear completion first, then the observer is
                    // removed so later row changes don't report success again, then installApk
                    // finds the file from the cached version info.
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // 下载成功：通知完成+自动调起安装
                        Log.d(TAG, "下载完成");
                        if (mProgressListener != null) {
                            mProgressListener.onDownloadComplete();
                        }
                        // 取消观察者，避免后续重复触发
                        unregisterDownloadObserver();
                        // 自动调起安装
                        installApk();
                        break;

                    // The reason column holds DownloadManager's failure code, which reaches the
                    // listener only inside the message text. Observing stops after a failure.
                    case DownloadManager.STATUS_FAILED:
                        // 下载失败：通知错误
                        int error = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                        String errorMsg = "下载失败，错误码：" + error;
                        Log.e(TAG, errorMsg);
                        if (mProgressListener != null) {
                            mProgressListener.onDownloadFailed(errorMsg);
                        }
                        // 取消观察者
                        unregisterDownloadObserver();
                        break;

                    // Pending and paused only log. The observer stays registered and reports again
                    // when the row changes.
                    case DownloadManager.STATUS_PENDING:
                        Log.d(TAG, "等待下载");
                        break;

                    case DownloadManager.STATUS_PAUSED:
                        Log.d(TAG, "下载暂停");
                        break;
                }
            } else {
                // 任务已被移除（如在通知栏删除），取消观察者
                unregisterDownloadObserver();
            }
        } catch (Exception e) {
            // Any exception during the query is printed and otherwise ignored. The finally block
            // still closes the cursor.
            e.printStackTrace();
        } finally {
            // 关闭Cursor，释放系统资源
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 取消注册下载观察者（避免内存泄漏）
     */
    private void unregisterDownloadObserver() {
        // Clearing the field lets a later startDownloadApk register a fresh observer.
        if (mDownloadObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mDownloadObserver);
            mDownloadObserver = null;
        }
    }

    /**
     * 安装APK（通过FileProvider生成content://类型的URI）
     * 前提：已在AndroidManifest.xml配置FileProvider
     */
    public void installApk() {
        // The path is recomputed from the cached version info rather than asked of
        // DownloadManager. This needs isNeedUpdate to have cached, in this process, the same
        // version that was downloaded; otherwise the listener hears onDownloadFailed.
        File apkFile = getApkSaveFile();
        if (apkFile == null || !apkFile.exists()) {
            Log.e(TAG, "APK文件不存在，无法安装");
                if (mProgressListener != null) {
                    mProgressListener.onDownloadFailed("APK文件不存在");
                }
            return;
        }

        // 创建安装Intent（隐式Intent，调起系统安装界面）
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // 使用FileProvider生成content://类型的URI
        Uri apkUri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".fileProvider",  // 必须和AndroidManifest.xml里的authorities一致
                apkFile
        );

        // 核心配置：
        // 1. 赋予临时读取权限（允许其他APP读取该URI）
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 2. 设置APK类型
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // 3. 非Activity上下文调起Intent，必须加NEW_TASK标识
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 启动安装界面
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "安装APK失败：" + e.getMessage());
                if (mProgressListener != null) {
                    mProgressListener.onDownloadFailed("安装失败：" + e.getMessage());
                }
        }
    }

    /**
     * 取消下载任务（外部可手动调用）
     */
    public void cancelDownload() {
        // Resetting the id to -1 makes any onChange still queued return early, and unregistering
        // stops further notifications.
        if (mDownloadTaskId != -1 && mDownloadManager != null) {
            mDownloadManager.remove(mDownloadTaskId);  // 删除下载任务
            mDownloadTaskId = -1;
            unregisterDownloadObserver();
            Log.d(TAG, "下载任务已取消");
        }
    }

    /**
     * 跳转应用市场（通过通用market://协议打开本APP详情页）
     * @return true=跳转成功，false=无可用应用市场或跳转失败
     */
    public boolean jumpToAppMarket() {
        String packageName = mContext.getPackageName();
        // 构建应用市场跳转的Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));  // 通用应用市场跳转协议
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  // 适配非Activity上下文

        // 检查设备是否有可用的应用市场
        List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && !list.isEmpty()) {
            try {
                mContext.startActivity(intent);
                Log.d(TAG, "成功跳转应用市场，APP包名：" + packageName);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "跳转应用市场失败：" + e.getMessage());
                return false;
            }
        } else {
            Log.e(TAG, "设备未安装可用的应用市场");
            return false;
        }
    }

    /**
     * 设置下载进度监听器
     * @param listener 回调监听器（外部通过实现OnDownloadProgressListener接收状态）
     */
    public void setOnDownloadProgressListener(OnDownloadProgressListener listener) {
        // There is one slot: a new listener replaces the old one. null silences callbacks, since
        // every call site checks for null.
        this.mProgressListener = listener;
    }

    /**
     * 获取最新版本信息（外部可获取版本详情用于UI展示）
     */
    public AppVersionInfo getAppVersionInfo() {
        // null until isNeedUpdate receives a non-null version; after that, the last non-null
        // response.
        return mAppVersionInfo;
    }
}
