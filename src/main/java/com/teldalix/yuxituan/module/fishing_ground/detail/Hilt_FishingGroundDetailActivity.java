/*
 * Dagger Hilt base for FishingGroundDetailActivity that injects the activity through the
 * FishingGroundDetailInjector component and provides the default ViewModel factory. Injection is
 * triggered by a context-available listener added in the constructor. The component comes from an
 * ActivityComponentManager that componentManager creates on the first request and keeps for later
 * calls.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.melviza.base.pageV2.BaseV2Activity;

import app.daldedex.di.FishingGroundDetailInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FishingGroundDetailActivity<VB extends ViewBinding> extends BaseV2Activity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first componentManager call; volatile so the unlocked read in
     * componentManager sees the manager only after it is fully built.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FishingGroundDetailActivity() {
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
        // The cheap unlocked check comes first, and the lock is taken only while the manager is
        // still missing.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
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
        // Guards against a second injection if the listener fires again.
        if (!injected) {
            injected = true;
            ((FishingGroundDetailInjector) generatedComponent()).injectFishingGroundDetailActivity((FishingGroundDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create its own ViewModels and pass the rest to the
        // base factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
