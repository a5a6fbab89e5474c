/*
 * Shows one combined search page with three sections (articles, videos and fishing ponds), all
 * filled from a single keyword request. The keyword comes from the hosting SearchListActivity.
 * requestData sends it, parses the JSON reply into Home2SearchResult off the main thread, passes
 * each list to its section loader, then sets the multi-state view to empty, content or error. A
 * search that arrives while the fragment is not resumed only sets a flag, and the refresh runs on
 * the next onResume or loadData.
 */
package com.teldalix.yuxituan.module.home2.search.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.databinding.SearchAllLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.FishingGroundListAdapter
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.teldalix.yuxituan.module.home2.Home2Data
import com.teldalix.yuxituan.module.home2.search.history.SearchType
import com.teldalix.yuxituan.module.home2.search.list.article.ArticleListAdapter
import com.teldalix.yuxituan.module.home2.waterfall.VideoListAdapter
import com.ixvatec.scaffold.stateview.ViewState
import dagger.hilt.android.AndroidEntryPoint
import viewclick.onClick
import ui.state.PageStateProvider
import ui.state.SearchCallback
import com.drake.net.utils.withIO
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import request.RequestBuilder2 as RequestBuilder
import weather.SearchHistoryStore
import com.blankj.utilcode.util.StringUtils

@AndroidEntryPoint
class SearchAllFragment : Hilt_SearchAllFragment<SearchAllLayoutBinding>(),
    SearchCallback<String>, PageStateProvider {

    /**
     * Set by doSearch when a search arrives before the fragment is resumed, and cleared by
     * refreshList and onPageViewCreated so a pending refresh runs once.
     */
    private var needRefreshWhenOnResume = false

    override fun onCreateAppBarView(): View? {
        return null
    }

    /**
     * Under any other activity this returns an empty string, so the request is sent with an empty
     * keyword.
     */
    private fun getKeyword(): String {
        return if (requireActivity() is SearchListActivity) {
            (requireActivity() as SearchListActivity).inputText
        } else {
            ""
        }
    }

    private fun loadArticleList(list: List<Home2SearchResult.Article>?, more: String?) {
        // The layout manager, divider and adapter are attached only on the first call, and later
        // calls just replace the models.
        if (binding.rvArticle.adapter == null) {
            binding.rvArticle.linear().divider {
                this.setDivider(DensityUtils.dp2px(0.5f), false)
                this.setColor("#EEEEEE")
            }
            binding.rvArticle.adapter = ArticleListAdapter()
        }

        binding.rvArticle.models = list
        binding.tvArticleMore.text = more
        // The "more" label is hidden when the server text is null or empty.
        binding.tvArticleMore.isGone = StringUtils.isEmpty(more)
        // The whole section is hidden for a null or empty list, which is what the failure path
        // causes by passing null to all three loaders.
        binding.llArticleLayout.isGone = list.isNullOrEmpty()
    }

    private fun loadPonds(list: List<FishingGroundItemModel>?, more: String?) {
        if (binding.rvPonds.adapter == null) {
            binding.rvPonds.linear().divider {
                this.setDrawable(R.drawable.fishing_pond_item_divider)
            }
            binding.rvPonds.adapter = FishingGroundListAdapter(viewLifecycleOwner)
        }
        binding.rvPonds.models = list
        binding.tvPondMore.text = more
        binding.llPondLayout.isGone = list.isNullOrEmpty()
    }

    private fun loadVideoList(list: List<Home2Data.Feeds.Feed>?, more: String?) {
        if (binding.rvVideo.adapter == null) {
            // two-column layout
            binding.rvVideo.grid(2).divider {
                this.orientation = DividerOrientation.GRID
                this.setDivider(DensityUtils.dp2px(9f), false)
            }
            binding.rvVideo.adapter = VideoListAdapter()
        }
        binding.rvVideo.models = list
        binding.tvVideoMore.text = more
        binding.tvVideoMore.isGone = StringUtils.isEmpty(more)
        binding.llVideoLayout.isGone = list.isNullOrEmpty()
    }

    private fun refreshList() {
        needRefreshWhenOnResume = false
        // Jumps back to the top so results for a new keyword start at the first section.
        binding.nestedScrollView.scrollTo(0, 0)
        requestData()
    }

    private fun requestData() {
        // multiStateView may be null, and then every state change here is skipped.
        multiStateView?.state = ViewState.LOADING
        scopeNetLife {
            val cmtListResponse = RequestBuilder.create("v2/search/index")
                .addParam("keyword", getKeyword())
                .setMethod(1)
                .build()
                .asDataJsonObject(this)
            cmtListResponse
                .onSuccess {
                    // Gson parsing runs on the IO dispatcher, and the loaders below run back in
                    // the network scope's context.
                    val result = withIO {
                        GsonUtils.getGson().fromJson(
                            it,
                            Home2SearchResult::class.java
                        )
                    }
                    loadArticleList(result.articles, result.article_more_text)
                    loadVideoList(result.videos, result.video_more_text)
                    loadPonds(result.ponds, result.pond_more_text)
                    // EMPTY only when all three lists are empty, so one non-empty section is
                    // enough for CONTENT.
                    if (result.articles.isEmpty() && result.ponds.isEmpty() && result.videos.isEmpty()) {
                        multiStateView?.state = ViewState.EMPTY
                    } else {
                        multiStateView?.state = ViewState.CONTENT
                    }
                }.onFailure {
                    loadArticleList(null, null)
                    loadVideoList(null, null)
                    loadPonds(null, null)
                    multiStateView?.state = ViewState.ERROR
                }

        }
    }

    override fun loadData() {
        super.loadData()
        // Both branches send the request, and refreshList also clears the pending flag and scrolls
        // to the top.
        if (needRefreshWhenOnResume) refreshList() else requestData()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        needRefreshWhenOnResume = false
        binding.tvArticleMore.onClick {
            val activity = activity
            // The activity is read again on each click, so a detached fragment or another host
            // activity makes the click do nothing.
            if (activity is SearchListActivity) {
                activity.selectPage(1)
            }
        }
        binding.tvVideoMore.onClick {
            val activity = activity
            if (activity is SearchListActivity) {
                activity.selectPage(2)
            }
        }
        binding.tvPondMore.onClick {
            val activity = activity
            if (activity is SearchListActivity) {
                activity.selectPage(3)
            }
        }

    }

    override fun getPageState(): ViewState {
        // Falls back to CONTENT when there is no state view to ask.
        return multiStateView?.state ?: ViewState.CONTENT
    }

    override fun onResume() {
        super.onResume()
        if (needRefreshWhenOnResume) {
            refreshList()
        }
    }

    override fun doSearch(text: String) {
        // Only a resumed fragment records the text in search history and refreshes at once. A
        // deferred search is not added to history here.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            SearchHistoryStore.add(SearchType.ALL.toString(), text, 10)
            needRefreshWhenOnResume = false
            refreshList()
        } else {
            // The later refresh reads the keyword from the activity again rather than using this
            // text.
            needRefreshWhenOnResume = true
        }
    }

}
