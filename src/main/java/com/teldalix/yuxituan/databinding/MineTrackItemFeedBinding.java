/*
 * Binds the views of the mine_track_item_feed layout to typed fields, so callers read them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind, or a
 * caller passes an existing root to bind directly. bind looks up each required child by id, in a
 * fixed order, and builds the binding only when every lookup succeeds. A missing child ends the
 * lookups and raises a NullPointerException that names that child's resource id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.FeedCouponView;
import com.teldalix.yuxituan.view.FeedRebatePriceView;
import com.teldalix.yuxituan.view.YxCouponView;

public final class MineTrackItemFeedBinding implements ViewBinding {
    /**
     * The layout's root, which is also the object returned by getRoot.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final FeedCouponView feedCouponView;

    @NonNull
    public final FeedRebatePriceView feedRebatePriceView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final SimpleDraweeView ivThumb;

    @NonNull
    public final LinearLayout llCouponRebate;

    /**
     * Holds the same object as rootView, since bind casts the root itself instead of looking up a
     * child.
     */
    @NonNull
    public final ShapeConstraintLayout rootAlias;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final YxCouponView yxCouponView;

    public MineTrackItemFeedBinding(@NonNull ShapeConstraintLayout rootView,
                                    @NonNull FeedCouponView feedCouponView,
                                    @NonNull FeedRebatePriceView feedRebatePriceView,
                                    @NonNull ImageView ivArrow,
                                    @NonNull SimpleDraweeView ivThumb,
                                    @NonNull LinearLayout llCouponRebate,
                                    @NonNull ShapeConstraintLayout rootAlias,
                                    @NonNull TextView tvGoodsName,
                                    @NonNull TextView tvGoodsPrice,
                                    @NonNull YxCouponView yxCouponView) {
        this.rootView = rootView;
        this.feedCouponView = feedCouponView;
        this.feedRebatePriceView = feedRebatePriceView;
        this.ivArrow = ivArrow;
        this.ivThumb = ivThumb;
        this.llCouponRebate = llCouponRebate;
        this.rootAlias = rootAlias;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.yxCouponView = yxCouponView;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return (ShapeConstraintLayout) this.rootView;
    }

    @NonNull
    public static MineTrackItemFeedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must not be null, because parent.addView is called on it.
     */
    @NonNull
    public static MineTrackItemFeedBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToRoot) {
        // Inflating with attachToRoot false returns the new layout root rather than parent, so
        // bind always gets the item's own root; attaching is done separately below.
        final View root = inflater.inflate(R.layout.mine_track_item_feed, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineTrackItemFeedBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        // Each failed lookup breaks out of this block with id still set, skipping construction and
        // reaching the error code below.
        missingId: {
            id = R.id.feed_coupon_view;
            // ViewBindings.findChildViewById searches only the views under rootView and returns
            // null when none has the id.
            FeedCouponView feedCouponView = ViewBindings.findChildViewById(rootView, id);
            if (feedCouponView == null) {
                break missingId;
            }
            id = R.id.feed_rebate_price_view;
            FeedRebatePriceView feedRebatePriceView = ViewBindings.findChildViewById(rootView, id);
            if (feedRebatePriceView == null) {
                break missingId;
            }
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.iv_thumb;
            SimpleDraweeView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }
            id = R.id.ll_coupon_rebate;
            LinearLayout llCouponRebate = ViewBindings.findChildViewById(rootView, id);
            if (llCouponRebate == null) {
                break missingId;
            }
            // If the root is not a ShapeConstraintLayout, this cast throws ClassCastException
            // here, before the two TextView lookups run.
            final ShapeConstraintLayout rootAlias = (ShapeConstraintLayout) rootView;
            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }
            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }
            id = R.id.yx_coupon_view;
            YxCouponView yxCouponView = ViewBindings.findChildViewById(rootView, id);
            if (yxCouponView == null) {
                break missingId;
            }

            // Reached only when all eight child lookups returned non-null views.
            return new MineTrackItemFeedBinding((ShapeConstraintLayout) rootView, feedCouponView,
                    feedRebatePriceView, ivArrow, ivThumb, llCouponRebate, rootAlias, tvGoodsName,
                    tvGoodsPrice, yxCouponView);
        }
        // getResourceName gives the package, type and entry name, for example a missing thumbnail
        // yields a message ending in ":id/iv_thumb".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
