/*
 * Runs a form for creating a fishing ground, or for editing one when an "editParams" extra is
 * present and the view model loads its data. The address, fish species, ground type and charging
 * mode are chosen in separate picker activities. Their results are written into the shared
 * `params` object and the matching labels are refreshed, while the typed text fields are read into
 * `params` only in submit. In edit mode, initView and initListener wait until PageStateCollector
 * receives a Success, which also swaps in the loaded params. Submit checks the required fields in
 * a fixed order, flattens `params` into a string map through Gson and sends it with the chosen
 * images via SendRequestViewModel.
 */
package com.teldalix.yuxituan.module.fishing_ground.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper
import com.teldalix.yuxituan.common.pictureselector.adapter.ImageSelectorAdapter
import com.teldalix.yuxituan.common.request.SendRequestViewModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.FishingGroundAddLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.add.duplicate_check.FishingGroundDuplicateCheckActivity
import com.teldalix.yuxituan.module.fishing_ground.add.options.SelectChargingModeActivity
import com.teldalix.yuxituan.module.fishing_ground.add.options.SelectFishSpeciesActivity
import com.teldalix.yuxituan.module.fishing_ground.add.options.SelectFishingGroundTypeActivity
import com.teldalix.yuxituan.module.toolbox.weather.pond.AddFishingSpotActivity
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Activity
import utils.ColorUtils2
import com.blankj.utilcode.util.GsonUtils
import gb.Resource
import viewclick.onClick
import app.network.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import region.RegionLookup
import util.ViewClickHelper
import density.dp
import login.UserSession

