/*
 * IOException subtype that carries only a message string.
 */
package com.zalmedex.app.utilsKotlin.services

import java.io.IOException

class ApiException(message: String) : IOException(message)
