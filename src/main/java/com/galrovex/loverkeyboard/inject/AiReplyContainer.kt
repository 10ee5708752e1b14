/*
 * Builds a keyboard panel that takes text pasted from the clipboard, lets the user pick a persona
 * from a grid, and streams an AI reply for that text from the server as a tappable list. The
 * persona grid (recycler) and the reply area (rlShowContent) swap visibility: handleData hides the
 * grid when replies arrive, and a reply tap, the close button or a fresh show of the input view
 * brings the grid back. streamChat keeps the chosen persona id in aiId so that messageCallBack can
 * later report the committed reply under the same touid. A chunk of the stream that starts with
 * "{" opens the VIP panel instead, and the plan the user taps there is kept in orderId. Network
 * work runs on plain threads or RxJava io schedulers and posts its UI changes back through views.
 */
package com.galrovex.loverkeyboard.inject

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrovex.FimeIME
import com.galrovex.loverkeyboard.LoverUtils
import com.galrovex.loverkeyboard.R
import com.galrovex.loverkeyboard.adapter.AdapterVip
import com.galrovex.loverkeyboard.adapter.AiReplyAdapter
import com.galrovex.loverkeyboard.adapter.MainLAdapter
import com.galrovex.loverkeyboard.databinding.CustomAiReplayBinding
import com.eltalor.db.UserPreferences
import com.eltalor.http.ParamBase
import com.eltalor.http.RetrofitHelper
import com.eltalor.http.module.BaseInfo
import com.eltalor.listenner.NoFastClickListener
import com.eltalor.system.InitSystemService
import com.eltalor.tools.LoggerEx
import com.eltalor.tools.ViewTool
import com.google.gson.Gson
import com.smart.photo.boxing_impl.view.SpacesItemDecoration
import com.valmetia.imemodule.entity.keyboard.SoftKey
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.prefs.behavior.PopupMenuMode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Inflates its layout into itself when constructed and registers listeners on inputView and
 * UserPreferences in init, so it is meant to be obtained through getContainer, which reuses the
 * instance for the same inputView.
 */
class AiReplyContainer(context: Context, val inputView: InputView) : RelativeLayout(context) {
    val binding: CustomAiReplayBinding =
        CustomAiReplayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the reply strings produced by splitStringByDoubleNewLine; tapping one commits it to
     * the host editor.
     */
    private val aiReplyAdapter: AiReplyAdapter by lazy { AiReplyAdapter() }
    /**
     * Persona grid data, filled by getUserMyKeyboard whenever the token or persona preferences
     * change.
     */
    private val adapter: MainLAdapter by lazy { MainLAdapter(context) }

    /**
     * VIP plan grid data, filled only by getVipList when the stream returns a JSON notice.
     */
    private val vipAdapter: AdapterVip by lazy { AdapterVip(context) }

    /**
     * Set from the tapped VIP plan; stays empty until a plan is tapped, and a null item gives the
     * text "null" because of the string template.
     */
    var orderId: String = ""

    /**
     * Persona id of the latest streamChat call, reused as the id field by messageCallBack.
     */
    private var aiId = ""
    /**
     * Only read when building the get_message form: "help" sends type 1, anything else sends 2,
     * and nothing in this class changes it from "hi".
     */
    private var talk_type = "hi"

