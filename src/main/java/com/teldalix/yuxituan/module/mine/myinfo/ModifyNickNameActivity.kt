/*
 * Lets the user edit their nickname: the current name arrives as a route extra, the server's
 * remaining-change count gates the submit button, and a successful change is handed back to the
 * caller. ARouter injection fills nickName before the edit box is populated. The text watcher and
 * bindNickNameInfo both recompute the button's enabled state from the text and remainingCount.
 * onClick sends the new name and, when the server's code is positive, finishes with result 101
 * carrying the name under "nick_name".
 */
package com.teldalix.yuxituan.module.mine.myinfo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.databinding.MineMyInfoModifyNameBinding
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Activity
import util.ViewClickHelper
import kotlin.jvm.JvmField
import user.UserRepository

@Route(path = "/myinfo/modifyname")
class ModifyNickNameActivity : BaseV2Activity<MineMyInfoModifyNameBinding>(), View.OnClickListener {

    @Autowired
    @JvmField
    var nickName: String = ""

    /**
     * Changes the server still allows. It stays 0 until the count request succeeds, so until then
     * any edit disables submit.
     */
    private var remainingCount = 0

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Must run before the edit box is filled, or nickName is still the empty default.
        ARouter.getInstance().inject(this)

        appBarView?.setPageTitle("修改昵称")

        binding.nickNameEdit.setText(nickName)

        // Only the text is checked here, so a preset name enables submit before the remaining
        // count is known.
        binding.submitButton.isEnabled =  !TextUtils.isEmpty(binding.nickNameEdit.text.toString())

        binding.nickNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    binding.submitButton.isEnabled = false
                }else {
                    // For example, with a count of 2 any non-empty text enables submit, while at 0
                    // it stays disabled.
                    binding.submitButton.isEnabled = remainingCount > 0
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        ViewClickHelper.setClickListener(binding.submitButton, listener = this)

        binding.nickNameEdit.requestFocus()

        KeyboardUtils.showSoftInput(binding.nickNameEdit)
    }

    override fun loadData() {
        UserRepository.fetchNicknameModifyCount(object : LoadingObserver<UpdateNickNameInfo>(this) {
            override fun onFailure(e: Throwable) {
            }

            override fun onSuccess(t: UpdateNickNameInfo) {
                bindNickNameInfo(t)
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.submitButton) {
            if (TextUtils.isEmpty(binding.nickNameEdit.text.toString())) {
                ToastUtils.showLong("请输入修改昵称")
                return
            }
            UserRepository.modifyNickname(binding.nickNameEdit.text.toString(), object : LoadingObserver<HttpResult>(){
                override fun onFailure(e: Throwable) {
                }

                override fun onSuccess(t: HttpResult) {
                    ToastUtils.showLong(t.message)
                    // Only a positive code counts as success; otherwise the toast shows the server
                    // message and the page stays open.
                    if (t.code > 0) {
                        val intent = Intent()
                        intent.putExtra("nick_name", binding.nickNameEdit.text.toString())
                        // Result 101 is what MyInfoActivity checks for, alongside its request code
                        // 100.
                        setResult(101, intent)
                        finish()
                    }
                }

            })
        }
    }

    private fun bindNickNameInfo(info: UpdateNickNameInfo) {

        // Zero or less disables the button; a positive count enables it while the name is
        // non-empty.
        remainingCount = info.total
        //如果剩余修改次数为0,提交按钮不可点
        binding.submitButton.isEnabled =
            remainingCount > 0 && !TextUtils.isEmpty(binding.nickNameEdit.text.toString())

        binding.modifyTips.text = info.desc

        // Builds the remaining-count label from three colored spans, with the count itself
        // highlighted; with total 3 the middle span reads 3.
        SpanUtils.with(binding.remainNum)
            .append("剩余").setForegroundColor(Color.parseColor("#999999"))
            .append(remainingCount.toString()).setForegroundColor(Color.parseColor("#FC5758"))
            .append("次").setForegroundColor(Color.parseColor("#999999"))
            .create()
    }
}
