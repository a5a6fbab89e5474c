/*
 * Ties one disposable to a View's window attachment. addDisposable stores it and registers the
 * scope as an attach listener, and a detach from the window disposes it and unregisters. release
 * only unregisters, leaving the disposable as is.
 */
package app.lifecycle;

import android.view.View;

import com.rxjava.rxlife.OutsideScopeException;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ViewDisposableScope implements DisposableScope, View.OnAttachStateChangeListener {
    public Disposable disposable;
    public final View view;
    public final boolean ignoreAttach;

    public ViewDisposableScope(View view, boolean ignoreAttach) {
        this.view = view;
        this.ignoreAttach = ignoreAttach;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        this.disposable = disposable;
        if (view == null) {
            throw new NullPointerException("view is null");
        }
        // Counted as attached if either check passes; with ignoreAttach true, a detached view
        // skips the throw.
        boolean isAttached = view.isAttachedToWindow() || view.getWindowToken() != null;
        if (!isAttached && !ignoreAttach) {
            throw new OutsideScopeException("View is not attached!");
        }
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void release() {
        if (view == null) return;
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Needs addDisposable to have run first, since disposable is otherwise null.
        disposable.dispose();
        v.removeOnAttachStateChangeListener(this);
    }

    public static ViewDisposableScope of(View v, boolean ignoreAttach) {
        return new ViewDisposableScope(v, ignoreAttach);
    }

}
