/*
 * Declares one suspend source for the app configuration as JSON, possibly null.
 */
package com.selrenix.faceswap.repo

import org.json.JSONObject

interface AppConfigRepo {
    suspend fun config(): JSONObject?
}
