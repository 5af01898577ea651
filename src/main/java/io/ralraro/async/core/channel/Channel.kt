/*
 * Immutable value describing a channel's messages, server names and address.
 */
package io.ralraro.async.core.channel

data class Channel(
    val name: String,
    val messages: Map<String, Any?>,
    val servers: Set<String>,
    val address: String,
)
