/*
 * Adapts an async contract test's scenario and outcome into the reporter's test-result record. The
 * factory takes the scenario, result, timer duration and the spec file's canonical path from a
 * ContractTest. The record then derives its status, message and extra fields from the stored
 * scenario and result.
 */
package io.ralraro.async.core.result

import io.ralraro.async.core.engine.test.contract.ContractTest
import io.ralraro.async.core.engine.scenario.AsyncResult
import io.ralraro.async.core.engine.scenario.AsyncScenario
import io.ralraro.reporter.ctrf.model.TestResultRecord
import io.ralraro.reporter.model.TestResult

/**
 * The result defaults to the status mapped from the async result, and rawStatus defaults to that
 * result's string form.
 */
data class AsyncTestResultRecord(private val asyncScenario: AsyncScenario, private val asyncResult: AsyncResult, override val duration: Long, override val specification: String?, override val testType: String = "AsyncContractTest", override val result: TestResult = asyncResult.status().testResult(), override val rawStatus: String? = "$result",  override val isWip: Boolean = false, override val sourceRepository: String? = null, override val sourceRepositoryBranch: String? = null): TestResultRecord {
    /**
     * No tags are reported for async tests.
     */
    override fun tags(): List<String> {
        return emptyList()
    }

    override fun testName(): String {
        return asyncScenario.name
    }

    override fun testMessage(): String {
        return buildString {
            // A success yields a fixed passing text; otherwise the async result's own message is
            // reported.
            if(asyncResult.isSuccess()) append("Test has passed.")
            else append(asyncResult.message())
        }
    }

    override fun extraFields(): Map<String, Any> {
        // The request instruction is always read, while the reply instruction may be null.
        val instructionToExecute = asyncScenario.instructions().requestInstruction()
        val replyInstruction = asyncScenario.instructions().replyInstruction()

        // A missing example becomes an empty exampleName rather than a null value, which the
        // non-null map values require.
        val requestOperationDetailsAsMap = mapOf(
            "operationId" to instructionToExecute.operationId(),
            "topic" to instructionToExecute.topic(),
            "action" to instructionToExecute.action(),
            "exampleName" to (instructionToExecute.example()?.name() ?: ""),
        )

        // The map is built only when a reply instruction exists; otherwise it stays null.
        val replyOperationDetailsAsMap = replyInstruction?.let { instruction ->
            mapOf(
                "operationId" to instruction.operationId(),
                "topic" to instruction.topic(),
                "action" to instruction.action(),
                "exampleName" to (instruction.example()?.name() ?: ""),
            )
        }

        return buildMap<String, Any> {
            put("scenarioName", asyncScenario.name)
            put("duration", duration)
            put("operation", requestOperationDetailsAsMap)

            // The replyOperation key appears only when there is a reply, so readers of these
            // fields must treat it as optional.
            if(replyOperationDetailsAsMap != null)
                put("replyOperation", replyOperationDetailsAsMap)
        }
    }

    companion object AsyncTestResultRecordFactory {
        /**
         * The testType, isWip and source repository fields keep their defaults.
         */
        fun create(contractTest: ContractTest): AsyncTestResultRecord {
            return AsyncTestResultRecord(
                contractTest.scenario(),
                contractTest.result(),
                contractTest.timer().duration(),
                contractTest.specFile().canonicalPath
            )
        }
    }
}
