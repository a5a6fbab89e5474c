/*
 * Logger base class whose two methods do nothing unless a subclass overrides them.
 */
package logging

open class BaseLogger {
    open fun log(msg: String) {}
    open fun logWithAlias(funName: String, funAlias: String, msg: String) {}
}