    init {
        // Runs each time the input view is shown (t true): offers a new chat, returns to the grid,
        // clears old replies and restores the placeholder before reading the clipboard, so an
        // empty clipboard leaves the placeholder in place.
        inputView.setOnShowListener { t ->
            if (t) {
                newChet()
                binding.rlShowContent.visibility = GONE
                // The persona grid, hidden while replies were listed, comes back with them gone.
                binding.recycler.visibility = VISIBLE
                aiReplyAdapter.clearData()
                binding.talkShowValue.text = "+ 粘贴TA的话"
                setValueCopy()
            }
        }
        initPersona()
        initVipView()
        // Deletes one character in the host editor by sending a DEL key through the input view.
        binding.talkValueClose.setOnClickListener {
            inputView.responseKeyEvent(SoftKey(keyCode = KeyEvent.KEYCODE_DEL))
        }
        // Clears the host editor through the same Clear action the long-press menu uses.
        binding.talkValueRemove.setOnClickListener {
            inputView.responseLongKeyEvent(Pair(PopupMenuMode.Clear, "清空"))
        }
        // Both the text field and the enter button pull the current clipboard text again.
        binding.talkShowValue.setOnClickListener {
            setValueCopy()
        }
        binding.talkValueEnter.setOnClickListener {
            setValueCopy()
        }
        binding.talkValueSend.setOnClickListener {
            inputView.performEditorAction(EditorInfo.IME_ACTION_SEND)
        }
        binding.vipEnter.setOnClickListener(object : NoFastClickListener() {
            override fun fastClick(view: View?) {
                super.fastClick(view)
                // Opens the VIP page with the last tapped plan id, which is empty when no plan has
                // been tapped.
                LoverUtils.goVip(context, orderId)
            }
        })
        binding.vipClose.setOnClickListener(object : NoFastClickListener() {
            override fun fastClick(view: View?) {
                super.fastClick(view)
                binding.vipMain.visibility = GONE
            }
        })

        // 新手引导
        val indexBnh = intArrayOf(1)
        // The guide is shown while the saved count is under 2; indexBnh is a one-element array so
        // the click listener can change it. Example: count 0 shows the guide, the first tap
        // switches to the second image, the second tap saves 1 and hides it; after a second full
        // pass the count is 2 and the guide no longer appears.
        if (UserPreferences.getInstance().showBnhGuideNum < 2) {
            binding.ivBnh.visibility = VISIBLE
        }
        // Returns from the reply list to the persona grid without clearing the replies.
        binding.ivCloseContent.setOnClickListener {
            if (binding.rlShowContent.visibility == VISIBLE) {
                binding.rlShowContent.visibility = GONE
            }
            if (binding.recycler.visibility != VISIBLE) {
                binding.recycler.visibility = VISIBLE
            }
        }
        binding.ivBnh.setOnClickListener(object : NoFastClickListener() {
            override fun fastClick(view: View?) {
                super.fastClick(view)
                // The count is only saved after both guide images have been tapped through, so
                // closing the panel midway does not count.
                if (indexBnh[0] == 1) {
                    binding.ivBnh.setImageResource(R.mipmap.bnh_guide2)
                    indexBnh[0] = 2
                } else {
                    val i = UserPreferences.getInstance().showBnhGuideNum + 1
                    UserPreferences.getInstance().saveShowBnhGuideNum(i)
                    binding.ivBnh.visibility = GONE
                }
            }
        })
        // Runs last so the login overlay reflects the token at construction time.
        isLogin()
    }

    /**
     * Shows the login overlay while apitoken is the empty string; also called again on every token
     * update registered in initPersona, each call replacing the click listener.
     */
    fun isLogin() {
        binding.loginView.root.visibility = if (UserPreferences.getInstance().apitoken == "") VISIBLE else GONE
        binding.loginView.goLogin.setOnClickListener {
            LoverUtils.goLogin(context)
        }
    }

    /**
     * Uses the default ty, so the rotation peaks at -90 degrees.
     */
    fun animator() {
        Log.e("TAG", "animator: !", )
        rotateViewWithObjectAnimator(binding.flagThree)
    }

    /**
     * 使用过后询问是否开始新对话，确认后重置 touid
     */
    private fun newChet() {
        // userUsed is set by streamChat, so the prompt only appears after a reply has been
        // requested. Both answers clear the flag and hide the prompt; only yes replaces touid with
        // a random UUID, which later get_message and callback requests then carry.
        if (UserPreferences.getInstance().userUsed) {
            binding.rlIsNew.visibility = VISIBLE
            binding.tvNo.setOnClickListener {
                binding.rlIsNew.visibility = GONE
                UserPreferences.getInstance().setUserUsed(false)
            }
            binding.tvYes.setOnClickListener {
                binding.rlIsNew.visibility = GONE
                // 更新 touid
                UserPreferences.getInstance().setUserUsed(false)
                UserPreferences.getInstance().touid = UUID.randomUUID().toString()
            }
        }
    }

