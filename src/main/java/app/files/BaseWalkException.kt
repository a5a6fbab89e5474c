package app.files

/** Base of the exceptions raised while walking a file tree. */
public open class BaseWalkException : RuntimeException()
