package com.teldalix.yuxituan.module.home2.search.list.article

import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.Home2SearchArticleItemLayoutBinding
import com.teldalix.yuxituan.module.home2.search.list.Home2SearchResult
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import weather.ImageUtils2 as ImageLoader

class ArticleListAdapter : ScaffoldBrvAdapter() {

    init {

        // Only Article models bind here; other model types need their own addType.
        addType<Home2SearchResult.Article>(R.layout.home2_search_article_item_layout)

        onBind {
            val binding = getBinding<Home2SearchArticleItemLayoutBinding>()
            val article = getModel<Home2SearchResult.Article>()
            ImageLoader.loadImage(binding.ivArticleThumb, article.img)
            binding.tvArticleTitle.text = article.title
        }

        // Registered before any row is made: a row takes the clicks registered when it is created.
        // The model is read again inside the click so it reflects the row clicked at that
        // time, not the row bound first.
        this@ArticleListAdapter.onClick(R.id.article_item_layout) {

            val item = getModel<Home2SearchResult.Article>()
            val scheme = item.scheme
            ClickActionExecutor.handleUrl(scheme)
        }
    }
}
