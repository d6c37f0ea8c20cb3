/*
 * Parses, joins and normalizes paths held as byte strings, accepting both slash and backslash.
 * buildPath reads a root or volume prefix, splits the rest into segments, drops '.' and empty
 * ones, resolves '..' when normalizing, and rejoins the segments with one separator kind. toPath
 * and resolve feed it a Buffer, while the internal properties inspect an existing Path's bytes.
 */
package paths

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import paths.Path
import paths.Path.Companion.DIRECTORY_SEPARATOR

private val SLASH = "/".encodeUtf8()
private val BACKSLASH = "\\".encodeUtf8()
/**
 * SLASHES holds both separator bytes for indexOfElement searches.
 */
private val SLASHES = "/\\".encodeUtf8()
private val DOT = ".".encodeUtf8()
private val DOT_DOT = "..".encodeUtf8()

internal inline val DIRECTORY_SEPARATOR_BACKSLASH: ByteString
    get() = BACKSLASH

internal inline val DIRECTORY_SEPARATOR_DOT: ByteString
    get() = DOT

internal inline val DIRECTORY_SEPARATOR_DOT_DOT: ByteString
    get() = DOT_DOT

internal inline val Path.lastSeparatorIndex: Int
    get() = indexOfLastSlash()

internal inline val DIRECTORY_SEPARATOR_SLASH: ByteString
    get() = SLASH

internal inline val Path.separator: ByteString?
    get() = findSeparator()

internal inline val Path.isDotDot: Boolean
    get() = isDotDotSegment()

internal inline val Path.volumeLength: Int
    get() = computeVolumeLength()

fun String.toSeparator(): ByteString = separatorFromString(this)

fun Path.resolve(child: Path, normalize: Boolean): Path {
    // An absolute child, or one with non-null t(), is returned as is.
    if (child.isAbsolute || child.t() != null) return child

    // The joint uses the parent's separator kind, else the child's, else the default, so a\b
    // resolving c gives a\b\c.
    val separator = this.separator ?: child.separator ?: DIRECTORY_SEPARATOR.toSeparator()
    return with(Buffer()) {
        write(bytes)
        // An empty parent adds no separator.
        if (size > 0L) write(separator)
        write(child.bytes)
        buildPath(this, normalize)
    }
}

fun String.toPath(normalize: Boolean): Path = buildPath(Buffer().writeUtf8(this), normalize)

/**
 * Any slash wins over backslashes, so a/b\c gives 1, not 3.
 */
private fun Path.indexOfLastSlash(): Int {
    var lastSlash = bytes.lastIndexOf(SLASH)
    if (lastSlash != -1) return lastSlash
    lastSlash = bytes.lastIndexOf(BACKSLASH)
    return lastSlash
}

private fun Path.findSeparator(): ByteString? {
    return bytes.run {
        when {
            indexOf(SLASH) != -1 -> DIRECTORY_SEPARATOR_SLASH
            indexOf(BACKSLASH) != -1 -> DIRECTORY_SEPARATOR_BACKSLASH
            else -> null
        }
    }
}

/**
 * True for exactly .. or a path ending in /.. or \..; a.. is false.
 */
private fun Path.isDotDotSegment(): Boolean {
    if (bytes.endsWith(DOT_DOT)) {
        if (bytes.size == 2) return true
        if (bytes.rangeEquals(bytes.size - 3, SLASH, 0, 1)) return true
        if (bytes.rangeEquals(bytes.size - 3, BACKSLASH, 0, 1)) return true
    }
    return false
}

/**
 * Returns the root prefix length, or -1 if there is none: /x gives 1, C:\x gives 3, and C: or
 * empty input gives -1.
 */
private fun Path.computeVolumeLength(): Int {
    if (bytes.size == 0) return -1
    if (bytes[0] == '/'.code.toByte()) {
        // Absolute POSIX path.
        return 1
    }
    if (bytes[0] == '\\'.code.toByte()) {
        if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
            // Absolute UNC path: `\\server` or `\\server\share`.
            val uncEnd = bytes.indexOf(BACKSLASH, 2)
            // \\server\share gives 8, ending at the backslash after the server name; \\server
            // alone gives its full length.
            return if (uncEnd == -1) bytes.size else uncEnd
        }
        // Absolute Windows path with leading separator.
        return 1
    }

    if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
        if (bytes[0].toChar() in 'a'..'z' || bytes[0].toChar() in 'A'..'Z') {
            // Absolute Windows path with drive letter.
            return 3
        }
    }
    return -1
}

