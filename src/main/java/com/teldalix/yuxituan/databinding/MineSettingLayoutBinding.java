/*
 * Collects the rows of the settings screen in the mine_setting_layout layout: ten SuperTextView
 * rows and one ShapeButton, all under a FrameLayout root. inflate creates the views and passes the
 * root to bind, which resolves eleven IDs one after another and builds the binding from all of
 * them. The lookups run in the order of the constructor's parameters. Adding a row therefore needs
 * a field, a constructor parameter and a lookup, with the new view passed at its matching
 * position. A missing view stops bind at that ID and raises a NullPointerException naming it.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.teldalix.yuxituan.R;

public final class MineSettingLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final SuperTextView aboutUs;

    @NonNull
    public final SuperTextView account;

    @NonNull
    public final SuperTextView addressManage;

    @NonNull
    public final SuperTextView appRegistrationInfo;

    @NonNull
    public final SuperTextView clearCache;

    @NonNull
    public final SuperTextView feedBack;

    @NonNull
    public final SuperTextView infoSet;

    @NonNull
    public final SuperTextView privacy;

    @NonNull
    public final SuperTextView switchAutoComment;

    @NonNull
    public final SuperTextView userAgreement;

    @NonNull
    public final ShapeButton loginOut;

    /**
     * Arguments are positional and ten share the SuperTextView type, so swapping two still
     * compiles but binds the wrong rows. bind passes them in declaration order.
     */
    public MineSettingLayoutBinding(@NonNull FrameLayout rootLayout,
            @NonNull SuperTextView aboutUs, @NonNull SuperTextView account,
            @NonNull SuperTextView addressManage, @NonNull SuperTextView appRegistrationInfo,
            @NonNull SuperTextView clearCache, @NonNull SuperTextView feedBack,
            @NonNull SuperTextView infoSet, @NonNull SuperTextView privacy,
            @NonNull SuperTextView switchAutoComment, @NonNull SuperTextView userAgreement,
            @NonNull ShapeButton loginOut) {
        this.rootLayout = rootLayout;
        this.aboutUs = aboutUs;
        this.account = account;
        this.addressManage = addressManage;
        this.appRegistrationInfo = appRegistrationInfo;
        this.clearCache = clearCache;
        this.feedBack = feedBack;
        this.infoSet = infoSet;
        this.privacy = privacy;
        this.switchAutoComment = switchAutoComment;
        this.userAgreement = userAgreement;
        this.loginOut = loginOut;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, giving a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to create layout params. Attaching happens below, so
        // passing attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.mine_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so whichever one breaks out leaves its own ID for
        // the message. The remaining rows are not checked, so at most one missing view is reported
        // per call.
        missingId: {
            id = R.id.stv_about_us;
            SuperTextView aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.stv_account;
            SuperTextView account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }

            id = R.id.stv_address_manage;
            SuperTextView addressManage = ViewBindings.findChildViewById(rootView, id);
            if (addressManage == null) {
                break missingId;
            }

            id = R.id.stv_app_registration_info;
            SuperTextView appRegistrationInfo = ViewBindings.findChildViewById(rootView, id);
            if (appRegistrationInfo == null) {
                break missingId;
            }

            id = R.id.stv_clear_cache;
            SuperTextView clearCache = ViewBindings.findChildViewById(rootView, id);
            if (clearCache == null) {
                break missingId;
            }

            id = R.id.stv_feed_back;
            SuperTextView feedBack = ViewBindings.findChildViewById(rootView, id);
            if (feedBack == null) {
                break missingId;
            }

            id = R.id.stv_info_set;
            SuperTextView infoSet = ViewBindings.findChildViewById(rootView, id);
            if (infoSet == null) {
                break missingId;
            }

            id = R.id.stv_privacy;
            SuperTextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.stv_switch_auto_comment;
            SuperTextView switchAutoComment = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoComment == null) {
                break missingId;
            }

            id = R.id.stv_user_agreement;
            SuperTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // The ShapeButton is looked up last, so its absence is reported only once all ten
            // SuperTextView rows have been found.
            id = R.id.tv_login_out;
            ShapeButton loginOut = ViewBindings.findChildViewById(rootView, id);
            if (loginOut == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all eleven lookups succeed, so a missing row is
            // reported ahead of a root of the wrong type.
            return new MineSettingLayoutBinding((FrameLayout) rootView, aboutUs, account,
                    addressManage, appRegistrationInfo, clearCache, feedBack, infoSet, privacy,
                    switchAutoComment, userAgreement, loginOut);
        }
        // Converts the ID that failed into its package:id/entry resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
