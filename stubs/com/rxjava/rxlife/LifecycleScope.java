// Stand-in for RxLife for RxJava 3 (com.github.liujingxing.rxlife:rxlife-rxjava3, not served): only what this project calls.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.DisposableScope;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Disposes what it is given when the owner's lifecycle reaches the given event. */
public final class LifecycleScope implements DisposableScope, LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final Lifecycle.Event event;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean adding;

    private LifecycleScope(Lifecycle lifecycle, Lifecycle.Event event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    public static LifecycleScope from(LifecycleOwner owner, Lifecycle.Event event) {
        return new LifecycleScope(owner.getLifecycle(), event);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new OutsideScopeException("Lifecycle is destroyed");
        }
        disposables.add(disposable);
        onMain(() -> {
            adding = true;
            lifecycle.addObserver(this);
            adding = false;
        });
    }

    @Override
    public void release() {
        onMain(() -> lifecycle.removeObserver(this));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event e) {
        if (!adding && e == event) {
            disposables.clear();
            source.getLifecycle().removeObserver(this);
        }
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }
}
