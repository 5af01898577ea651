/*
 * An async scenario: its name and the instructions to run, a request and, when the operation has
 * one, a reply. Each instruction names its operation, topic and action, and may carry an example.
 */
package io.ralraro.async.core.engine.scenario

class AsyncScenario(val name: String, private val instructions: Instructions) {
    fun instructions(): Instructions = instructions
}

class Instructions(private val requestInstruction: Instruction, private val replyInstruction: Instruction? = null) {
    fun requestInstruction(): Instruction = requestInstruction

    fun replyInstruction(): Instruction? = replyInstruction
}

class Instruction(private val operationId: String, private val topic: String, private val action: String, private val example: Example? = null) {
    fun operationId(): String = operationId

    fun topic(): String = topic

    fun action(): String = action

    fun example(): Example? = example
}

class Example(private val name: String) {
    fun name(): String = name
}
