// Stand-in for RxLife for RxJava 3 (com.github.liujingxing.rxlife:rxlife-rxjava3, not served): only what this project calls.
package com.rxjava.rxlife;

import app.lifecycle.DisposableScope;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

/** Subscribes the upstream inside the scope: the scope disposes it at its end, and is released when the stream ends. */
public class MaybeLife<T> {
    private final Maybe<T> upstream;
    private final DisposableScope scope;
    private final boolean onMain;

    public MaybeLife(Maybe<T> upstream, DisposableScope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    public final void subscribe(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer) {
        (onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream)
                .doOnSubscribe(d -> scope.addDisposable(d))
                .doFinally(scope::release)
                .subscribe(observer);
    }
}
