/*
 * Injection base for FishingGroundInfoReportActivity built on Dagger Hilt. Construction adds a
 * listener that calls inject when the context is ready in onCreate. inject fetches the component
 * from componentManager, casts it to FishingGroundInfoReportActivityInjector and injects this
 * activity. The ActivityComponentManager is created lazily under componentLock and reused, and the
 * same holder backs generatedComponent.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.melviza.base.pageV2.BaseV2Activity;

import app.daldedex.di.FishingGroundInfoReportActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FishingGroundInfoReportActivity<VB extends ViewBinding> extends BaseV2Activity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile pairs with the double check in componentManager so no thread reads a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FishingGroundInfoReportActivity() {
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
                    // Re-checked under the lock, since another thread may have created the manager
                    // while this one waited.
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
            // Set first so a later or repeated callback skips injection.
            injected = true;
            ((FishingGroundInfoReportActivityInjector) generatedComponent()).injectFishingGroundInfoReportActivity((FishingGroundInfoReportActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels that Hilt knows are built by its factory; all others go to the base factory
        // passed as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
