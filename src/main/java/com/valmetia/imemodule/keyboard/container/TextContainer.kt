package com.valmetia.imemodule.keyboard.container

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.databinding.SdkItemListAlphaSymbolNoramlBinding
import com.valmetia.imemodule.entity.keyboard.SoftKey
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager.KeyboardType
import com.valmetia.imemodule.utils.DevicesUtils
import com.valmetia.imemodule.utils.KeyboardLoaderUtil

/**
 * The pinyin keys: 26 letters (QWERTY) or 9 digit keys (T9). On T9 a column left of the digits
 * lists punctuation while idle and, while composing, the letter syllables the digits spell; a tap
 * types the punctuation or fixes the syllable.
 */
class TextContainer(
    context: Context,
    inputView: InputView,
    val keyboardType: KeyboardType,
) : BaseContainer(context, inputView) {
    private val leftAdapter = LeftListAdapter()
    private var syllables: List<String> = emptyList()

    init {
        val rows = KeyboardLoaderUtil.instance.getSoftKeyboard(keyboardType)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        if (keyboardType == KeyboardType.T9) {
            val top = LinearLayout(context)
            top.orientation = LinearLayout.HORIZONTAL
            val leftList = RecyclerView(context)
            leftList.layoutManager = LinearLayoutManager(context)
            leftList.adapter = leftAdapter
            val margin = DevicesUtils.dip2px(3)
            leftList.background = GradientDrawable().apply {
                cornerRadius = DevicesUtils.dip2px(6).toFloat()
                setColor(Color.parseColor("#CCD5DAE1"))
            }
            top.addView(leftList, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                setMargins(margin, margin, margin, margin)
            })
            val keys = LinearLayout(context)
            keys.orientation = LinearLayout.VERTICAL
            rows.dropLast(1).forEach {
                keys.addView(createKeyRow(it), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
            top.addView(keys, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 4f))
            layout.addView(top, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (rows.size - 1).toFloat()))
            layout.addView(createKeyRow(rows.last()), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        } else {
            rows.forEach {
                layout.addView(createKeyRow(it), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
        addView(layout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** T9: the syllables the typed digits spell; an empty list brings the punctuation back. */
    fun showSyllables(list: List<String>) {
        if (keyboardType != KeyboardType.T9) return
        syllables = list
        leftAdapter.notifyDataSetChanged()
    }

    private inner class LeftListAdapter : RecyclerView.Adapter<LeftHolder>() {
        private val items: List<String>
            get() = syllables.ifEmpty { T9_SYMBOLS }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftHolder {
            val binding = SdkItemListAlphaSymbolNoramlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DevicesUtils.dip2px(40))
            binding.text1.gravity = Gravity.CENTER
            binding.text1.setTextColor(Color.parseColor("#333333"))
            return LeftHolder(binding)
        }

        override fun onBindViewHolder(holder: LeftHolder, position: Int) {
            val item = items[position]
            val isSyllable = syllables.isNotEmpty()
            holder.binding.text1.text = item
            holder.binding.text1.setOnClickListener {
                if (isSyllable) inputView.selectSyllable(item) else inputView.responseKeyEvent(SoftKey(0, item))
            }
        }

        override fun getItemCount(): Int = items.size
    }

    private class LeftHolder(val binding: SdkItemListAlphaSymbolNoramlBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val T9_SYMBOLS = listOf("，", "。", "？", "！", "、", "…", "～", "@")
    }
}
