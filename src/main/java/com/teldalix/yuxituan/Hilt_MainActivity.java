/*
 * A BaseV2Activity base that injects MainActivity as soon as the activity gets its context,
 * through a listener registered in the constructor. The component manager is built lazily and
 * once, and the default ViewModel factory is wrapped so injected ViewModels can be created.
 */
package com.teldalix.yuxituan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.melviza.base.pageV2.BaseV2Activity;

import app.hilt.MainActivityEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseV2Activity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor means the listener is in place before the context becomes
        // available, which is when it fires.
        registerContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from both creating a manager.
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
        // The flag makes injection happen at most once, even if the context listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((MainActivityEntryPoint) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels that take no
        // injection.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
