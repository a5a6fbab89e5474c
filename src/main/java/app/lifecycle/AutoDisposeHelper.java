/*
 * Turns lifecycle and view scopes into RxJava converters that bind a stream to that scope. Every
 * factory method ends in createScope with a DisposableScope and an onMain flag. View methods build
 * a ViewDisposableScope, owner methods build a LifecycleScope ending at a stop event (ON_DESTROY
 * when none is given), and handle methods take a caller's scope as is. Each deprecated method has
 * a non-deprecated twin with the same arguments and result, mostly named with a Plain suffix, and
 * for scopeHandleOn that twin is createScope itself.
 */
package app.lifecycle;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.CompletableLife;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.LifecycleScope;
import com.rxjava.rxlife.MaybeLife;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.ParallelFlowableLife;
import com.rxjava.rxlife.SingleLife;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.parallel.ParallelFlowable;

public final class AutoDisposeHelper {

    /**
     * Deprecated twin of scopeViewPlain; the view must already be attached when the scope's
     * addDisposable runs, or it throws OutsideScopeException.
     */
    @Deprecated
    public static <T> ScopeConverter<T> scopeView(View view) {
        return createScope(ViewDisposableScope.of(view,false), false);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeViewIgnoreAttach(View view, boolean ignoreAttach) {
        return createScope(ViewDisposableScope.of(view,ignoreAttach), false);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeOwner(LifecycleOwner owner) {
        return scopeOwnerEventWith(owner, Lifecycle.Event.ON_DESTROY, false);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeOwnerEvent(LifecycleOwner owner, Lifecycle.Event stopEvent) {
        return scopeOwnerEventWith(owner, stopEvent, false);
    }

    /**
     * Same as scopeOwnerEventWith but undeprecated; onMain is passed straight to every wrapper the
     * converter builds.
     */
    public static <T> ScopeConverter<T> scopeOwnerEventOn(LifecycleOwner owner, Lifecycle.Event stopEvent,
                                                          boolean onMain) {
        return createScope(LifecycleScope.from(owner, stopEvent), onMain);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeHandle(DisposableScope scope) {
        return createScope(scope, false);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeHandleOn(DisposableScope scope, boolean onMain) {
        return createScope(scope, onMain);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeViewMain(View view) {
        return createScope(ViewDisposableScope.of(view,false), true);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeViewIgnoreAttachMain(View view, boolean ignoreAttach) {
        return createScope(ViewDisposableScope.of(view,ignoreAttach), true);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeOwnerMain(LifecycleOwner owner) {
        return scopeOwnerEventWith(owner, Lifecycle.Event.ON_DESTROY, true);
    }

    /**
     * Undeprecated owner variant with onMain fixed to true.
     */
    public static <T> ScopeConverter<T> scopeOwnerEventMain(LifecycleOwner owner, Lifecycle.Event stopEvent) {
        return scopeOwnerEventWith(owner, stopEvent, true);
    }

    @Deprecated
    public static <T> ScopeConverter<T> scopeHandleMain(DisposableScope scope) {
        return createScope(scope, true);
    }

    /**
     * The guard means a null handle, or a second call on the same handle, does nothing.
     */
    public static void dispose(Disposable disposable) {
        if(!isDisposed(disposable))disposable.dispose();
    }

    /**
     * Counts null as disposed, which is what lets dispose skip its own null check.
     */
    public static boolean isDisposed(Disposable disposable) {
        return disposable==null || disposable.isDisposed();
    }

    /**
     * ignoreAttach is false, so the view must be attached or carry a window token when its
     * disposable is added.
     */
    public static <T> ScopeConverter<T> scopeViewPlain(View view) {
        return createScope(ViewDisposableScope.of(view,false), false);
    }

    /**
     * With ignoreAttach true, an unattached view is accepted, and disposal then waits for a later
     * detach from the window.
     */
    public static <T> ScopeConverter<T> scopeViewIgnoreAttachPlain(View view, boolean ignoreAttach) {
        return createScope(ViewDisposableScope.of(view,ignoreAttach), false);
    }

    public static <T> ScopeConverter<T> scopeOwnerPlain(LifecycleOwner owner) {
        return scopeOwnerEventWith(owner, Lifecycle.Event.ON_DESTROY, false);
    }

    public static <T> ScopeConverter<T> scopeOwnerEventPlain(LifecycleOwner owner, Lifecycle.Event stopEvent) {
        return scopeOwnerEventWith(owner, stopEvent, false);
    }

    /**
     * Central owner path: LifecycleScope.from builds the scope from owner and stopEvent; for
     * example, scopeOwnerPlain(activity) arrives here with ON_DESTROY and onMain false.
     */
    public static <T> ScopeConverter<T> scopeOwnerEventWith(
            LifecycleOwner owner, Lifecycle.Event stopEvent, boolean onMain) {
        return createScope(LifecycleScope.from(owner, stopEvent), onMain);
    }

    /**
     * Wraps a caller-built scope unchanged, with onMain false.
     */
    public static <T> ScopeConverter<T> scopeHandlePlain(DisposableScope scope) {
        return createScope(scope, false);
    }

    /**
     * wraps each kind of upstream so that it is bound to the given scope
     */
    public static <T> ScopeConverter<T> createScope(DisposableScope scope, boolean onMain) {
        // Each call returns a fresh converter that captures scope and onMain, so every stream
        // converted by it shares that one scope object. It is used through to: for example,
        // observable.to(AutoDisposeHelper.scopeOwnerPlain(owner)) yields an ObservableLife.
        // Completable has no element type, so its overload ignores T.
        return new ScopeConverter<T>() {
            @Override
            public ObservableLife<T> apply(Observable<T> upstream) {
                return new ObservableLife<>(upstream, scope, onMain);
            }

            @Override
            public FlowableLife<T> apply(Flowable<T> upstream) {
                return new FlowableLife<>(upstream, scope, onMain);
            }

            @Override
            public MaybeLife<T> apply(Maybe<T> upstream) {
                return new MaybeLife<>(upstream, scope, onMain);
            }

            @Override
            public SingleLife<T> apply(Single<T> upstream) {
                return new SingleLife<>(upstream, scope, onMain);
            }

            @Override
            public CompletableLife apply(Completable upstream) {
                return new CompletableLife(upstream, scope, onMain);
            }

            @Override
            public ParallelFlowableLife<T> apply(ParallelFlowable<T> upstream) {
                return new ParallelFlowableLife<>(upstream, scope, onMain);
            }
        };
    }

    /**
     * The Main variants match their non-Main twins except that onMain is true.
     */
    public static <T> ScopeConverter<T> scopeViewMainPlain(View view) {
        return createScope(ViewDisposableScope.of(view,false), true);
    }

    public static <T> ScopeConverter<T> scopeViewIgnoreAttachMainPlain(View view, boolean ignoreAttach) {
        return createScope(ViewDisposableScope.of(view,ignoreAttach), true);
    }

    public static <T> ScopeConverter<T> scopeOwnerMainPlain(LifecycleOwner owner) {
        return scopeOwnerEventWith(owner, Lifecycle.Event.ON_DESTROY, true);
    }

    public static <T> ScopeConverter<T> scopeOwnerEventMainPlain(LifecycleOwner owner, Lifecycle.Event stopEvent) {
        return scopeOwnerEventWith(owner, stopEvent, true);
    }

    public static <T> ScopeConverter<T> scopeHandleMainPlain(DisposableScope scope) {
        return createScope(scope, true);
    }
}
