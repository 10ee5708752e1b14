package com.valmetia.imemodule.callback

import com.valmetia.imemodule.prefs.behavior.SkbMenuMode

/**
 * What the candidates bar (and the views CustomConfig puts in it) asks of the input view.
 */
interface CandidateViewListener {
    /** A candidate was tapped; position is its index in the shown list. */
    fun onClickChoice(position: Int)

    fun onClickMenu(skbMenuMode: SkbMenuMode)

    /** Drops the letters being composed and, when the user asks, returns to the keys. */
    fun onClickClearCandidate()
}
