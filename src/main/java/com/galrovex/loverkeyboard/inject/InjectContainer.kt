/*
 * Hooks the app's own views and click handling into the input method through CustomConfig and
 * KeyboardManager. inject registers a listener that builds or reuses the AI reply, menu and
 * opening containers for each new input view. It then supplies an init block that adds a circular
 * logo, a top tab bar, two right menu icons and a percentage badge. Taps on these send SkbMenuMode
 * values to the supplied click listener, and the block passed to customConfig.clickListener maps
 * the value "ai", "menu" or "opening" to the matching container. getLinkAndSkip fetches a link
 * with the stored api token and opens it as a VIEW intent.
 */
package com.galrovex.loverkeyboard.inject

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.galrovex.loverkeyboard.LoverUtils
import com.galrovex.loverkeyboard.R
import com.galrovex.loverkeyboard.databinding.CustomMenuLayoutBinding
import com.eltalor.db.UserPreferences
import com.eltalor.http.RetrofitHelper
import com.eltalor.http.module.bean.SkipLinkBean
import com.eltalor.listenner.NoFastClickListener
import com.eltalor.tools.LoggerEx
import com.google.android.material.imageview.ShapeableImageView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.keyboard.container.CustomContainer
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.imemodule.utils.DevicesUtils
import com.valmetia.imemodule.view.CustomConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields; shared state lives in CustomConfig, KeyboardManager, UserPreferences and the
 * containers' cached instances.
 */
object InjectContainer {
    /**
     * 注入容器
     */
    fun inject() {
        //注册输入视图自定义view监听
        CustomConfig.instance.setInitInputViewListener {
            //加载容器
            AiReplyContainer.getContainer(it.context, it)
            //加载菜单容器
            MenuContainer.getContainer(it.context, it)
            //开场白容器
            OpeningContainer.getContainer(it.context, it)
        }

        //初始化输入法
        CustomConfig.instance.init { context, clickListener ->
            val customConfig = this
            // Declared var because the same name is reused below for the two right menu icons
            // after this logo has been registered.
            var imageView: ImageView = ShapeableImageView(context)
            // The logo bitmap is wrapped in a RoundedBitmapDrawable with isCircular set, so it is
            // drawn clipped to a circle without changing the bitmap itself.
            val bitmap: Bitmap = BitmapFactory.decodeResource(imageView.resources, R.mipmap.logo)
            val circularBitmap =
                RoundedBitmapDrawableFactory.create(imageView.resources, bitmap)
            circularBitmap.isCircular = true
            imageView.setImageDrawable(circularBitmap)
            imageView.setOnClickListener {
                // The logo opens the built-in settings menu, unlike the custom icons, which pass
                // CustomMenu with a value.
                clickListener.onClickMenu(SkbMenuMode.SettingsMenu)
            }
            //注册logo图标
            customConfig.setMenuSettingView(imageView)

            // Created once per init call and captured by both listeners below, so the
            // keyboard-switch listener always updates this same tab bar.
            var customMenuLayoutBinding = CustomMenuLayoutBinding.inflate(LayoutInflater.from(context))
            //切换键盘时同步顶部选中状态
            KeyboardManager.instance.setSwitchKeyboardListener {
                // Keeps the top tabs in step with the visible keyboard: only a CustomContainer
                // whose view is an AiReplyContainer selects the help tab, while a menu or opening
                // container, or any ordinary keyboard, selects the input tab.
                if (it !is CustomContainer) {
                    customMenuLayoutBinding.layoutFlag.check(R.id.main_set_input)
                } else {
                    if (it.view is AiReplyContainer) {
                        customMenuLayoutBinding.layoutFlag.check(R.id.main_set_checked_help)
                    } else {
                        customMenuLayoutBinding.layoutFlag.check(R.id.main_set_input)
                    }
                }
            }
            customMenuLayoutBinding.layoutFlag.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.main_set_checked_help) {
                    // The value is written onto SkbMenuMode.CustomMenu itself before it is passed,
                    // and the handler given to customConfig.clickListener below reads it back to
                    // pick the AI reply container.
                    clickListener.onClickMenu(SkbMenuMode.CustomMenu.apply { this.value = "ai" })
                }
                if (checkedId == R.id.main_set_input) {
                    // Returning to the input tab clears the candidate bar instead of opening a
                    // menu.
                    clickListener.onClickClearCandidate()
                }
                if (checkedId == R.id.main_set_input) {
                    clickListener.onClickClearCandidate()
                }
            }
            customMenuLayoutBinding.mainSetGoChat.setOnClickListener(object :
                NoFastClickListener() {
                override fun fastClick(view: View) {
                    super.fastClick(view)
                    // The link is fetched again on each tap that reaches fastClick; see
                    // getLinkAndSkip.
                    getLinkAndSkip(context)
                }
            })
            //注册顶部布局
            customConfig.addMenuView(customMenuLayoutBinding.root)


