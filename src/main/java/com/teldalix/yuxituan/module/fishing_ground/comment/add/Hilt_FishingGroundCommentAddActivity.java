/*
 * Base activity that injects FishingGroundCommentAddActivity's dependencies through Dagger Hilt
 * and supplies its ViewModel factory. The constructor registers a listener, so inject runs once
 * the activity's context becomes available during onCreate. inject asks componentManager for the
 * activity component, which is built lazily on first use and then reused.
 */
package com.teldalix.yuxituan.module.fishing_ground.comment.add;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import commentinjection.FishingGroundCommentAddComponent;

import com.melviza.base.pageV2.BaseV2Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FishingGroundCommentAddActivity<VB extends ViewBinding> extends BaseV2Activity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager; volatile so a thread that skips the lock sees a
     * fully constructed manager.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FishingGroundCommentAddActivity() {
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    // The second null check inside the lock keeps two racing threads from each
                    // building a manager.
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so repeated context callbacks inject only
            // once.
            injected = true;
            ((FishingGroundCommentAddComponent) generatedComponent()).injectFishingGroundCommentAddActivity((FishingGroundCommentAddActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt as the delegate for ViewModels that Hilt does not provide
        // itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
