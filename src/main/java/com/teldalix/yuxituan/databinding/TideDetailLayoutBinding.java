/*
 * Binds tide_detail_layout: a ConstraintLayout root holding an app bar with back, coin task and
 * collection status images, a title, and a MagicIndicator inside a ShapeFrameLayout, above a
 * ViewPager. inflate builds the tree and hands its root to bind. bind resolves the eight children
 * in alphabetical id order. It returns a binding only when every child exists; otherwise it
 * throws, naming the first missing id. The constructor takes the children in that same lookup
 * order.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TideDetailLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout appBarLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SimpleDraweeView coinTaskImage;

    @NonNull
    public final ImageView collectionStatusImage;

    @NonNull
    public final ShapeFrameLayout indicatorLayout;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments follow the alphabetical id order used in bind, not the field declaration order.
     * backImage and collectionStatusImage are both ImageViews, so swapping them would compile but
     * cross the two icons.
     */
    public TideDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeFrameLayout indicatorLayout, @NonNull ImageView backImage,
            @NonNull SimpleDraweeView coinTaskImage, @NonNull ImageView collectionStatusImage,
            @NonNull RelativeLayout appBarLayout, @NonNull MagicIndicator tabIndicator,
            @NonNull TextView titleText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.backImage = backImage;
        this.coinTaskImage = coinTaskImage;
        this.collectionStatusImage = collectionStatusImage;
        this.appBarLayout = appBarLayout;
        this.tabIndicator = tabIndicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TideDetailLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each of the eight lookups, so a break leaves it naming the missing
        // view. For example, if rl_app_bar_layout is absent, the first four lookups succeed and
        // the error names rl_app_bar_layout.
        int id;
        missingId: {
            id = R.id.fl_indicator_layout;
            ShapeFrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            // R.id.iv_back is the same constant ShowBigimagePopupBinding looks up. Each lookup is
            // confined to its own root, so the shared id does not clash.
            id = R.id.iv_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_coin_task;
            SimpleDraweeView coinTaskImage = ViewBindings.findChildViewById(rootView, id);
            if (coinTaskImage == null) {
                break missingId;
            }

            id = R.id.iv_collection_status;
            ImageView collectionStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (collectionStatusImage == null) {
                break missingId;
            }

            id = R.id.rl_app_bar_layout;
            RelativeLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.tab_indicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // view_pager is typed as ViewPager here, while ShowBigimagePopupBinding expects a
            // HackyViewPager under the same id. Each layout must hold the class its binding
            // assigns, or the assignment throws ClassCastException.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other type throws ClassCastException
            // here.
            return new TideDetailLayoutBinding((ConstraintLayout) rootView, indicatorLayout,
                    backImage, coinTaskImage, collectionStatusImage, appBarLayout, tabIndicator,
                    titleText, viewPager);
        }
        // getResourceName yields the package:type/entry form, so the message ends in, for example,
        // id/rl_app_bar_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. The manual addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tide_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
