// Stand-in for RxLife for RxJava 3 (com.github.liujingxing.rxlife:rxlife-rxjava3, not served): only what this project calls.
package com.rxjava.rxlife;

import app.lifecycle.DisposableScope;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.parallel.ParallelFlowable;

import org.reactivestreams.Subscriber;

/** Subscribes each rail inside the scope: the scope cancels them at its end. */
public class ParallelFlowableLife<T> {
    private final ParallelFlowable<T> upstream;
    private final DisposableScope scope;
    private final boolean onMain;

    public ParallelFlowableLife(ParallelFlowable<T> upstream, DisposableScope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    public final void subscribe(Subscriber<? super T>[] subscribers) {
        (onMain ? upstream.runOn(AndroidSchedulers.mainThread()) : upstream)
                .doOnSubscribe(s -> scope.addDisposable(Disposable.fromSubscription(s)))
                .doAfterTerminated(scope::release)
                .subscribe(subscribers);
    }
}
