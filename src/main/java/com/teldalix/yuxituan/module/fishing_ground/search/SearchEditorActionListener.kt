/*
 * Handles the search key on the results screen. On the IME search action, or an Enter key-down, it
 * hides the keyboard, writes the typed text into the fragment's request keyword, saves it to
 * history and reloads the list, and it consumes the event. Any other action returns false so
 * default handling runs.
 */
package com.teldalix.yuxituan.module.fishing_ground.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.teldalix.yuxituan.view.ClearEditText

class SearchEditorActionListener(val editText:ClearEditText, val fragment: FishingGroundSearchResultFragment) : TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH|| event != null
            && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        ) { //搜索
            val keyword = editText.text.toString()
            v?.let {
                KeyboardUtils.hideSoftInput(it)
            }

            fragment.disableEidtTextFocus()
            fragment.mBrvPagingRequest.params["keyword"] = keyword
            fragment.addSearchText2His(keyword)
            fragment.onFilterChanged()
            return true
        }

        return false
    }
}
