package com.melviza.base.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A page title bar: its back button, title, right icon and text. */
public interface TitleBar {
    ImageView getBackImageView();

    View getContentView();

    TextView getPageTitleView();

    ImageView getRightImageView();

    TextView getRightTextView();

    void setPageTitle(String s);
}
