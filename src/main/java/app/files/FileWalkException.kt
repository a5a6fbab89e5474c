/*
 * Declares a subclass of BaseWalkException that adds no members of its own.
 */
package app.files

public class FileWalkException : BaseWalkException()
