/*
 * Base for scope-bound observers: it holds a DisposableScope and an onMain flag, and observe
 * passes the observer to the subclass's dispatch and returns that same observer for chaining.
 */
package app.lifecycle;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ScopedObserver<E> {

    /**
     * is need subscribe on main thread
     */
    public boolean onMain;

    public DisposableScope scope;

    public ScopedObserver(DisposableScope scope, boolean onMain) {
        this.scope=scope;
        this.onMain=onMain;
    }

    public <O extends E> O observe(O observer) {
        dispatch(observer);
        return observer;
    }

    public abstract void dispatch(E observer);

    public abstract Disposable createDisposable();
}
