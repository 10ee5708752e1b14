package com.valmetia.imemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.callback.CandidateViewListener
import com.valmetia.imemodule.databinding.SdkItemRecyclerviewCandidatesBarBinding
import com.valmetia.imemodule.utils.DevicesUtils

/**
 * The bar above the keys. Idle, it shows what the host app registered with CustomConfig: the menu
 * logo, the menu container, the right menu and the right arrow view. While pinyin is composed, the
 * letters and the candidates take the place of the menu container and the right menu; a tapped
 * candidate goes to the listener's onClickChoice.
 */
class CandidatesBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    private var mCvListener: CandidateViewListener? = null
    private val candidates = ArrayList<String>()
    private val adapter = CandidatesAdapter()

    private val composingView = TextView(context).apply {
        setTextColor(Color.parseColor("#666666"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        setPadding(DevicesUtils.dip2px(10), 0, DevicesUtils.dip2px(10), 0)
        includeFontPadding = false
    }
    private val candidatesView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = this@CandidatesBar.adapter
    }
    private val candidatesLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(composingView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(candidatesView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        visibility = View.GONE
    }
    private var menuContainer: View? = null
    private var rightMenu: View? = null

    /**
     * Takes the views CustomConfig holds (building its container runs the host's init listener)
     * and lays them out in one row. Call once per input view.
     */
    fun initialize(cvListener: CandidateViewListener) {
        mCvListener = cvListener
        removeAllViews()
        val config = CustomConfig.instance
        // The host's init listener adds its views again on every getContainer, so a later input
        // view (e.g. after a configuration change) empties the cached views first.
        builtContainer?.removeAllViews()
        (config.getRightMenuView(context) as? ViewGroup)?.removeAllViews()
        val container = config.getContainer(context, cvListener)
        builtContainer = container
        val logo = config.getMenuSetting()
        val right = config.getRightMenuView(context)
        val arrow = config.getRightArrowContainer(context)
        menuContainer = container
        rightMenu = right

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        if (logo != null) {
            val size = DevicesUtils.dip2px(34)
            row.addView(detach(logo), LinearLayout.LayoutParams(size, size).apply {
                leftMargin = DevicesUtils.dip2px(6)
                rightMargin = DevicesUtils.dip2px(4)
            })
        }
        val middle = FrameLayout(context)
        middle.addView(detach(container), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        middle.addView(detach(candidatesLayout), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        row.addView(middle, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        row.addView(detach(right), LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        row.addView(detach(arrow), LinearLayout.LayoutParams(DevicesUtils.dip2px(40), ViewGroup.LayoutParams.MATCH_PARENT))
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        showIdle()
    }

    /** Shows the composed letters and their candidates in place of the menu. */
    fun showCandidates(composing: String, list: List<String>) {
        composingView.text = composing
        candidates.clear()
        candidates.addAll(list)
        adapter.notifyDataSetChanged()
        candidatesView.scrollToPosition(0)
        candidatesLayout.visibility = View.VISIBLE
        menuContainer?.visibility = View.INVISIBLE
        rightMenu?.visibility = View.GONE
    }

    /** Nothing composed: the menu is back. */
    fun showIdle() {
        composingView.text = ""
        candidates.clear()
        adapter.notifyDataSetChanged()
        candidatesLayout.visibility = View.GONE
        menuContainer?.visibility = View.VISIBLE
        rightMenu?.visibility = View.VISIBLE
    }

    private fun detach(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    private inner class CandidatesAdapter : RecyclerView.Adapter<CandidateHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateHolder {
            val binding = SdkItemRecyclerviewCandidatesBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.gvCandidatesBarItem.setPadding(DevicesUtils.dip2px(10), 0, DevicesUtils.dip2px(10), 0)
            binding.gvCandidatesBarItem.gravity = Gravity.CENTER
            binding.gvCandidatesBarItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.gvCandidatesBarItem.setTextColor(Color.parseColor("#333333"))
            return CandidateHolder(binding)
        }

        override fun onBindViewHolder(holder: CandidateHolder, position: Int) {
            holder.binding.gvCandidatesBarItem.text = candidates[position]
            holder.binding.root.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) mCvListener?.onClickChoice(index)
            }
        }

        override fun getItemCount(): Int = candidates.size
    }

    companion object {
        /** CustomConfig's container, as the last bar took it. */
        private var builtContainer: ViewGroup? = null
    }

    private class CandidateHolder(val binding: SdkItemRecyclerviewCandidatesBarBinding) : RecyclerView.ViewHolder(binding.root)
}
