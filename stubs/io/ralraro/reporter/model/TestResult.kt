/*
 * Stand-in for the test reporter library's test outcome, which a caller of this library brings.
 */
package io.ralraro.reporter.model

enum class TestResult { PASSED, FAILED }