            //注册扩展右菜单
            imageView = ImageView(context)
            imageView.setImageResource(R.mipmap.talk_start_hi)
            imageView.setOnClickListener {
                clickListener.onClickMenu(SkbMenuMode.CustomMenu.apply { this.value = "opening" })
            }
            // Both right icons are 32dp squares with a 5dp right margin, keep their existing left,
            // top and bottom margins, and are centred vertically in the row.
            customConfig.addRightMenu(
                imageView, LinearLayout.LayoutParams(
                    DevicesUtils.dip2px(32), DevicesUtils.dip2px(32)
                ).apply {
                    setMargins(
                        leftMargin,
                        topMargin,
                        DevicesUtils.dip2px(5),
                        bottomMargin
                    )
                    gravity = Gravity.CENTER_VERTICAL
                })

            //注册扩展右菜单
            imageView = ImageView(context)
            imageView.setImageResource(R.mipmap.talk_more)
            imageView.setOnClickListener {
                // Same layout as the opening icon; the value "menu" leads to MenuContainer in the
                // click handler below.
                clickListener.onClickMenu(SkbMenuMode.CustomMenu.apply { this.value = "menu" })
            }
            customConfig.addRightMenu(
                imageView, LinearLayout.LayoutParams(
                    DevicesUtils.dip2px(32), DevicesUtils.dip2px(32)
                ).apply {
                    setMargins(
                        leftMargin,
                        topMargin,
                        DevicesUtils.dip2px(5),
                        bottomMargin
                    )
                    gravity = Gravity.CENTER_VERTICAL
                })

            //注册扩展右布局
            var textView = TextView(context)
            // The badge shows hot_per as read here, so 75 becomes "75%"; the update listener below
            // rewrites it when the user's hot value changes.
            val user = UserPreferences.getInstance().userInfo
            textView.gravity = Gravity.CENTER
            textView.text = user.hot_per.toString() + "%"
            textView.setTextColor(Color.parseColor("#A50428"))
            textView.textSize = 9f
            textView.background = ContextCompat.getDrawable(context, R.mipmap.talk_enter_vip)

            //注册更新用户监听
            UserPreferences.getInstance().addUpdateUserHot {
                textView.text = UserPreferences.getInstance().userInfo.hot_per.toString() + "%"
            }
            textView.setOnClickListener {
                LoverUtils.startActivity(context, "lover")
            }
            customConfig.addRightView(textView, RelativeLayout.LayoutParams(
                DevicesUtils.dip2px(32), DevicesUtils.dip2px(32)
            ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })

            //注册菜单点击事件
            customConfig.clickListener { skbMenuMode, inputView ->
                if (skbMenuMode.value == "ai") {
                    val container =
                        AiReplyContainer.getContainer(context, inputView)
                    //设置自定义键盘
                    customConfig.setCustomContainerView(container)
                    // Only the AI container runs animator after being set as the custom keyboard
                    // view.
                    container.animator()
                }

                if (skbMenuMode.value == "menu") {
                    customConfig.setCustomContainerView(
                        MenuContainer.getContainer(
                            context,
                            inputView
                        )
                    )
                }

                if (skbMenuMode.value == "opening") {
                    customConfig.setCustomContainerView(
                        OpeningContainer.getContainer(
                            context,
                            inputView
                        )
                    )
                }
            }
        }
    }

    /**
     * 获取跳转链接并打开
     */
    fun getLinkAndSkip(context: Context) {
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // the intent is started.
        RetrofitHelper.appApiService().getSkipLink(UserPreferences.getInstance().apitoken).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The response is cast to SkipLinkBean, and its data field is used as the URL string.
            val skipLinkBean: SkipLinkBean = it as SkipLinkBean
            LoggerEx.eLogText("LLLINK", "URL=" + skipLinkBean.data)
            //打开网页
            val intent =
                Intent("android.intent.action.VIEW", Uri.parse(skipLinkBean.data))
            // Android requires this flag to start an activity from a context that is not an
            // Activity, which a keyboard's context can be.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }, {
            // Failures are only logged under the same tag, and the user gets no feedback.
            LoggerEx.eLogText("LLLINK", "error=" + it.message)
        })
    }
}