    /**
     * Three-column plan grid with 5dp spacing; a tap only records the plan id for vipEnter.
     */
    private fun initVipView() {
        val layoutManager = GridLayoutManager(context, 3)
        binding.recyclerVip.layoutManager = layoutManager
        binding.recyclerVip.addItemDecoration(SpacesItemDecoration(ViewTool.pxPointDp(5f), 3))
        binding.recyclerVip.adapter = vipAdapter
        vipAdapter.setOnItemClickListener { info, index ->
            orderId = "${info?.id}"
        }
    }

    /**
     * Wires the persona grid and the reply list, loads the personas once, and reloads them on
     * token or persona changes.
     */
    private fun initPersona() {
        binding.recycler.addItemDecoration(SpacesItemDecoration(ViewTool.pxPointDp(5f), 3))
        val layoutManager = GridLayoutManager(context, 3)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.itemAnimator = DefaultItemAnimator()

        binding.recycler.adapter = adapter

        binding.rvContent.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvContent.adapter = aiReplyAdapter
        // A reply tap commits the text, swaps back to the grid and reports the chosen reply to the
        // server.
        aiReplyAdapter.setOnItemClickListener { index, info ->
            inputView.originalCommitText(info)
            binding.rlShowContent.visibility = GONE
            binding.recycler.visibility = VISIBLE
            messageCallBack(info)
        }
        // The entry typed "添加人设" opens the shop page. Any other persona needs pasted text: while
        // the field still holds the placeholder, only a toast is shown. Otherwise the item's
        // loading view is shown, the host editor is cleared and the stream starts, passing the
        // item's name, icon and loading views so streamChat can restore them when it ends.
        adapter.setOnItemClickListener { index, info, view ->
            if (info.type == "添加人设") {
                startPage("shop")
            } else {
                val talkShowValue = binding.talkShowValue.text.toString()
                Log.e("TAG", "initPersona: $talkShowValue $context")
                if (talkShowValue.contains("粘贴TA的话")) {
                    toast("请粘贴TA的话")
                    return@setOnItemClickListener
                }
                view.loading()
                inputView.responseLongKeyEvent(Pair(PopupMenuMode.Clear, "清空"))
                streamChat(talkShowValue, "${info.id}", view.name, view.icon, view.loading)
            }
        }
        // A token change also refreshes the login overlay; a persona change only reloads the grid.
        getUserMyKeyboard()
        UserPreferences.getInstance().addUpdateToken {
            getUserMyKeyboard()
            isLogin()
        }
        UserPreferences.getInstance().addUpdatePersona {
            getUserMyKeyboard()
        }
    }

