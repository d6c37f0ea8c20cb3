/*
 * Decodes JSON text or a buffered source into an object, a list or a list of lists through the
 * shared Moshi instance. The list helpers build the generic type at runtime and return an empty
 * list when the JSON decodes to null.
 */
package app.core

import com.squareup.moshi.Types

import kotlin.collections.emptyList

import okio.BufferedSource

fun <T> String.decodeFromString(clazz:Class<T>,encoded:Boolean=false):T?{
      // With encoded set, every plus sign becomes a space before parsing; no other unescaping is
      // done.
      val json=if(!encoded)this else replace("+"," ")
   return MoshiProvider.moshi.adapter(clazz).fromJson(json)
}

fun <T> String.listFromJson(clazz:Class<T>):List<T>{
    val type = Types.newParameterizedType(List::class.java, clazz)
    return MoshiProvider.moshi.adapter<List<T>>(type).fromJson(this)?: emptyList()
}

fun <T> BufferedSource.listFromBuffer(clazz:Class<T>):List<T>{
    val type = Types.newParameterizedType(List::class.java, clazz)
    return MoshiProvider.moshi.adapter<List<T>>(type).fromJson(this)?: emptyList()
}


fun <T> String.nestedListFromJson(clazz:Class<T>):List<List<T>>{
  val type=Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java,clazz))
  return MoshiProvider.moshi.adapter<List<List<T>>>(type).fromJson(this)?: emptyList()
}
