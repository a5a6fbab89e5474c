/*
 * A search-style title bar: the layout inflates the search top bar into itself, sets its own
 * padding and fills the keyword hint from app init config. The extra top padding for the status
 * bar is added only when the host is a BaseV2Activity. As a TitleBar it offers only the back image
 * and itself as content. The right image, right text and title views are null, and setPageTitle
 * ignores its argument. Callers reach the keyword field and the search button through the two
 * extra getters.
 */
package com.teldalix.yuxituan.module.article.search

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.ArticleSearchTopBarBinding
import com.xw.repo.XEditText
import com.melviza.base.pageV2.BaseV2Activity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import com.melviza.base.view.TitleBar

class SearchTitleBarLayout(context: Context) : RelativeLayout(context),
    TitleBar {
    /**
     * Always assigned in init, so every getter below can use it once the constructor has returned.
     */
    lateinit var binding: ArticleSearchTopBarBinding

    init {
        if (context is BaseV2Activity<*>) {
            // leave room for the status bar above the search bar
            setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_10),
                context.resources.getDimensionPixelSize(R.dimen.dp_9) +
                        UltimateBarX.getStatusBarHeight(),
                0,
                context.resources.getDimensionPixelSize(R.dimen.dp_9))
        } else {
            setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_10),
                context.resources.getDimensionPixelSize(R.dimen.dp_9),
                0,
                context.resources.getDimensionPixelSize(R.dimen.dp_9))
        }
        // Passing this as the root attaches the inflated children to this layout, and binding the
        // returned view finds them.
        val inflate = inflate(context, R.layout.article_search_top_bar, this)
        binding = ArticleSearchTopBarBinding.bind(inflate)
        // Read once at construction. If the config LiveData has no value yet, or search is null,
        // the hint is null, and later config updates do not change it.
        binding.keywordInput.hint = AppInitConfig.configLiveData.value?.search?.article_default_search_tips
    }

    override fun getBackImageView(): ImageView {
        return binding.backImage
    }

    /**
     * Left as a no-op, matching getPageTitleView returning null: this bar shows no title.
     */
    override fun setPageTitle(title: String?) {

    }

    /**
     * Callers must handle null here and in the two getters below.
     */
    override fun getRightImageView(): ImageView? {
        return null
    }

    override fun getRightTextView(): TextView? {
        return null
    }

    override fun getPageTitleView(): TextView? {
        return null
    }

    override fun getContentView(): View {
        return this
    }

    fun getKeywordEditText(): XEditText {
        return binding.keywordInput
    }

    fun getSearchView(): TextView {
        return binding.searchButton
    }
}