    /**
     * Posts a form to assistant_message_callback on a new thread with aiId, the committed reply,
     * touid and the pasted text; the response is only logged and any exception is printed. Scheme,
     * host and port come from API_URL, with this path added.
     */
    private fun messageCallBack(mes: String) {
        Thread(Runnable {
            LoggerEx.eLogText("callback start")
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .connectTimeout(500, TimeUnit.SECONDS)
                .build()


            val requestBuilder = Request.Builder()
            val urlBuilder2 = HttpUrl.Builder()
            urlBuilder2.scheme(com.eltalor.http.BHCValue.API_URL.scheme)
            urlBuilder2.host(com.eltalor.http.BHCValue.API_URL.host)
            urlBuilder2.port(com.eltalor.http.BHCValue.API_URL.port)
            urlBuilder2.addEncodedPathSegments("/api/keyboard/assistant_message_callback")
            requestBuilder.url(urlBuilder2.build())

            // Read when the thread runs, so it is whatever the field shows at that moment.
            val talkValue = binding.talkShowValue.text.toString()
            requestBuilder.addHeader("token", UserPreferences.getInstance().apitoken)
            val requestBody: RequestBody = FormBody.Builder()
                .add("id", aiId)
                .add("message",mes)
                .add("touid", UserPreferences.getInstance().touid!!)
                .add("message2", talkValue)
                .build()
            requestBuilder.post(requestBody)

            try {
                val response: Response = okHttpClient.newCall(requestBuilder.build()).execute()
                val responseBody = response.body
                if (responseBody != null) {
                    // Reads the body in 1024-byte chunks only to log them; nothing is returned or
                    // shown.
                    responseBody.byteStream().use { inputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            val response = String(buffer, 0, bytesRead, Charset.defaultCharset())
                            LoggerEx.eLogText("callback", response)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }).start()
    }

    /**
     * Without a token it toasts and returns before any state changes. Otherwise it marks the user
     * as having used the keyboard, stores the persona id and streams get_message on a new thread,
     * collecting text chunks into s. A chunk starting with "{" is taken as a JSON notice that
     * opens the VIP panel instead. After the stream ends or fails, handleData shows the result and
     * the persona's name and icon come back in place of the loading view.
     */
    fun streamChat(msg: String, id: String, name: TextView, icon: ImageView, loading: View) {
        if (UserPreferences.getInstance().apitoken == "") {
            toast("用户已退出登录！无法使用LOVER键盘")
            return
        }
        UserPreferences.getInstance().setUserUsed(true)
        aiId = id
        Thread(Runnable {

            LoggerEx.eLogText("streamChat Start ")
            var s = ""
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .connectTimeout(500, TimeUnit.SECONDS)
                .build()


            val requestBuilder = Request.Builder()
            // 设置请求路径
            val urlBuilder2 = HttpUrl.Builder()
            urlBuilder2.scheme(com.eltalor.http.BHCValue.API_URL.scheme)
            urlBuilder2.host(com.eltalor.http.BHCValue.API_URL.host)
            urlBuilder2.port(com.eltalor.http.BHCValue.API_URL.port)
            urlBuilder2.addEncodedPathSegments("/api/keyboard/get_message")
            val urlHtt = urlBuilder2.build()
            requestBuilder.url(urlHtt)

            requestBuilder.addHeader("token", UserPreferences.getInstance().apitoken)

            //建立请求表单，添加上传服务器的参数
            val requestBody: RequestBody = FormBody.Builder()
                .add("id", id)
                .add("message", msg)
                .add("type", if (talk_type == "help") "1" else "2")
                .add("hot", "${FimeIME.HOT}")
                .add("msg_version", "2")
                .add("touid", UserPreferences.getInstance().touid!!)
                .build()

            LoggerEx.eLogText("=========", urlHtt.toUrl().toString())
            LoggerEx.eLogText("touid=========", UserPreferences.getInstance().touid!!)


            requestBuilder.post(requestBody)

            try {
                // execute() blocks, which is why the request runs on its own thread. The body is
                // read in chunks of up to 1024 characters as they arrive.
                val response: Response = okHttpClient.newCall(requestBuilder.build()).execute()
                val responseBody = response.body
                // A null body skips the loop, so s stays empty and no replies appear, but the
                // views are still restored below.
                responseBody?.byteStream()?.use { inputStream ->
                    val reader = inputStream.reader(Charset.defaultCharset())
                    val buffer = CharArray(1024)
                    var bytesRead: Int
                    while (reader.read(buffer).also { bytesRead = it } != -1) {
                        val response = String(buffer, 0, bytesRead)
                        response.replace(" ".toRegex(), "")
                        LoggerEx.eLogText("streamChat1 inputStream.read $response")
                        // 以 "{" 开头的是 JSON 提示，弹出会员界面
                        if (response.startsWith("{")) {
                            LoggerEx.eLogText(" binding.vipMain.setVisibility(View.VISIBLE); ")
                            // Parsing and the panel change run on the UI thread through post,
                            // since this loop runs on a background thread.
                            binding.vipMain.post {
                                val base = Gson().fromJson(response, BaseInfo::class.java)
                                LoggerEx.eLogText("Msg:" + base.msg)
                                getVipList()
                                binding.vipMain.visibility = VISIBLE
                                toast(base.msg)
                            }
                        } else {
                            // Chunks are joined in arrival order; the text is only split into
                            // replies once the stream has ended. Example: chunks "A>>>>" and "B"
                            // give "A>>>>B", which becomes two replies.
                            s = s + response
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Posted through name because toast changes views and this is not the UI thread.
                name.post { toast("网络异常，请稍后重试") }
            }

            LoggerEx.eLogText("streamChat End ")
            LoggerEx.eLogText("streamChat end", "str=$s")
            // Placed after the try so it runs on success and on failure; an empty s shows nothing.
            handleData(s, name)
            // Uses the same 200 ms delay as handleData, so the loading view clears at about the
            // time the replies appear.
            name.postDelayed({
                name.visibility = VISIBLE
                icon.visibility = VISIBLE
                loading.visibility = GONE

            }, 200)
        }).start()
    }

    /**
     * Shows the in-panel message and hides it 1000 ms later; it touches views, so background
     * threads must post to it.
     */
    private fun toast(msg: String) {
        binding.toastLayout.visibility = VISIBLE
        binding.toast.text = msg
        binding.toastLayout.postDelayed({
            binding.toastLayout.visibility = GONE
        }, 1000)
    }

    /**
     * An empty value changes nothing; otherwise, after 200 ms on the UI thread, it replaces the
     * reply list and swaps it in for the grid.
     */
    private fun handleData(value: String, name: TextView) {
        if (!TextUtils.isEmpty(value)) {
            name.postDelayed({
                aiReplyAdapter.setDataList(splitStringByDoubleNewLine(value))
                binding.rlShowContent.visibility = VISIBLE
                binding.recycler.visibility = GONE
            }, 200)
        }
    }


    /**
     * Splits on ">>>>"; only text without ">>>>" that contains a newline is split on single
     * newlines. Each piece is trimmed of spaces and control characters, runs of newlines become
     * one, and empty pieces are dropped. Example: "Hi\n\nthere" gives "Hi", "", "there", then "Hi"
     * and "there"; " A\n\nB >>>> C" gives "A\nB" and "C". Null or empty input returns an empty
     * list.
     */
    private fun splitStringByDoubleNewLine(targetStr: String?): List<String> {
        LoggerEx.eLogText("Test", targetStr)
        if (targetStr.isNullOrEmpty())
            System.out.println("待分割字符串为空，返回空列表")
        else {
            val array1 = targetStr.split(">>>>".toRegex()).dropLastWhile { it.isEmpty() }
            var array: List<String>
            if (!targetStr.contains(">>>>") && targetStr.contains("\n") && array1.size == 1) {
                array = targetStr.split("\n").dropLastWhile { it.isEmpty() }
            } else {
                array = targetStr.split(">>>>".toRegex()).dropLastWhile { it.isEmpty() }
            }
            return array.map {
                it.trim { char -> char <= ' ' }
                    .replace("\\n+".toRegex(), "\n")

            }.filter { it.isNotEmpty() }
        }
        return mutableListOf() // 返回空列表
    }

    /**
     * Adds pop=0 to the base parameters. On code 1 it replaces the plans and redraws the grid; on
     * another code it shows the server message as a system toast; a failed request shows the
     * in-panel toast.
     */
    fun getVipList() {
        val param = ParamBase.getParam(UserPreferences.getInstance().apitoken)
        param["pop"] = 0
        RetrofitHelper.appApiPlayService().getVipList(UserPreferences.getInstance().apitoken, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.code == 1) {
                    vipAdapter.setDataList(res.data)
                    vipAdapter.notifyDataSetChanged()
                } else {
                    ViewTool.showToastShort(res.msg)
                }
            }, { toast("会员列表加载失败") })
    }

    /**
     * On code 1 the persona grid is replaced; on another code the server message is shown as a
     * system toast, and request errors are only logged.
     */
    fun getUserMyKeyboard() {
        val param = ParamBase.getParam(UserPreferences.getInstance().apitoken)
        RetrofitHelper.appApiService().getUserMyKeyboard(UserPreferences.getInstance().apitoken, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                Log.e("TAG", "getUserMyKeyboard: ${res.data}")
                if (res != null) {
                    if (res.code == 1) {
                        adapter.setDataList(res.data)
                    } else {
                        ViewTool.showToastShort(res.msg)
                    }
                }
            }, { e ->
                Log.e("TAG", "getUserMyKeyboard error:${e.message}")
            })
    }

    /**
     * Posted so the animator starts on the UI thread. rotationX goes from the view's current
     * rotation value to the peak and back to 0 over 500 ms; ty "hi" gives a peak of 90, any other
     * value -90.
     */
    fun rotateViewWithObjectAnimator(view: View , ty :String ="") {
        view.post {
            val rotat = if (ty == "hi")90f else -90f
            val animator = ObjectAnimator.ofFloat(view,"rotationX", view.rotation, rotat, 0f)
            // 设置动画持续时间
            animator.duration = 500

            // 开始动画
            animator.start()
        }
    }
    /**
     * Passes the page key straight to LoverUtils.startActivity; initPersona uses "shop".
     */
    fun startPage(index: String) {
        LoverUtils.startActivity(context, index)
    }

    companion object {
        // Volatile keyword ensures that writes to the instance field are immediately made visible to other threads.
        @Volatile
        private var instance: AiReplyContainer? = null
        // If the instance is null, create it; otherwise, return the existing instance.
        fun getContainer(context: Context, inputView: InputView): AiReplyContainer {
            // Double-checked locking keeps one container per inputView. A call with a different
            // inputView builds a new container, so listeners registered in init follow the
            // current inputView.
            return instance?.takeIf { it.inputView === inputView } ?: synchronized(this) {
                instance?.takeIf { it.inputView === inputView }
                    ?: AiReplyContainer(context, inputView).also { instance = it }
            }
        }
    }

    /**
     * 设置粘贴事件
     */
    fun setValueCopy(): Boolean {
        // Copies the first clip item's text into the field, then clears the clipboard on API 28
        // and up, where clearPrimaryClip exists, so the next show finds it empty. Returns true
        // whenever a primary clip exists, even if its first item has no text and the field is left
        // unchanged; an absent clipboard manager or an empty clipboard gives a toast and false.
        val clipboardManager: ClipboardManager? = InitSystemService.initClipboardManager()
        //判断剪贴板是不是有内容
        var isCopy = false
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            LoggerEx.eLogText("剪贴板有内容")
            isCopy = true
            val clipData = clipboardManager.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val item = clipData.getItemAt(0)
                if (item.text != null) {
                    val str = item.text.toString()
                    LoggerEx.eLogText("使用文本内容")
                    binding.talkShowValue.text = str
                    //清空剪贴板
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        clipboardManager.clearPrimaryClip()
                    }
                    animatorShake()
                }
            }
        } else {
            toast("剪贴板为空")
            LoggerEx.eLogText("剪贴板为空")
        }
        return isCopy
    }

    private fun animatorShake() {
        // 晃动动画
        val animator = ValueAnimator.ofFloat(0f, 10f, 0f, -10f, 0f)
        animator.duration = 200
        animator.repeatCount = 4
        //添加监听事件
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.talkShowValue.translationX = value
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // End and cancel both reset translationX, so the field is never left offset.
            override fun onAnimationEnd(animation: Animator) {
                binding.talkShowValue.translationX = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.talkShowValue.translationX = 0f
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

}
