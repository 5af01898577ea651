/*
 * Tests the record that AsyncTestResultRecord.create builds from a passing and a failing test.
 */
package io.ralraro.async.core.result

import io.ralraro.async.core.engine.scenario.*
import io.ralraro.async.core.engine.test.contract.ContractTest
import io.ralraro.async.core.engine.test.contract.Timer
import io.ralraro.reporter.model.TestResult
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class AsyncTestResultRecordTest {
    private val request = Instruction("placeOrder", "orders", "send", Example("ORDER"))
    /**
     * The expected specification is this file's canonical path, which is resolved against the
     * working directory, so the file need not exist.
     */
    private val spec = File("spec.yaml")

    @Test
    fun passingTestWithReply() {
        val reply = Instruction("orderPlaced", "replies", "receive")
        val scenario = AsyncScenario("place order", Instructions(request, reply))
        // The Timer value of 12 should surface unchanged as the duration extra field.
        val record = AsyncTestResultRecord.create(ContractTest(scenario, AsyncResult(AsyncStatus.SUCCESS), Timer(12), spec))

        assertEquals(TestResult.PASSED, record.result)
        // The raw status is the reporter enum's name, PASSED, which AsyncStatus.SUCCESS maps to.
        assertEquals("PASSED", record.rawStatus)
        // A success has an empty message, so the record supplies its own passing text instead.
        assertEquals("Test has passed.", record.testMessage())
        assertEquals(spec.canonicalPath, record.specification)
        assertEquals(12L, record.extraFields()["duration"])
        // A reply without an example still gets an exampleName key, holding an empty string rather
        // than being left out.
        assertEquals(
            mapOf("operationId" to "orderPlaced", "topic" to "replies", "action" to "receive", "exampleName" to ""),
            record.extraFields()["replyOperation"],
        )
    }

    @Test
    fun failingTestWithoutReply() {
        val scenario = AsyncScenario("place order", Instructions(Instruction("placeOrder", "orders", "send")))
        val record = AsyncTestResultRecord.create(ContractTest(scenario, AsyncResult(AsyncStatus.FAILED, "No message received"), Timer(5), spec))

        assertEquals(TestResult.FAILED, record.result)
        // On failure, the result's message is passed through verbatim as the test message.
        assertEquals("No message received", record.testMessage())
        // With no reply instruction in the scenario, the replyOperation key is absent rather than
        // mapped to null.
        assertFalse("replyOperation" in record.extraFields())
        // The request is reported under the operation key in the same four-key shape as the reply.
        assertEquals(
            mapOf("operationId" to "placeOrder", "topic" to "orders", "action" to "send", "exampleName" to ""),
            record.extraFields()["operation"],
        )
    }
}
