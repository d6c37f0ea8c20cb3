package app.util.reflect

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Extension form of Types.getRawType, usable on any reflected Type.
 */
fun Type.rawType(): Class<*> = Types.getRawType(this)
