package com.valmetia.imemodule.keyboard.container

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.databinding.SdkItemRecyclerviewSymbolsEmojiBinding
import com.valmetia.imemodule.entity.keyboard.SoftKey
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager.KeyboardType
import com.valmetia.imemodule.utils.KeyboardLoaderUtil

/**
 * Chinese punctuation and emoji in a grid; a tap types one. The row below returns to the pinyin
 * keys.
 */
class SymbolContainer(context: Context, inputView: InputView) : BaseContainer(context, inputView) {

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val grid = RecyclerView(context)
        grid.layoutManager = GridLayoutManager(context, COLUMNS)
        grid.adapter = SymbolAdapter()
        layout.addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3f))
        KeyboardLoaderUtil.instance.getSoftKeyboard(KeyboardType.SYMBOL).forEach {
            layout.addView(createKeyRow(it), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        addView(layout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private inner class SymbolAdapter : RecyclerView.Adapter<SymbolHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolHolder =
            SymbolHolder(SdkItemRecyclerviewSymbolsEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SymbolHolder, position: Int) {
            val symbol = SYMBOLS[position]
            holder.binding.gvSymbolsItem.text = symbol
            holder.binding.tvSdbSymbolsItem.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                inputView.responseKeyEvent(SoftKey(0, symbol))
            }
        }

        override fun getItemCount(): Int = SYMBOLS.size
    }

    private class SymbolHolder(val binding: SdkItemRecyclerviewSymbolsEmojiBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val COLUMNS = 8
        private val SYMBOLS = listOf(
            "，", "。", "？", "！", "、", "；", "：", "…",
            "“", "”", "‘", "’", "（", "）", "《", "》",
            "【", "】", "～", "—", "·", "@", "#", "%",
            "&", "*", "+", "-", "=", "/", "_", "¥",
            "😀", "😂", "🤣", "😊", "😍", "🥰", "😘", "😜",
            "😭", "😢", "😡", "😳", "🤔", "😴", "😎", "🙄",
            "👍", "👏", "🙏", "💪", "👌", "❤️", "💔", "🌹",
        )
    }
}