/**
 * Requires a backslash separator, so C:/x is not treated as a drive.
 */
private fun isWindowsDriveLetter(buffer: Buffer, slash: ByteString?): Boolean {
    return slash == BACKSLASH && buffer.size >= 2L && buffer[1L] == ':'.code.toByte() &&
        (buffer[0L].toChar() in 'a'..'z' || buffer[0L].toChar() in 'A'..'Z')
}

fun buildPath(buffer: Buffer, normalize: Boolean): Path {
    with(Buffer()) {
        var separator: ByteString? = null
        var separatorCount = 0

        // Leading separators of either kind are all counted, but only the first one sets the
        // separator kind.
        while (buffer.rangeEquals(0L, SLASH) || buffer.rangeEquals(0L, BACKSLASH)) {
            val b = buffer.readByte()
            if (separator == null) separator = separatorFromByte(b)
            separatorCount++
        }

        // Two or more leading backslashes: a Windows UNC path.
        var isAbsolute = separatorCount >= 2 && separator == BACKSLASH
        // UNC roots keep two separators, while other leading runs collapse to one, so //a becomes
        // /a.
        when {
            isAbsolute -> {
                write(separator!!)
                write(separator)
            }
            separatorCount > 0 -> {
                write(separator!!)
            }
            else -> {
                val nextSlash = buffer.indexOfElement(SLASHES)
                if (separator == null) {
                    separator = if (nextSlash == -1L) {
                        DIRECTORY_SEPARATOR.toSeparator()
                    } else {
                        separatorFromByte(buffer[nextSlash])
                    }
                }
                if (isWindowsDriveLetter(buffer, separator)) {
                    // The prefix is consumed here, so segment splitting starts after C:\ or C:.
                    if (nextSlash == 2L) {
                        // Drive letter, colon and separator, as in `C:\`.
                        write(buffer, 3L)
                    } else {
                        // Relative path with volume name.
                        write(buffer, 2L)
                    }
                }
            }
        }

        // True once a root or volume prefix is written; a '..' right after it is always dropped,
        // so /../a gives /a.
        val stayInPlace = size > 0
        val segments = mutableListOf<ByteString>()

        while (!buffer.exhausted()) {
            val nextSlash = buffer.indexOfElement(SLASHES)
            val segment = if (nextSlash == -1L) {
                buffer.readByteString()
            } else {
                buffer.readByteString(nextSlash).also {
                    // The separator is discarded, so a trailing one adds no empty segment.
                    buffer.readByte()
                }
            }

            when (segment) {
                DIRECTORY_SEPARATOR_DOT_DOT -> {
                    if (stayInPlace && segments.isEmpty()) continue
                    if (!normalize || // Retain all '..' segments.

                        // Nothing to pop in a relative path: keep this '..'.
                        (!stayInPlace && (segments.isEmpty() || segments.last() == DIRECTORY_SEPARATOR_DOT_DOT))
                    ) {
                        segments.add(segment)
                        continue
                    }
                    // Keep the UNC server name.
                    if (isAbsolute && segments.size == 1) {
                        // When normalizing, \\server\.. stays \\server.
                        continue
                    }
                    // Normalizing pops the previous segment, so a/b/../c gives a/c, while ../../a
                    // keeps both '..'.
                    segments.removeLastOrNull()
                    continue
                }
                DIRECTORY_SEPARATOR_DOT, ByteString.EMPTY -> {
                    // Skip '.' and empty segments.
                    continue
                }
            }
            segments.add(segment)
        }

        val segmentCount = segments.size
        if (segmentCount > 0) {
            for (i in 0 until segmentCount) {
                // All segments use the one chosen separator, so a\b/c comes out as a\b\c.
                if (i > 0) write(separator)
                write(segments[i])
            }
        }

        // An empty result, as from a/.. when normalizing, becomes '.'.
        if (size == 0L) {
            write(DIRECTORY_SEPARATOR_DOT)
        }

        return Path(readByteString())
    }
}

/**
 * Any other byte throws IllegalArgumentException; separatorFromString does the same for strings
 * other than / and \.
 */
private fun separatorFromByte(b: Byte) = when (b) {
    '/'.code.toByte() -> DIRECTORY_SEPARATOR_SLASH
    '\\'.code.toByte() -> DIRECTORY_SEPARATOR_BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $b")
}

private fun separatorFromString(ch: String) = when (ch) {
    "/" -> DIRECTORY_SEPARATOR_SLASH
    "\\" -> DIRECTORY_SEPARATOR_BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $ch")
}
