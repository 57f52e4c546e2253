/*
 * Base for services whose ServerInterface is injected later; reading it before
 * attachServerInterface throws.
 */
package com.jalvivia.network.protocol

abstract class HttpService {

    internal lateinit var serverInterface: ServerInterface

    @PublishedApi
    internal fun attachServerInterface(server: ServerInterface) {
        serverInterface = server
    }
}
