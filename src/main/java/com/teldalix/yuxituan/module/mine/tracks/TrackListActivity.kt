/*
 * Lists the user's browsing history in pages, grouped under day headers, and lets the user clear
 * it. A lazily built PagedRequest for the tracks endpoint gets dayGroupingConverter as its parser.
 * It is passed with the adapter and views to PagingHelper in onPageViewCreated, and loadData
 * triggers the refresh. The converter reads the adapter's data and the request's first-page flag
 * to decide where headers go. After each successful load and after clearing, refreshClearButton
 * shows the clear icon only while the adapter holds items.
 */
package com.teldalix.yuxituan.module.mine.tracks

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.track.MineTrackFeedBinder
import app.mine.track.MineTrackHeaderBinder
import util.ViewClickHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MineTrackListBinding
import com.teldalix.yuxituan.module.home.model.HomeFeedModel
import com.ixvatec.scaffold.brvah.BaseBinderLoadMoreAdapter
import com.ixvatec.scaffold.pagination.PaginationState
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Activity
import app.network.ErrorHandler
import api.ApiCall
import request.RequestBuilder2
import app.lifecycle.AutoDisposeHelper
import pagination.PagingHelper
import app.paging.JsonListParser
import app.paging.PagedRequest
import app.paging.PaginationStateListener
import rx.RxSchedulers

@Route(path = "/mine/tracks")
class TrackListActivity : BaseV2Activity<MineTrackListBinding>() {

    /**
     * The adapter renders two item types: HomeFeedModel entries through the feed binder, and plain
     * String entries, used as day headers, through the header binder.
     */
    private val adapter: BaseBinderLoadMoreAdapter by lazy {
        val adapter = BaseBinderLoadMoreAdapter()
        MineTrackFeedBinder().also { itemBinder ->
            adapter.addItemBinder(HomeFeedModel::class.java, itemBinder, null)
        }
        MineTrackHeaderBinder().also { itemBinder ->
            adapter.addItemBinder(String::class.java, itemBinder, null)
        }
        adapter
    }

    /**
     * Items are read from the "feeds" member of each response and deserialized as HomeFeedModel.
     * The request is typed as Any so that headers and entries can share one list.
     */
    private val pagingRequest: PagedRequest<Any> by lazy {
        PagedRequest<Any>(
            this,
            "/v1/user/tracks",
            null,
            "feeds",
            TypeToken.get(HomeFeedModel::class.java).type
        )
    }

    /**
     * Must be assigned in onPageViewCreated before loadData runs, or reading this lateinit
     * property throws.
     */
    private lateinit var pagingExecutor: PagingHelper<Any>

    // inserts a day header string before the entries of each new day
    private val dayGroupingConverter = object : JsonListParser<Any>(
        pagingRequest.jsonMemberName,
        pagingRequest.itemType
    ) {
        // Starts from the base parser's list and interleaves header strings. On the first page, a
        // header always precedes the first entry. On later pages, a header is added only if the
        // first entry's day differs from the last adapter item's, so a day that spans a page break
        // gets no duplicate header.
        override fun parseList(data: JsonObject): MutableList<Any> {
            val result = super.parseList(data)
            val models = result as MutableList<HomeFeedModel>
            val items = ArrayList<Any>()

            // check first item
            if (models.size > 0) {
                if (pagingRequest.isFirstPage) {
                    items.add(models[0].day_time_text)
                } else {
                    val lastData = adapter.data.lastOrNull()
                    if (lastData is HomeFeedModel && lastData.day_time_text != models[0].day_time_text) {
                        items.add(models[0].day_time_text)
                    }
                }
            }
            // Inside the page, a header is inserted whenever an entry's day differs from the
            // previous entry's. Index 0 is skipped because the check above already handled it. For
            // example, a first page with days A, A, B yields A, e1, e2, B, e3.
            models.forEachIndexed { index, item ->
                val lastData = items.lastOrNull()
                if (index > 0
                    && lastData is HomeFeedModel
                    && lastData.day_time_text != item.day_time_text
                ) {
                    items.add(item.day_time_text)
                }
                items.add(item)
            }
            return items
        }
    }

    /**
     * The clear icon starts hidden and appears through refreshClearButton once a load returns
     * data. Its padding is a dimension resource in pixels.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.let { appBar ->
            appBar.setPageTitle("我的足迹")
            appBar.rightImageView.let { imageView ->
                imageView.visibility = View.GONE
                val padding =
                    Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_13)
                imageView.setPadding(padding, padding, padding, padding)
                imageView.setImageResource(R.mipmap.ic_clear)
                ViewClickHelper.setClickListener(imageView) {
                    showClearDialog()
                }
            }
        }
        binding.listView.setLayoutManager(LinearLayoutManager(this))
        val paginationStateListener: PaginationStateListener = object : PaginationStateListener() {
            override fun onLoadSuccess(data: Any?, state: PaginationState) {
                refreshClearButton()
            }
        }
        val builder: PagingHelper.Builder<Any> =
            PagingHelper.Builder<Any>()
        // The parser is attached before build, so every page, including the first refresh, passes
        // through the day grouping.
        this.pagingExecutor = builder.bind(
            binding.rootAlias, binding.listView,
            this.multiStateView
        ).setAdapter(adapter).setStateListener(paginationStateListener)
            .setRequest(pagingRequest.apply { parser = dayGroupingConverter }).build()
    }

    override fun loadData() {
        this.pagingExecutor.refresh()
    }

    private fun showClearDialog() {
        AlertDialog.Builder(this)
            .setMessage("确定要清空吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton(
                "确定"
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // Clearing runs only from the positive button; the negative button just dismisses
                // the dialog.
                clearTracks()
            }
            .show()
    }

    /**
     * Sends the clear request with setMethod(1) through the shared scheduler and result-handling
     * transformers. The request is bound through AutoDisposeHelper to this activity as scope
     * owner. Failures are toasted as the message ErrorHandler derives from the error.
     */
    private fun clearTracks() {
        ApiCall.request(
            RequestBuilder2
                .create("/v1/user/cleartrack")
                .setMethod(1)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.handleResult())
            .to(
                AutoDisposeHelper.scopeOwner(
                    this
                )
            )
            .subscribe(object : LoadingObserver<HttpResult>(this) {
                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                }

                override fun onSuccess(t: HttpResult) {
                    ToastUtils.showLong(t.message)
                    // Only a positive code empties the list locally without reloading, shows the
                    // empty state and hides the clear icon. Otherwise the toast is the only
                    // effect.
                    if (t.code > 0) {
                        adapter.setList(null)
                        multiStateView?.state = ViewState.EMPTY
                        refreshClearButton()
                    }
                }
            })
    }

    /**
     * An empty adapter hides the icon. Visibility is written only when the icon is not already
     * visible.
     */
    private fun refreshClearButton() {
        if (adapter.data.isEmpty()) {
            appBarView?.rightImageView?.visibility = View.GONE
        } else {
            if (appBarView?.rightImageView?.visibility != View.VISIBLE) {
                appBarView?.rightImageView?.visibility = View.VISIBLE
            }
        }
    }
}
