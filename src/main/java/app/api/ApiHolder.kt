/*
 * An empty singleton object with no members declared.
 */
package app.api

object ApiHolder {

}
