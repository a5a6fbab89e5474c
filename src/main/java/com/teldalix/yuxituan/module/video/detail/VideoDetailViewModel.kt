/*
 * Requests video pages through the repository and appends each page's feeds to one growing list,
 * which is exposed read-only. Each request sends the next_page value from the previous response.
 * Results are reported through loadState.
 */
package com.teldalix.yuxituan.module.video.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import gb.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class VideoDetailViewModel @Inject constructor(
    val repository: DzkVideoRepository
) : ViewModel() {

    private var nextPage = 0
    // Page value sent with every request: the next page the last response named (0 before the first)
    val initialPage get() = nextPage
    private val videoList = mutableListOf<VideoItemBean>()
    /**
     * This is the same list object, not a copy, so it shows every later append.
     */
    val visibleVideoList: List<VideoItemBean> = videoList
    var currentPage = 0

    /**
     * Stays Idle until the first response. After that it holds a Success with the range of new
     * items, or an Error.
     */
    val loadState =
        MutableStateFlow<Resource<Triple<Boolean, Int, Int>>>(Resource.Idle)

    fun loadVideoList(
        activity: FragmentActivity,
        requestParams: HashMap<String, String>,
        isLoadMore: Boolean
    ) {
        // initialPage sends the next page the previous response named.
        repository.loadVideoList(activity, requestParams, initialPage) { result ->
            if (result.isSuccess) {
                val videoDetailData = result.getOrThrow()
                nextPage = videoDetailData.next_page
                // start is inclusive and end is exclusive. For example, with 10 items held and 5
                // feeds returned, the triple is (isLoadMore, 10, 15).
                val start = videoList.size
                videoList.addAll(videoDetailData.feeds)
                val end = videoList.size
                loadState.tryEmit(Resource.Success(Triple(isLoadMore, start, end)))
            } else {
                // A failed Result always carries an exception, so this call never yields null
                // here.
                val exception = result.exceptionOrNull()!!
                loadState.tryEmit(Resource.Error(exception))
            }
        }
    }
}
