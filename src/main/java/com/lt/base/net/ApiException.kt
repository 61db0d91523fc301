package com.lt.base.net

/**
 * Error of a request: the envelope's non-zero code and message, or -1 for a failure on the way.
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
