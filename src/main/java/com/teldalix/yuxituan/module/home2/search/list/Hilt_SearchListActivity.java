/*
 * Dagger Hilt base for SearchListActivity that injects it through SearchListComponent and supplies
 * the ViewModel factory. The constructor's context listener calls inject during onCreate, and
 * inject pulls the component from componentManager. That method creates the
 * ActivityComponentManager the first time under componentLock and returns the same one afterwards.
 */
package com.teldalix.yuxituan.module.home2.search.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.melviza.base.pageV2.BaseV2Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import searchinjection.SearchListComponent;

public abstract class Hilt_SearchListActivity<VB extends ViewBinding> extends BaseV2Activity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first read in componentManager only ever sees a finished manager.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SearchListActivity() {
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
        // Fast path: after the first call the lock is never taken.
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
        if (!injected) {
            // Marked before injecting so repeated context callbacks do nothing.
            injected = true;
            ((SearchListComponent) generatedComponent()).injectSearchListActivity((SearchListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory becomes Hilt's delegate for ViewModels that Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
