// Stand-in for RxLife for RxJava 3 (com.github.liujingxing.rxlife:rxlife-rxjava3, not served): only what this project calls.
package com.rxjava.rxlife;

public class OutsideScopeException extends RuntimeException {
    public OutsideScopeException(String message) {
        super(message);
    }
}
