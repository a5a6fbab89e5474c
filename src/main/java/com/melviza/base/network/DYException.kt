package com.melviza.base.network

/** An error whose message is meant for the user (server message or the app's own text). */
class DYException(message: String?) : RuntimeException(message)
