/*
 * Shows a three-step guide as a popup over the top activity until the user completes it once.
 * showIfNeeded checks a stored flag and opens the popup. onViewCreated binds the layout, shows
 * step 1 and wires next and previous buttons that call showStep, which shows only the current
 * step's image and buttons. Step 3's next button dismisses the popup and sets the flag, so later
 * calls to showIfNeeded return at once.
 */
package com.teldalix.yuxituan.module.fishing_ground.map

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import statusbar.StatusBarUtils
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FishingGroundSatelliteMapSearchGuideLayoutBinding
import utils.toColor
import storage.KeyValueStore
import razerdp.basepopup.BasePopupWindow

class FishingGroundSatelliteMapSearchGuidePopup(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: FishingGroundSatelliteMapSearchGuideLayoutBinding

    init {
        setBackgroundColor("#80000000".toColor())
        // With outside taps and Back both turned off, the guide's own buttons are the user's way
        // through it.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setContentView(R.layout.fishing_ground_satellite_map_search_guide_layout)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = FishingGroundSatelliteMapSearchGuideLayoutBinding.bind(contentView)

        // The binding must be assigned first; showStep reads it, and an unset lateinit binding
        // would throw.
        showStep(1)

        // Push the first guide image below the status bar
        val params = binding.guide1Image.layoutParams as ConstraintLayout.LayoutParams
        // The status bar height becomes the top margin of the step 1 image only; the step 2 and 3
        // images keep their layout margins.
        params.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding.guide1Image.layoutParams = params

        binding.guide1NextButton.setOnClickListener { showStep(2) }
        binding.guide2NextButton.setOnClickListener { showStep(3) }
        binding.guide2PreviousButton.setOnClickListener { showStep(1) }
        binding.guide3NextButton.setOnClickListener {
            dismiss()
            // This is the only place the flag is written, so a popup closed any other way will
            // show again on the next showIfNeeded call.
            KeyValueStore.getDefault().putBoolean(GUIDE_SHOWN_KEY, true)
        }
        binding.guide3PreviousButton.setOnClickListener { showStep(2) }
    }

    /**
     * A step outside 1 to 3 hides every image and button.
     */
    private fun showStep(step: Int) {
        binding.guide1Image.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.guide1NextButton.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.guide2Image.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.guide2PreviousButton.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.guide2NextButton.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.guide3Image.visibility = if (step == 3) View.VISIBLE else View.GONE
        binding.guide3PreviousButton.visibility = if (step == 3) View.VISIBLE else View.GONE
        binding.guide3NextButton.visibility = if (step == 3) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Changing this key makes every user see the guide again, because the old flag is no
         * longer read.
         */
        private const val GUIDE_SHOWN_KEY = "fishing_pond_map_guide_shown1"

        fun showIfNeeded() {
            if (KeyValueStore.getDefault().getBoolean(GUIDE_SHOWN_KEY, false)) return
            // Each call builds a new popup attached to whichever activity is on top at that
            // moment.
            FishingGroundSatelliteMapSearchGuidePopup(ActivityUtils.getTopActivity()).showPopupWindow()
        }
    }
}
