/*
 * Describes a server by name, host and protocol, and generates one server for every protocol-host
 * pair.
 */
package io.ralraro.async.core.channel

data class Server(val name: String, val host: String, val protocol: String) {
    companion object ServerFactory {
        fun createServers(hosts: Set<String>, protocols: Set<String>): List<Server> {
            // Servers are numbered consecutively across every protocol/host combination
            var serverCount = 0
            // Protocol is the outer loop, so two protocols and two hosts give available-server-1
            // to available-server-4.
            return protocols.flatMap { protocol ->
                hosts.map { host -> Server("available-server-${++serverCount}", host, protocol) }
            }
        }
    }
}
