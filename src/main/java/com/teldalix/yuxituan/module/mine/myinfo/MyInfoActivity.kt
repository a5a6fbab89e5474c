/*
 * Shows the user's avatar and nickname and lets each be changed. Route extras seed avatarUrl and
 * nickName, and fetchUserInfo replaces them with server values. Once that request ends, whether it
 * succeeds or fails, refreshUi draws whichever values are held. An avatar change goes from the
 * picker to the upload, then to the view and UserSession. A nickname change goes through
 * ModifyNickNameActivity with request code 100, whose 101 result updates the field, the label and
 * the session.
 */
package com.teldalix.yuxituan.module.mine.myinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper
import com.teldalix.yuxituan.databinding.MineMyInfoLayoutBinding
import com.teldalix.yuxituan.module.login.bean.UserInfoBean
import com.melviza.base.common.LoadingObserver
import com.melviza.base.pageV2.BaseV2Activity
import util.ViewClickHelper
import app.network.ErrorHandler
import kotlin.jvm.JvmField
import login.UserSession
import user.UserRepository

@Route(path = "/mine/myinfo")
class MyInfoActivity : BaseV2Activity<MineMyInfoLayoutBinding>(), View.OnClickListener {

    @Autowired
    @JvmField
    var avatarUrl: String? = ""

    @Autowired
    @JvmField
    var nickName: String? = ""

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        appBarView?.setPageTitle("个人资料")

        ViewClickHelper.setClickListener(binding.updateAvatarLayout, binding.nickNameText, listener = this)
    }

    override fun loadData() {
        UserRepository.fetchUserInfo(object : LoadingObserver<UserInfoBean>(){
            override fun onFailure(e: Throwable) {
                // On failure the page still shows the values injected from the route extras.
                refreshUi()
            }

            override fun onSuccess(t: UserInfoBean) {
                avatarUrl = t.avatar
                nickName = t.name
                refreshUi()
            }

        })
    }

    override fun onClick(v: View?) {
        if(v == binding.updateAvatarLayout) {
            pickAvatar()
        }else if(v == binding.nickNameText) {
            // Passes the current name under the key the edit page reads it from; request code 100
            // is matched in onActivityResult.
            ARouter.getInstance().build("/myinfo/modifyname").withString("nick_name", nickName).navigation(this, 100)
        }
    }

    private fun pickAvatar() {
        PictureSelectorHelper.pickSingleImageWithPermission(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result == null) {
                    return
                }
                // Only the first picked image is uploaded; an empty list does nothing.
                result.firstOrNull()?.let { uploadAvatar(it.availablePath) }
            }
            override fun onCancel() {
            }
        })
    }

    private fun uploadAvatar(localPath: String) {
        //上传头像到服务端，并更新ui
        UserRepository.uploadAvatar(localPath).subscribe(object : LoadingObserver<String>(this){
            override fun onFailure(e: Throwable) {
                ToastUtils.showLong(ErrorHandler.toUserMessage(e))
            }

            override fun onSuccess(imageUrl: String) {
                binding.avatarImg.setImageURI(imageUrl)
                avatarUrl = imageUrl
                // The session is saved with both fields, so the current nickname is written again
                // alongside the new URL.
                UserSession.saveUserInfo(imageUrl, nickName!!)
            }

        })

    }

    private fun refreshUi() {
        binding.avatarImg.setImageURI(avatarUrl)
        binding.nickNameText.setRightString(nickName)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match: 100 is the request sent from onClick and 101 is what the edit
        // page sets after a positive server code.
        if (requestCode == 100 && resultCode == 101) {
            data?.apply {
                nickName = getStringExtra("nick_name")
                binding.nickNameText.setRightString(nickName)
                UserSession.saveUserInfo(avatarUrl!!, nickName!!)
            }
        }
    }
}
