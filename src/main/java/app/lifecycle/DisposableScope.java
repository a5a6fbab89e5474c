/*
 * Scope contract: addDisposable ties a disposable to the scope, and release detaches it.
 */
package app.lifecycle;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableScope {

    void addDisposable(Disposable disposable);

    void release();
}
