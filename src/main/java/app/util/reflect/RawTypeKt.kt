package app.util.reflect

import java.lang.reflect.Type

/**
 * Extension form of ProfileDao.getRawType, usable on any reflected Type.
 */
fun Type.rawType(): Class<*> = ProfileDao.getRawType(this)
