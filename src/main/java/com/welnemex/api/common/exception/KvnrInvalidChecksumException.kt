package com.welnemex.api.common.exception

/**
 * The server answered with error id "kvnr.checksum.invalid"; the message is the error's description.
 */
class KvnrInvalidChecksumException(message: String) : PropellerApiCallException(message)
