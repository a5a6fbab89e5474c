/*
 * Binds the debug_info layout: a LinearLayout of rows for channelName, downloadBetaAuto,
 * downloadBetaManual, pushToken, recordPushDeviceId and testApiEnv. inflate builds the root
 * unattached, adds it to parent if asked and passes it to bind. bind checks six ids, from
 * tv_channel_name to tv_test_api_env, and builds the holder only when all are found. An absent id
 * stops the lookup at once, and the NullPointerException message carries that id's resource name.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.teldalix.yuxituan.R;

public final class DebugInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView channelName;

  @NonNull
  public final SuperTextView downloadBetaAuto;

  @NonNull
  public final SuperTextView downloadBetaManual;

  @NonNull
  public final SuperTextView pushToken;

  /**
   * Typed as TextView while the other five rows are SuperTextView. The view at
   * tv_record_push_device_id must be a TextView or one of its subclasses, or the lookup's cast
   * throws ClassCastException.
   */
  @NonNull
  public final TextView recordPushDeviceId;

  @NonNull
  public final SuperTextView testApiEnv;

  public DebugInfoBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView channelName,
      @NonNull SuperTextView downloadBetaAuto, @NonNull SuperTextView downloadBetaManual,
      @NonNull SuperTextView pushToken, @NonNull TextView recordPushDeviceId,
      @NonNull SuperTextView testApiEnv) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.downloadBetaAuto = downloadBetaAuto;
    this.downloadBetaManual = downloadBetaManual;
    this.pushToken = pushToken;
    this.recordPushDeviceId = recordPushDeviceId;
    this.testApiEnv = testApiEnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root LinearLayout's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. For example, if only tv_push_token is missing, three lookups
      // succeed, the fourth breaks, and the error names tv_push_token.
      id = R.id.tv_channel_name;
      SuperTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.tv_download_beta_auto;
      SuperTextView downloadBetaAuto = ViewBindings.findChildViewById(rootView, id);
      if (downloadBetaAuto == null) {
        break missingId;
      }

      id = R.id.tv_download_beta_manual;
      SuperTextView downloadBetaManual = ViewBindings.findChildViewById(rootView, id);
      if (downloadBetaManual == null) {
        break missingId;
      }

      id = R.id.tv_push_token;
      SuperTextView pushToken = ViewBindings.findChildViewById(rootView, id);
      if (pushToken == null) {
        break missingId;
      }

      id = R.id.tv_record_push_device_id;
      TextView recordPushDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (recordPushDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_test_api_env;
      SuperTextView testApiEnv = ViewBindings.findChildViewById(rootView, id);
      if (testApiEnv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new DebugInfoBinding((LinearLayout) rootView, channelName, downloadBetaAuto,
          downloadBetaManual, pushToken, recordPushDeviceId, testApiEnv);
    }
    // id still holds the last id tried, which is the missing one, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
