/*
 * Stand-in for the test reporter library's record type, which a caller of this library brings.
 * It holds only the members that AsyncTestResultRecord overrides.
 */
package io.ralraro.reporter.ctrf.model

import io.ralraro.reporter.model.TestResult

interface TestResultRecord {
    val duration: Long
    val specification: String?
    val testType: String
    val result: TestResult
    val rawStatus: String?
    val isWip: Boolean
    val sourceRepository: String?
    val sourceRepositoryBranch: String?

    fun tags(): List<String>
    fun testName(): String
    fun testMessage(): String
    fun extraFields(): Map<String, Any>
}
