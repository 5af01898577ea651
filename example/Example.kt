/*
 * Example caller: creates servers and a channel, then turns a passing and a failing async
 * contract test into reporter records and prints them.
 */
import io.ralraro.async.core.channel.Channel
import io.ralraro.async.core.channel.Server
import io.ralraro.async.core.engine.scenario.*
import io.ralraro.async.core.engine.test.contract.ContractTest
import io.ralraro.async.core.engine.test.contract.Timer
import io.ralraro.async.core.result.AsyncTestResultRecord
import java.io.File

fun main() {
    val servers = Server.createServers(setOf("localhost:9092", "localhost:9093"), setOf("kafka", "amqp"))
    servers.forEach(::println)
    println(Channel("orders", mapOf("order" to "{}"), servers.map { it.name }.toSet(), "orders"))

    // The request carries the example named ORDER, while the reply has none, so only the sending
    // side has an example.
    val request = Instruction("placeOrder", "orders", "send", Example("ORDER"))
    val reply = Instruction("orderPlaced", "replies", "receive")
    val scenario = AsyncScenario("place order", Instructions(request, reply))
    // The passing result uses the default empty message, and the failing one carries the reason
    // that its record should report.
    val results = listOf(AsyncResult(AsyncStatus.SUCCESS), AsyncResult(AsyncStatus.FAILED, "No reply received"))
    for (result in results) {
        // The same scenario and spec file are used for both results, so the printed rows differ
        // only in outcome and message; Timer(25) is read as 25 milliseconds.
        val record = AsyncTestResultRecord.create(ContractTest(scenario, result, Timer(25), File("orders.yaml")))
        // Each record becomes one row, with its fields separated by " | ".
        println(listOf(record.testName(), record.result, record.rawStatus, record.testMessage(), record.specification, record.extraFields()).joinToString(" | "))
    }
}
