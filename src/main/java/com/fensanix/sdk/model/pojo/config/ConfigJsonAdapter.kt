/*
 * Reads and writes Config as a JSON object with snake_case keys. fromJson gathers each field into
 * a local, uses a bit mask to record whether the defaulted license key appeared, and then calls
 * either the primary constructor or Kotlin's synthetic defaults constructor. toJson writes the
 * fields under the same names, in the same order, that fromJson matches.
 */
package com.fensanix.sdk.model.pojo.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Config].
 */
class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {

    /**
     * selectName returns an index into this list, so this order fixes the branch numbers 0 to 4 in
     * fromJson, and reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "site_id",
            "chatserver_host",
            "api_host",
            "files_host",
            "license"
        )
    /**
     * One shared adapter decodes and encodes all four string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "siteId"
    )
    /**
     * The boxed Boolean type lets license hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "license"
    )

    @Volatile
    private var constructorRef: Constructor<Config>? = null

    /**
     * The builder capacity 28 equals the length of "GeneratedJsonAdapter(Config)".
     */
    override fun toString(): String {
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Config").append(')')
            .toString()
    }

    /**
     * If a key repeats, the last value read wins; a required key that is absent or null makes this
     * throw.
     */
    override fun fromJson(reader: JsonReader): Config {

        var siteId: String? = null
        var chatserverHost: String? = null
        var apiHost: String? = null
        var filesHost: String? = null
        var license: Boolean? = null
        // A cleared bit marks a parameter read from JSON; set bits use the constructor default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string throws here, before the missing-key
                // checks run.
                0 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "siteId",
                    "site_id",
                    reader
                )
                1 -> chatserverHost =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chatserverHost",
                        "chatserver_host",
                        reader
                    )
                2 -> apiHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiHost",
                    "api_host",
                    reader
                )
                3 -> filesHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filesHost",
                    "files_host",
                    reader
                )
                4 -> {
                    license = booleanAdapter.fromJson(reader)
                    // 0x10 is bit 4, which matches license as the fifth constructor parameter;
                    // clearing it records that the key was present, even when its value is null.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0x10.inv(), which is -17, only when license was read. Every parameter then
        // has a value from JSON, so the plain constructor call is enough. Without a license key,
        // mask0 stays -1 and control falls through.
        if (mask0 == 0x10.inv()) {
            return Config(
                siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
                chatserverHost = chatserverHost ?: throw Util.missingProperty(
                    "chatserverHost",
                    "chatserver_host",
                    reader
                ),
                apiHost = apiHost ?: throw Util.missingProperty(
                    "apiHost",
                    "api_host",
                    reader
                ),
                filesHost = filesHost ?: throw Util.missingProperty(
                    "filesHost",
                    "files_host",
                    reader
                ),
                license = license
            )
        }
        // Looks up the synthetic constructor, which takes the five fields plus an Int mask and a
        // marker; its parameter types must match Config's declared parameters in order.
        val localConstructor: Constructor<Config> = this.constructorRef
            ?: Config::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask0 at -1, bit 4 is still set, so the constructor applies license's default of
        // null. The required strings are still checked for absence first.
        return localConstructor.newInstance(
            siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
            chatserverHost ?: throw Util.missingProperty(
                "chatserverHost",
                "chatserver_host",
                reader
            ),
            apiHost ?: throw Util.missingProperty(
                "apiHost",
                "api_host",
                reader
            ),
            filesHost ?: throw Util.missingProperty(
                "filesHost",
                "files_host",
                reader
            ),
            license,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all five names that fromJson reads, so a written Config can be read back.
     */
    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("site_id")
        stringAdapter.toJson(
            writer,
            value_.siteId
        )
        writer.name("chatserver_host")
        stringAdapter.toJson(
            writer,
            value_.chatserverHost
        )
        writer.name("api_host")
        stringAdapter.toJson(
            writer,
            value_.apiHost
        )
        writer.name("files_host")
        stringAdapter.toJson(
            writer,
            value_.filesHost
        )
        writer.name("license")
        booleanAdapter.toJson(
            writer,
            value_.license
        )
        writer.endObject()
    }
}
