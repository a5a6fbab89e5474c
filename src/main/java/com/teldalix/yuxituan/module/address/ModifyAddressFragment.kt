/*
 * Collects a consignee, phone, region and street address, checks them in order, and sends them
 * through the shared AddressViewModel as a new or an edited address. The page type from arguments
 * picks both the title and whether addAddress or saveAddress is called, and an optional address
 * argument pre-fills the form. Region codes come back from SelectCityActivity through an
 * activity-result launcher and stay in selectCityResult until save. On a positive server code the
 * list is refetched, the host activity's pick listener may receive the saved address, and the page
 * closes.
 */
package com.teldalix.yuxituan.module.address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.databinding.AddressModifyLayoutBinding
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.teldalix.yuxituan.module.selectcity.SelectCityActivity
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Fragment
import app.network.ErrorHandler
import formatting.AddressFormatter
import com.blankj.utilcode.util.GsonUtils
import viewclick.onClick
import utils.isPhoneNumber

class ModifyAddressFragment : BaseV2Fragment<AddressModifyLayoutBinding>() {
    /**
     * 100 selects add mode; any other value is edit mode.
     */
    private var mPageType = 100
    private var selectCityResult = SelectCityResult()
    private var originalAddress: AddressItemModel? = null
    /**
     * Scoped to the activity, so the list shown by the same activity sees the refresh triggered
     * after a save.
     */
    private val viewModel: AddressViewModel by activityViewModels()

    /**
     * Registered as a field because result launchers must be registered before the fragment
     * starts.
     */
    private val mSelectCityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra resets to an empty result, so an edit-mode save then falls back
                // to the original codes.
                selectCityResult = result.data?.getParcelableExtra("result") ?: SelectCityResult()
                binding.addressCity.rightTextView.text = selectCityResult.address
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        mPageType = arguments?.getInt("pageType", 100) ?: 100
        originalAddress = arguments?.getParcelable("address")

        if (mPageType == 100) {
            appBarView?.setPageTitle("添加收货地址")
        } else {
            appBarView?.setPageTitle("编辑收货地址")
        }

        binding.addressCity.onClick { mSelectCityLauncher.launch(Intent(activity, SelectCityActivity::class.java)) }
        binding.tvSave.onClick {
            onSaveClicked()
        }
        with(binding) {
            addressPhone.editText.inputType = InputType.TYPE_CLASS_NUMBER
            addressName.editText.inputType = InputType.TYPE_CLASS_TEXT
        }

        originalAddress?.let {
            with(binding) {
                addressName.setValue(it.consignee)
                addressPhone.setValue(it.mobile)
                // Only the display text is set; selectCityResult stays empty until the user picks
                // again.
                addressCity.rightTextView.text = AddressFormatter.format(it)
                addressInfo.setText(it.address)
                // "2" marks a default address, the same value the save sends for a checked box.
                cbDefault.isChecked = "2" == it.is_default
            }
        }

        binding.addressCity.leftTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    private fun onSaveClicked() {
        val name = binding.addressName.inputString.trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入收货人姓名")
            return
        }

        val phone = binding.addressPhone.inputString.trim()
        if (!phone.isPhoneNumber()) {
            ToastUtils.showLong("手机号格式错误")
            return
        }

        // Checks the displayed region text, not the stored codes, so a pre-filled region in edit
        // mode passes without a new pick.
        val cityCode = binding.addressCity.rightString
        if (TextUtils.isEmpty(cityCode.trim())) {
            ToastUtils.showLong("请选择所在区域")
            return
        }
        val address = binding.addressInfo.text.toString().trim()
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showLong("请填写详细地址")
            return
        }
        val params = HashMap<String?, String?>()
        params["consignee"] = name
        params["mobile"] = phone
        // Add mode takes codes only from the picker; edit mode keeps each original code whose
        // picked value is empty, so saving without a new pick sends the original province, city
        // and area.
        if (mPageType == 100) {
            params["province_code"] = selectCityResult.province_code
            params["city_code"] = selectCityResult.city_code
            params["area_code"] = selectCityResult.area_code
        } else {
            // Without an address argument, edit mode sends no region codes and no address_id.
            originalAddress?.let {
                params["province_code"] = selectCityResult.province_code.ifEmpty { it.province }
                params["city_code"] = selectCityResult.city_code.ifEmpty { it.city }
                params["area_code"] = selectCityResult.area_code.ifEmpty { it.area }
                params["address_id"] = it.address_id
            }
        }
        params["address"] = address

        params["is_default"] = if (binding.cbDefault.isChecked) "2" else "1"

        val observer = object : LoadingObserver<HttpResult>(activity) {
            override fun onFailure(e: Throwable) {
                ToastUtils.showLong(ErrorHandler.toUserMessage(e))
            }

            override fun onSuccess(t: HttpResult) {
                ToastUtils.showLong(t.message)
                // Only a positive code counts as success; otherwise the message toast shows and
                // the page stays open.
                if (t.code > 0) {
                    viewModel.fetchAddressList()

                    (requireActivity() as? AddressManageActivity)?.also { manageActivity ->
                        manageActivity.withPickListener { callback ->
                            if (t.data.has("id")) {
                                // Rebuilds an AddressItemModel from the request params plus the
                                // returned id through a JSON round trip; any exception skips the
                                // callback.
                                runCatching {

                                    val id = t.data["id"].asString
                                    params["address_id"] = id
                                    GsonUtils.fromJson(GsonUtils.toJson(params), AddressItemModel::class.java)
                                }.onSuccess {
                                    callback.onAddressPicked(it)
                                }
                            }

                        }
                    }
                    // Leaves the page after success whether or not a pick callback ran.
                    requireActivity().onBackPressed()
                }
            }
        }
        
        if (mPageType == 100) {
            viewModel.addAddress(params, observer)
        } else {
            viewModel.saveAddress(params, observer)
        }

    }

}
