// Stand-in for RxLife for RxJava 3 (com.github.liujingxing.rxlife:rxlife-rxjava3, not served): only what this project calls.
package com.rxjava.rxlife;

import app.lifecycle.DisposableScope;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/** Subscribes the upstream inside the scope: the scope disposes it at its end, and is released when the stream ends. */
public class CompletableLife {
    private final Completable upstream;
    private final DisposableScope scope;
    private final boolean onMain;

    public CompletableLife(Completable upstream, DisposableScope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    public final void subscribe(CompletableObserver observer) {
        (onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream)
                .doOnSubscribe(scope::addDisposable)
                .doFinally(scope::release)
                .subscribe(observer);
    }
}
