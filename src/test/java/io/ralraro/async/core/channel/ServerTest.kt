/*
 * Tests that createServers numbers one server per protocol/host pair.
 */
package io.ralraro.async.core.channel

import kotlin.test.Test
import kotlin.test.assertEquals

class ServerTest {
    @Test
    fun numbersServersWithProtocolAsOuterLoop() {
        // Two hosts and two protocols give four servers. All hosts are numbered for kafka before
        // any host for amqp, following each set's insertion order.
        val servers = Server.createServers(setOf("h1", "h2"), setOf("kafka", "amqp"))
        assertEquals(
            listOf(
                Server("available-server-1", "h1", "kafka"),
                Server("available-server-2", "h2", "kafka"),
                Server("available-server-3", "h1", "amqp"),
                Server("available-server-4", "h2", "amqp"),
            ),
            servers,
        )
        // An empty host set yields an empty list even when protocols are given.
        assertEquals(emptyList(), Server.createServers(emptySet(), setOf("kafka")))
    }
}
