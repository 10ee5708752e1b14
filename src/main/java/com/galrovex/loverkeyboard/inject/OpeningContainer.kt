/*
 * A keyboard panel view that shows a paged banner of prologue items fetched from the API, a
 * three-column VIP grid and a short-lived notice bar, and streams generated text into the input
 * field. Construction inflates the layout, wires the grid and banner, then fetches prologues, and
 * fetches them again each time the token is updated. Tapping a banner item calls streamChatTalk,
 * which posts the item id on a background thread and commits each streamed chunk through inputView
 * on the main thread. A chunk that starts with JSON instead loads the VIP list and shows the VIP
 * panel. getContainer keeps one cached instance, tied to the InputView it was built for.
 */
package com.galrovex.loverkeyboard.inject

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.galrovex.FimeIME
import com.galrovex.lover.GirdBannerItemView
import com.galrovex.lover.HomeGridItem
import com.galrovex.loverkeyboard.R
import com.galrovex.loverkeyboard.adapter.AdapterVip
import com.galrovex.loverkeyboard.databinding.CustomOpeningContainerBinding
import com.eltalor.db.UserPreferences
import com.eltalor.http.ParamBase
import com.eltalor.http.RetrofitHelper
import com.eltalor.http.module.BaseInfo
import com.eltalor.http.module.bean.ProloBean
import com.eltalor.tools.LoggerEx
import com.eltalor.tools.ViewTool
import com.google.gson.Gson
import com.smart.photo.boxing_impl.view.SpacesItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.prefs.behavior.PopupMenuMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class OpeningContainer(
    context: Context, val inputView: InputView
) : RelativeLayout(context) {

    /**
     * Assigned once in init; every later access uses safe calls.
     */
    private var binding: CustomOpeningContainerBinding? = null
    /**
     * Created lazily; its first use is initVipView during init.
     */
    private val vipAdapter by lazy { AdapterVip(context) }
    /**
     * Holds the id of the last tapped VIP item as a string, which is "null" when the tapped item
     * is null.
     */
    private var orderId:String = ""
    /**
     * A single Runnable instance, so that removeCallbacks in toast can cancel the pending hide.
     */
    private val hideToast = Runnable { binding?.toastLayout?.visibility = GONE }
    /**
     * Always true, so subPage copies the whole input and turns every page into a banner page.
     */
    private val is_page_module = true

    companion object {
        /**
         * Volatile so the unsynchronized first check sees an instance published by another thread.
         */
        @Volatile
        private var instance: OpeningContainer? = null
        /**
         * Returns the instance built for this inputView; a call with another inputView builds a
         * new one.
         */
        fun getContainer(context: Context, inputView: InputView): OpeningContainer {
            // Compares by identity: a different InputView replaces the cached container, and the
            // old one is no longer returned.
            if (instance?.inputView !== inputView) {
                synchronized(this) {
                    if (instance?.inputView !== inputView) {
                        instance = OpeningContainer(context, inputView)
                    }
                }
            }
            // Non-null here, because either the cached instance matched or the block above
            // assigned one.
            return instance as OpeningContainer
        }
    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = CustomOpeningContainerBinding.inflate(LayoutInflater.from(context), this, true)
        initVipView()
        binding?.homeBanner?.setPointsRes(R.mipmap.key_paint_sel,R.mipmap.key_paint_nor,10,3)
        // The banner calls this with one page from subPage and takes the returned view; the cast
        // relies on subPage producing lists of ProloBean.
        binding?.homeBanner?.setItemViewCreate {
            val list = it as MutableList<ProloBean?>
            val divView = GirdBannerItemView(context,R.layout.home_head_module_item)
            divView.attachEntityHomePageF(list)
            divView.setOnTalk {
                // A missing item or lmid is sent to the server as the string "null".
                val it1: HomeGridItem? = it.getParcelableExtra("final_obj")
                streamChatTalk(it1?.lmid.toString())
            }
            divView
        }
        binding?.startTalkRemove?.setOnClickListener {
            // Clears the field by sending the Clear popup-menu action to the keyboard.
            inputView.responseLongKeyEvent(Pair(PopupMenuMode.Clear, "清空"))
        }
        binding?.startTalkSend?.setOnClickListener {
            inputView.performEditorAction(EditorInfo.IME_ACTION_SEND)
        }
        // Fetches once at construction; the listener below fetches again whenever the token is
        // updated.
        getKeyAIPrologue()
        UserPreferences.getInstance().addUpdateToken {
            getKeyAIPrologue()
        }
    }

    fun getKeyAIPrologue() {
        val param = HashMap<String, Any>()
        RetrofitHelper.appApiService()
            .getKeyAIPrologue(UserPreferences.getInstance().getApitoken(), param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res != null) {
                    // Code 1 means success; any other code shows its msg in the notice bar.
                    // Network errors reach the empty handler and are ignored.
                    if (res.code == 1){
                        // Paging runs on a plain thread, and build is posted back to the banner's
                        // UI thread.
                        Thread {
                            val subPage = subPage(res.data)
                            binding?.homeBanner?.post {
                                binding?.homeBanner?.build(subPage)
                            }
                        }.start()
                    }else{ toast(res.msg) }
                }
            }, {

            })
    }

    private fun initVipView() {
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding?.recyclerVip?.layoutManager = gridLayoutManager
        binding?.recyclerVip?.addItemDecoration(SpacesItemDecoration(ViewTool.pxPointDp(5f), 3))
        binding?.recyclerVip?.adapter = vipAdapter
        vipAdapter.setOnItemClickListener { item, position ->
            orderId = item?.id.toString()
        }
    }

    /**
     * Splits the items into pages of NUM_PAGE_MAX. For example, if NUM_PAGE_MAX were 8, 20 items
     * give 20/8 = 2 with remainder 4, so 3 pages of 8, 8 and 4 items. An empty list gives no
     * pages.
     */
    fun subPage(obj:List<ProloBean>): ArrayList<Any> {
        var obj = obj
        // With is_page_module true, both reachable branches copy the input into a new ArrayList.
        if (obj.size < FimeIME.NUM_PAGE_MAX+1){
            obj = ArrayList<ProloBean>().apply {
                this.addAll(obj)
            }
        }else if (is_page_module){
            obj = ArrayList<ProloBean>().apply {
                this.addAll(obj)
            }
        }else{
            obj = (obj as MutableList<ProloBean>).subList(0,FimeIME.NUM_PAGE_MAX-1)
            obj.add(ProloBean())
        }
        //拆分集合
        val retObj = ArrayList<Any>()
        // Ceiling division: one extra page holds any remainder.
        val page = if (obj.size%FimeIME.NUM_PAGE_MAX == 0)(obj.size/FimeIME.NUM_PAGE_MAX)
        else(obj.size/FimeIME.NUM_PAGE_MAX)+1
        for (i in 0 until page){
            if (is_page_module||i==0){
                val listPage = ArrayList<ProloBean>()
                for (j in 0 until FimeIME.NUM_PAGE_MAX){
                    //数据判断
                    if ((FimeIME.NUM_PAGE_MAX*i+j)<obj.size){
                        // The index check stops the last page at the end of the list, so the last
                        // page can be shorter.
                        listPage.add(obj[FimeIME.NUM_PAGE_MAX*i+j])
                    }
                }
                retObj.add(listPage)
            }
        }
        return retObj
    }

    fun streamChatTalk(id:String){
        // An empty token means the user is logged out, so a notice is shown and no request is
        // sent.
        if (UserPreferences.getInstance().getApitoken() == ""){
            toast("用户已退出登录！无法使用LOVER键盘")
            return
        }

        // Marks the user as having used the feature; newChet reads this flag.
        UserPreferences.getInstance().setUserUsed(true)
        Thread {
            LoggerEx.eLogText("streamChat Start ")
            // Uses a 500-second timeout for reading, writing and connecting, so a slow streamed
            // reply is not cut off early.
            val client = OkHttpClient.Builder()
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .connectTimeout(500, TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
            // The URL keeps only the scheme, host and port of API_URL and adds a fixed path.
            val url = HttpUrl.Builder()
                .scheme(com.eltalor.http.BHCValue.API_URL.scheme)
                .host(com.eltalor.http.BHCValue.API_URL.host)
                .port(com.eltalor.http.BHCValue.API_URL.port)
                .addEncodedPathSegments("/api/keyboard/start_message")
                .build()
            request.url(url)

            val token = UserPreferences.getInstance().getApitoken()
            // The request is authenticated by a token header and carries the item id as a form
            // field.
            request.addHeader("token", token)
            val formBody = FormBody.Builder()
            formBody.add("id", id)
            val build = formBody.build()
            request.post(build)
            LoggerEx.eLogText("=========", url.toUrl().toString())
            try {
                // A blocking call, which runs on this background thread rather than the UI thread.
                val execute = client.newCall(request.build()).execute()
                val body = execute.body
                LoggerEx.eLogText("streamChat responseBody 1")
                if (null != body) {
                    try {
                        // Decodes the body with the platform default charset; use closes the
                        // reader when the loop ends or throws.
                        body.byteStream().reader(Charset.defaultCharset()).use { inputStream ->
                            val buffer = CharArray(1024)
                            var len: Int
                            // read returns -1 at end of stream and ends the loop.
                            while ((inputStream.read(buffer).also { len = it }) != -1) {
                                // Each chunk of up to 1024 chars is decoded from the stream with
                                // the default charset.
                                var i = String(buffer, 0, len)
                                var content = i.replace(" ","")
                                // a chunk starting with JSON is a server notice rather than text to commit
                                if (i.startsWith("{")){
                                    // On the main thread, parses the notice as BaseInfo, loads the
                                    // VIP list, shows the VIP panel and the message. The continue
                                    // below keeps the notice out of the text field.
                                    binding?.vipMain?.post {
                                        val gson = Gson()
                                        val fromJson = gson.fromJson(i, BaseInfo::class.java)
                                        LoggerEx.eLogText("Msg:" + fromJson.msg)
                                        getVipList()
                                        binding?.vipMain?.visibility = View.VISIBLE
                                        toast(fromJson.msg)
                                    }
                                    continue
                                }
                                // Chunks are posted to the main looper in the order they were
                                // read, so they are committed in stream order.
                                Handler(Looper.getMainLooper()).post {
                                    inputView.originalCommitText(i)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException while reading the body is logged here. Failures from
                        // building or executing the call fall to the outer handler below.
                        LoggerEx.eLogText("streamChat responseBody 2")
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                LoggerEx.eLogText(
                    "streamChat responseBody 3 " + e.message
                )
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Requests the VIP list with pop set to 0. On success it replaces the grid's data; an error
     * code shows a system toast, and a network failure shows the notice bar.
     */
    fun getVipList() {
        val param = ParamBase.getParam(UserPreferences.getInstance().apitoken)
        param.put("pop", 0)
        RetrofitHelper.appApiPlayService()
            .getVipList(UserPreferences.getInstance().apitoken, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.code == 1) {
                    vipAdapter.setDataList(res.data)
                    // A full refresh, because setDataList replaces the whole list.
                    vipAdapter.notifyDataSetChanged()
                } else {
                    ViewTool.showToastShort(res.msg)
                }
            }, {
                // Falls back to a fixed message when the error has no message.
                toast(it.message ?: "网络请求失败")
            })
    }

    /**
     * Shows msg in the in-panel notice bar instead of a system toast.
     */
    private fun toast(msg:String){
        binding?.toastLayout?.visibility = View.VISIBLE
        binding?.toast?.text = msg

        // Hides the notice 1000 ms after it is posted. A newer message cancels the pending hide
        // and starts its own.
        binding?.toastLayout?.removeCallbacks(hideToast)
        // A new message restarts the 1000 ms timer, so the bar hides 1000 ms after the latest
        // message.
        binding?.toastLayout?.postDelayed(hideToast,1000)

    }

    /**
     * Shown only when the used flag is set. Both buttons hide the prompt and clear the flag; Yes
     * also stores a new random UUID with setTouid.
     */
    private fun newChet(){
        if (UserPreferences.getInstance().userUsed){
            binding?.rlIsNew?.visibility = View.VISIBLE
            binding?.tvNo?.setOnClickListener {
                binding?.rlIsNew?.visibility = View.GONE
                UserPreferences.getInstance().setUserUsed(false)
            }

            binding?.tvYes?.setOnClickListener {
                binding?.rlIsNew?.visibility = View.GONE
                UserPreferences.getInstance().setUserUsed(false)
                UserPreferences.getInstance().setTouid(UUID.randomUUID().toString())
            }
        }
    }

}
