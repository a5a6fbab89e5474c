package banner

import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundBannerItemModel

/** The banner row of the pond list: the first page's `banners`. */
class FishingGroundBannerModel(val items: List<FishingGroundBannerItemModel>)
