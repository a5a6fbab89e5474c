/*
 * An Application base that builds its dependency component lazily through componentManager and
 * injects the App subclass once, before the rest of onCreate runs.
 */
package com.teldalix.yuxituan;

import android.app.Application;

import app.hilt.AppEntryPoint;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The supplier runs on the first generatedComponent call and gives the component this
            // application as its context.
            return AppComponentHolder.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first so App's fields are set before any onCreate code that follows its
        // super call.
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        // The flag stops a second call from injecting again.
        if (!injected) {
            injected = true;
            ((AppEntryPoint) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
        }
    }
}