class AddFishingGroundActivity :
    BaseV2Activity<FishingGroundAddLayoutBinding>() {

    /**
     * Read lazily once from the intent, and an empty map when the extra is absent. Empty means
     * create mode: onPageViewCreated sets up at once, submit drops "id", and onRetryClick does
     * nothing. Non-empty means edit mode and drives the load request.
     */
    private val editParams: HashMap<String, String> by lazy {
        if (intent.hasExtra("editParams")) {
            intent.getSerializableExtra("editParams") as HashMap<String, String>
        } else hashMapOf()
    }

    private val viewModel: AddFishingGroundViewModel by viewModels()

    /**
     * Shared by the adapter and pickImages, which asks the picker only for the free slots, e.g. 9
     * - 4 already chosen = 5.
     */
    private val maxImageCount: Int = 9
    private val imageAdapter by lazy {
        ImageSelectorAdapter(
            2, maxImageCount
        )
    }

    private val sendRequestViewModel: SendRequestViewModel by viewModels()


    /**
     * The form's single mutable state: launchers write into it, bindParams replaces the whole
     * instance in edit mode, and submit reads it. Always read it through this property, since a
     * held reference would go stale after bindParams.
     */
    private var params = AddFishingGroundParams()


    /**
     * Address picker result: shows the address in the now-editable field with the keyboard up, and
     * stores region codes, address and coordinates in params. Submit later overwrites
     * params.address with the field's text, so manual edits win.
     */
    @SuppressLint("SetTextI18n")
    val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val selectedAddressModel =
                        data.getParcelableExtra<SelectedAddressModel>("data")
                    if (selectedAddressModel != null) {
                        setAddressText(selectedAddressModel.address_1, edit = true)
                        // 城市
                        val areaCodes = RegionLookup.findArea(selectedAddressModel.areaName)
                        params.city_code = areaCodes.city
                        params.area_code = areaCodes.code
                        params.province_code = areaCodes.province
                        params.address = selectedAddressModel.address_1
                        params.location = selectedAddressModel.lonLat
                    }
                }
            }
        }

    /**
     * The address picker opens only after location starts successfully. Otherwise a toast asks the
     * user to allow location permission in the system settings.
     */
    private fun onLocationClick(view: View) {
        //定位权限可用时进入地址选择页
        MapLocationManager.startLocation(true) { success ->
            if (success) {
                Intent(this, AddFishingSpotActivity::class.java).apply {
                    putExtra("showAddButtonDesc", false)
                    addressLauncher.launch(this)
                }
            } else {
                toast("该功能不可用，请从系统应用设置中允许定位权限")
            }
        }
    }


    /**
     * Calls super.onBackPressed so that this class's override, which shows the confirm dialog, is
     * skipped and the screen actually closes.
     */
    private fun onBackConfirm(dialog: MessageDialog, v: View): Boolean {
        super.onBackPressed()
        return false
    }

    /**
     * Stores both the charging type and the price. The price string is what the row shows and what
     * submit requires, and the type decides whether the telephone and rule rows appear.
     */
    private val chargeTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            params.let {
                val data = result.data!!
                it.price_type = data.getStringExtra("price_type") ?: ""
                it.price = data.getStringExtra("price") ?: ""
                binding.tvChargeType.setText(it.price)
                updatePriceVisibility()
            }
        }

    private val fishSpeciesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Kept as the picker returns it, comma-separated keys judging by
            // showCheckedFishSpecies, and sent back as the preselection when the picker is
            // reopened.
            val fishs = result.data?.getStringExtra("fishs").orEmpty()
            params.fishs = fishs
            showCheckedFishSpecies(fishs)
        }

    private val pondTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val pondType = result.data?.getStringExtra("pond_type").orEmpty()
            params.pond_type = pondType
            showCheckedFishingGroundType(pondType)
        }

    /**
     * The rows show only for a chosen type other than "1": "" or "1" hides them, "2" shows them.
     * Hiding does not clear the fields, and submit still reads their text.
     */
    private fun updatePriceVisibility() {
        val show = params.price_type.isNotEmpty() && params.price_type != "1"
        binding.llTelephone.isVisible = show
        binding.llRule.isVisible = show
    }


    /**
     * Wires the clicks and the name watcher. It runs once the form is ready: directly in create
     * mode, or from PageStateCollector after a successful load.
     */
    private fun initListener() {
        binding.tvDuplicateCheck.onClick {
            val intent = Intent(this, FishingGroundDuplicateCheckActivity::class.java).apply {
                putExtra("name", binding.etName.text.toString().trim())
            }
            this.startActivity(intent)
        }

        ViewClickHelper.setClickListener(
            arrayOf(binding.viewAddressClickPlaceHolder, binding.ivLocation),
            ::onLocationClick
        )
        binding.llSelectFishSpecies.onClick {
            fishSpeciesLauncher.launch(Intent(
                this,
                SelectFishSpeciesActivity::class.java
            ).apply {
                putExtra("fishs", params.fishs)
            })
        }

        binding.llFishingGroundType.onClick {
            pondTypeLauncher.launch(Intent(
                this,
                SelectFishingGroundTypeActivity::class.java
            ).apply {
                putExtra("pond_type", params.pond_type)
            })
        }
        binding.llChargeType.onClick {
            chargeTypeLauncher.launch(
                Intent(
                    this,
                    SelectChargingModeActivity::class.java
                ).apply {
                    putExtra("price_type", params.price_type)
                    putExtra("price", params.price)
                })
        }

        // Starts hidden. The watcher shows the duplicate-check link only while the name field has
        // text, and changes visibility only when it differs from the target state.
        binding.tvDuplicateCheck.visibility = View.GONE
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    if (binding.tvDuplicateCheck.visibility != View.GONE) binding.tvDuplicateCheck.visibility =
                        View.GONE
                } else {
                    if (binding.tvDuplicateCheck.visibility != View.VISIBLE) binding.tvDuplicateCheck.visibility =
                        View.VISIBLE
                }
            }

        })
    }

    /**
     * The address field stays disabled, with the click placeholder over it, until setAddressText
     * enables it. Until then any tap on the address area opens the location flow.
     */
    private fun initView() {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.etAddress.isEnabled = false
        //标题栏
        appBarView?.setup {
            setPageTitle("添加钓场")

            val rightView = rightTextView
            rightView.isVisible = true
            rightView.text = "提交"
            rightView.setTextColor(ColorUtils2.parseColor("#333333"))
            // The title-bar "提交" text is the only trigger for submit.
            rightView.onClick { submit() }
        }

        // Three-column image grid with 7.5dp grid dividers. The adapter's add tile calls
        // pickImages.
        binding.rvImg.grid(3).divider {
            setDivider(7.5f.dp, false)
            orientation = DividerOrientation.GRID
        }
        binding.rvImg.adapter = imageAdapter
        imageAdapter.onAddClick = {
            pickImages()
        }
        imageAdapter.refreshAddImage()
    }

    /**
     * Checks in order: login, name, address, photos, type, species, charging price. The first miss
     * shows a toast and stops, so e.g. an empty name is reported even if photos are also missing.
     */
    private fun submit() {
        if (UserSession.checkLogin().not()) return

        params.name = binding.etName.text.toString().trim()
        this.params.address = binding.etAddress.text.toString().trim()
        params.telephone = binding.etTelephone.text.toString().trim()
        params.intro = binding.etIntro.text.toString().trim()
        params.rule = binding.etRule.text.toString().trim()

        if (this.params.name.isEmpty()) {
            toast("请输入名称")
            return
        }
        if (this.params.address.isEmpty()) {
            toast("请输入地址")
            return
        }
        val uploadFiles = imageAdapter.getImagePairs()
        if (uploadFiles.isEmpty()) {
            toast("请添加照片")
            return
        }
        if (this.params.pond_type.isEmpty()) {
            toast("请选择类型")
            return
        }
        if (this.params.fishs.isEmpty()) {
            toast("请选择鱼种")
            return
        }
        if (this.params.price.isEmpty()) {
            toast("请选择收费方式")
            return
        }
        // Round-trips params through JSON so that every serialized field becomes a map entry.
        // "images" is removed because the files are sent separately, and "id" is kept only when
        // editing.
        val map: HashMap<String, Any> =
            GsonUtils.getGson().fromJson(GsonUtils.toJson(params), HashMapTypeToken().type)
        map.remove("images")
        if (editParams.isEmpty()) map.remove("id")
        sendRequestViewModel.sendRequest(
            "v2/pond/savePond",
            2,
            map.mapValuesTo(HashMap()) { it.value.toString() },
            uploadFiles,
            2,
            hashMapOf("type" to "pond"),
            object : LoadingObserver<HttpResult>(this) {

                override fun onFailure(e: Throwable) {
                    // Shows the message that ErrorHandler maps from the exception.
                    toast(ErrorHandler.toUserMessage(e))
                }

                override fun onSuccess(t: HttpResult) {
                    if (t.code > 0) {
                        MessageDialog.show(
                            "钓场提交成功",
                            t.message,
                            "关闭"
                        ).setCancelable(false).setOkButtonClickListener { dialog, v ->
                            dialog.dismiss()
                            this@AddFishingGroundActivity.finish()
                            false
                        }.show()
                    } else {
                        MessageDialog.show(
                            "钓场提交失败",
                            t.message,
                            "重新编辑"
                        ).setCancelable(false).setOkButtonClickListener { dialog, _ ->
                            dialog.dismiss()
                            false
                        }.show()
                    }

                }

            }
        )
    }

    /**
     * Requests only the remaining slots and passes the currently held LocalMedia items to the
     * picker. The picker's result then replaces the adapter's list through setMediaList.
     */
    private fun pickImages() {
        val currentSize = imageAdapter.getImagePairs().size
        val remaining = maxImageCount - currentSize
        PictureSelectorHelper.pickImagesWithPermission(
            this@AddFishingGroundActivity,
            remaining,
            imageAdapter.models?.filterIsInstance<LocalMedia>().orEmpty(),
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    imageAdapter.setMediaList(result)
                }

                override fun onCancel() = Unit
            }
        )
    }

    /**
     * Replaces params with the loaded object, so its id and other fields reach submit unchanged
     * unless the user edits them. The address is set without `edit`, so no keyboard pops up on
     * load.
     */
    private fun bindParams(params: AddFishingGroundParams) {
        this.params = params
        binding.etName.setText(this.params.name.trim())
        setAddressText(this.params.address)
        showCheckedFishingGroundType(this.params.pond_type)
        showCheckedFishSpecies(this.params.fishs)
        binding.tvChargeType.setText(this.params.price)
        binding.etIntro.setText(this.params.intro)
        binding.etRule.setText(this.params.rule)
        binding.etTelephone.setText(this.params.telephone)
        imageAdapter.setMediaList(this.params.images)
    }

    /**
     * Intercepts back with a confirm dialog. Only "确认退出" leaves, through onBackConfirm, and "继续编辑"
     * stays on the form.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        MessageDialog.show("提示", "退出将不会保存已填写的内容，确认退出吗？")
            .setOkButton("确认退出", ::onBackConfirm)
            .setCancelButton("继续编辑").show()
    }

    /**
     * In edit mode the state flow is collected in lifecycleScope before the request is made, so
     * the Loading, Success and error states all reach PageStateCollector, and the form is set up
     * only on Success.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        if (editParams.isEmpty()) {
            initView()
            initListener()
            updatePriceVisibility()
        } else {
            lifecycleScope.launch {
                viewModel.state.collect(PageStateCollector(activity = this@AddFishingGroundActivity))
            }
            viewModel.requestFishingGroundInfo(editParams)
        }
    }

    /**
     * Once text is set, the field becomes editable and the placeholder is hidden, so taps then
     * edit the text while ivLocation still reopens the picker. With `edit` and non-empty text, the
     * cursor goes to the end and the keyboard opens after 200 ms.
     */
    private fun setAddressText(text: String, edit: Boolean = false) {
        binding.etAddress.setText(text)
        binding.etAddress.isEnabled = true
        binding.viewAddressClickPlaceHolder.isVisible = false
        if (edit && text.isNotEmpty()) {
            binding.etAddress.setSelection(text.length)
            binding.etAddress.postDelayed(
                { KeyboardUtils.showSoftInput(binding.etAddress) },
                200L
            )
        }
    }


    /**
     * Splits the keys on ",", keeps only those found in the app config's fish list and joins their
     * names with "、". E.g. "a,x" with an unknown "x" shows only a's name, and "" shows nothing
     * unless a config key is "".
     */
    private fun showCheckedFishSpecies(checkedCodes: String) {
        binding.tvFishSpecies.text =
            checkedCodes.split(",").mapNotNull { code ->
                AppInitConfig.getConfig().pond_conf.add_conf.fishs.firstOrNull { it.key == code }
            }.joinToString("、") { it.name }
    }

    /**
     * Same mapping as showCheckedFishSpecies, but against the config's pond_type list.
     */
    private fun showCheckedFishingGroundType(checkedCodes: String) {
        binding.tvFishingGroundType.text =
            checkedCodes.split(",").mapNotNull { code ->
                AppInitConfig.getConfig().pond_conf.add_conf.pond_type.firstOrNull { it.key == code }
            }.joinToString("、") { it.name }
    }

    /**
     * Retry re-sends the load only in edit mode, and the collector started in onPageViewCreated
     * receives the new states.
     */
    override fun onRetryClick() {
        if (editParams.isNotEmpty()) {
            viewModel.requestFishingGroundInfo(editParams)
        }
    }

    /**
     * Maps each load state onto the page's multi-state view: Loading shows the loader, Success
     * builds and fills the form before showing the content, and any other Resource shows the error
     * view.
     */
    private class PageStateCollector(
        private val activity: AddFishingGroundActivity
    ) : FlowCollector<Resource<AddFishingGroundParams>> {
        override suspend fun emit(value: Resource<AddFishingGroundParams>) {
            when (value) {
                is Resource.Loading -> {
                    activity.multiStateView?.state = ViewState.LOADING
                }

                is Resource.Success -> {
                    activity.initView()
                    activity.initListener()
                    activity.bindParams(value.data)
                    activity.updatePriceVisibility()
                    activity.multiStateView?.state = ViewState.CONTENT
                }

                else -> {
                    activity.multiStateView?.state = ViewState.ERROR
                }
            }
        }
    }
}
