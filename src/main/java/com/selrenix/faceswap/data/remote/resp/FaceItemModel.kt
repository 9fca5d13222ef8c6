/*
 * Marker interface without members; Face implements it.
 */
package com.selrenix.faceswap.data.remote.resp

interface FaceItemModel
