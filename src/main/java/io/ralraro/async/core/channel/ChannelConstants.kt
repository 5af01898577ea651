/*
 * Holds a shared directory-name constant visible only inside this module.
 */
package io.ralraro.async.core.channel

internal object ChannelConstants {
    const val EXAMPLES_DIRECTORY_NAME = "_examples"
}
