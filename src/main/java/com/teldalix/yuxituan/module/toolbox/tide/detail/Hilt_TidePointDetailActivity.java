/*
 * Base activity that wires Hilt member injection into TidePointDetailActivity. Construction only
 * registers a context-available listener. That listener triggers a one-time injection through the
 * activity component, which comes from an ActivityComponentManager built on first use. The default
 * ViewModel factory is also wrapped by Hilt.
 */
package com.teldalix.yuxituan.module.toolbox.tide.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.melviza.base.pageV2.BaseV2Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.TidePointDetailActivityComponent;

public abstract class Hilt_TidePointDetailActivity<VB extends ViewBinding> extends BaseV2Activity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock and read without it; volatile makes the finished
     * manager visible to other threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_TidePointDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The fast path returns without locking; the repeated null check inside the lock keeps a
        // racing second thread from replacing the manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!this.injected) {
            // Marking the flag first means repeated context callbacks never inject twice.
            this.injected = true;
            ((TidePointDetailActivityComponent) generatedComponent()).injectTidePointDetailActivity((TidePointDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        // The listener fires from ComponentActivity.onCreate, so fields are injected during
        // onCreate rather than in the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TidePointDetailActivity.this.injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
