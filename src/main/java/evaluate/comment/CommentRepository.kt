package evaluate.comment

import api.ApiCall
import com.blankj.utilcode.util.ToastUtils
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateBean
import rx.RxSchedulers

/** Requests about the winners' posts (晒单) of the group comments list. */
object CommentRepository {

    /**
     * Reports a post as inappropriate. Fire-and-forget: the user gets a toast on success, and the
     * observer's default toast on failure.
     */
    fun reportComment(item: EvaluateBean) {
        ApiCall.request("/v1/group/reportcomment", hashMapOf("id" to item.id, "group_id" to item.group_id))
            .toObservable()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<HttpResult>() {
                override fun onSuccess(t: HttpResult) {
                    ToastUtils.showShort("举报成功")
                }
            })
    }

    /**
     * Claims the prize of the group the post is written for (params are the page's route params).
     * No code check here: the caller reads the code itself, a negative one refusing the claim.
     */
    fun claimCommentPrize(params: Map<String, String>, observer: LoadingObserver<HttpResult>) {
        ApiCall.request("/v1/group/commentprize", params)
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }
}
