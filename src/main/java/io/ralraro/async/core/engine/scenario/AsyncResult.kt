/*
 * The outcome of running an async scenario: a status, mapped to the reporter's test result, and
 * the reason when it failed.
 */
package io.ralraro.async.core.engine.scenario

import io.ralraro.reporter.model.TestResult

enum class AsyncStatus(private val testResult: TestResult) {
    SUCCESS(TestResult.PASSED),
    FAILED(TestResult.FAILED);

    fun testResult(): TestResult = testResult
}

class AsyncResult(private val status: AsyncStatus, private val message: String = "") {
    fun status(): AsyncStatus = status

    fun isSuccess(): Boolean = status == AsyncStatus.SUCCESS

    fun message(): String = message
}
