/*
 * Keeps one shared, lazily created configuration object through which host code customizes the
 * keyboard's candidate bar. It stores callbacks for settings-menu clicks, input view setup and
 * container setup, and builds the views that extra menu items go into. Register the init callback
 * before getContainer so it can fill the container; addMenuView does nothing until getContainer
 * has created it. The right-arrow and right-menu views are made on first request and reused after
 * that.
 */
package com.valmetia.imemodule.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.valmetia.imemodule.callback.CandidateViewListener
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode

class CustomConfig private constructor() {
    /**
     * Only stored and handed back by getCustomContainerView; this class never attaches it to a
     * parent.
     */
    private var customContainer: View? = null
    private var mMenuSetting:ImageView? = null
    private var mRightMenuView: LinearLayout? = null
    private var mRightArrowContainer: RelativeLayout? = null
    private var container: RelativeLayout? = null
    //settings
    private var settingsMenuClickListener: (SkbMenuMode, InputView) -> Unit = { _: SkbMenuMode, _: InputView -> }
    private var initInputViewListener: (InputView) -> Unit = { }
    /**
     * The lambda has CustomConfig as its receiver, so it can call addMenuView, addRightView or
     * addRightMenu directly on this.
     */
    private var initListener: CustomConfig.(mContext: Context, mCvListener: CandidateViewListener) -> Unit = { _: Context, _: CandidateViewListener -> }

    companion object {
        /**
         * With SYNCHRONIZED, only one instance is created even if several threads read it first at
         * the same time.
         */
        val instance: CustomConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CustomConfig() }
    }
    /**
     * Hands the view to whichever listener was registered last; the default listener ignores it.
     */
    fun setInputView(inputView:InputView){
        initInputViewListener.invoke(inputView)
    }
    fun setInitInputViewListener(initListener: (InputView) -> Unit) {
        this.initInputViewListener = initListener
    }
    fun init( initListener: CustomConfig.(mContext: Context, mCvListener: CandidateViewListener) -> Unit) {
        this.initListener = initListener
    }

    fun clickListener(settingsMenuClickListener: (SkbMenuMode, InputView) -> Unit) {
        this.settingsMenuClickListener = settingsMenuClickListener
    }

    fun click(skbMenuMode: SkbMenuMode, inputView: InputView) {
        settingsMenuClickListener.invoke(skbMenuMode,inputView)
    }
    /**
     * The init callback runs on every call, not just the first, so its views are added to the same
     * container again each time.
     */
    fun getContainer( context:Context, mCvListener: CandidateViewListener):RelativeLayout{
        if(container == null) container = RelativeLayout(context)
        initListener.invoke(this, context, mCvListener)
        return container ?: RelativeLayout(context).also {
            container = it
        }
    }
    /**
     * Without layoutParams the view is wrap-content wide and match-parent tall.
     */
    fun addMenuView(view: View, layoutParams:RelativeLayout.LayoutParams? = null) {
        layoutParams ?.let { container?.addView(view, it)
        } ?: container?.addView(view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getRightArrowContainer(context: Context):RelativeLayout{
        return mRightArrowContainer ?: RelativeLayout(context).also {
            it.setBackgroundColor(Color.TRANSPARENT)
            mRightArrowContainer = it
        }
    }
    /**
     * removeAllViews keeps at most one view here, so each call replaces the previous one.
     */
    fun addRightView(view: View, layoutParams:RelativeLayout.LayoutParams? = null) {
        if (mRightArrowContainer == null) {
            mRightArrowContainer = getRightArrowContainer(view.context)
        }
        mRightArrowContainer?.removeAllViews()
        layoutParams ?.let { mRightArrowContainer?.addView(view, it)
        } ?: mRightArrowContainer?.addView(view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setCustomContainerView(view: View) {
        customContainer = view
    }

    fun getRightMenuView(context: Context) : View{
        return mRightMenuView ?: LinearLayout(context).also {
            it.orientation = LinearLayout.HORIZONTAL
            it.gravity = Gravity.END
            mRightMenuView = it
        }
    }

    fun getCustomContainerView(): View? {
        return customContainer
    }

    fun setMenuSettingView(view: ImageView) {
        mMenuSetting = view
    }

    /**
     * Unlike addRightView, views pile up here; the horizontal, END-gravity layout lines them up at
     * the right edge in the order they are added.
     */
    fun addRightMenu(view: View, layoutParams: LinearLayout.LayoutParams? = null) {
        if (mRightMenuView == null) {
            getRightMenuView(view.context)
        }
        layoutParams ?.let { mRightMenuView?.addView(view, it)
        } ?: mRightMenuView?.addView(view,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT))
    }

    fun getMenuSetting(): ImageView? {
        return mMenuSetting
    }
}
